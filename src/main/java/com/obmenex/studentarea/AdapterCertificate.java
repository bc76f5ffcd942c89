/*
 * Shows a list of Product records as rows of the activity_certificate layout, one row per element
 * in list order. Each row shows subject, chapter, title, file name and upload date. The row's view
 * button saves the shown file name under pdffilename in the PreferencePDFFileName preferences and
 * then opens certificateView. That preference is all this code hands to the next screen, so the
 * most recently tapped row decides which file it gets.
 */
package com.obmenex.studentarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterCertificate extends RecyclerView.Adapter<AdapterCertificate.CertificateHolder>  {

    private Context mCtx;
    private List<Product> productList;
    private Uri Download_Uri;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear once the adapter
     * is notified. mCtx is kept for the preference lookup and the Intent in the click handler.
     */
    public AdapterCertificate(Context mCtx, List productList ) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public CertificateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_certificate, parent, false);
        return new AdapterCertificate.CertificateHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterCertificate.CertificateHolder viewHolder, int i) {
        // Tagging the row view with its Product ties a recycled view to the element it shows now.
        viewHolder.itemView.setTag(productList.get(i));
        Product product = productList.get(i);
        viewHolder.txtsubjectname.setText(product.getSubjectfullname());
        viewHolder.txtchapterno.setText(product.getChapterno());
        viewHolder.txttitlename.setText(product.getTitlename());
        viewHolder.txtfilename.setText(product.getFilename());
        viewHolder.txtpdfdate.setText(product.getUploaddate());
    }

    @Override
    public int getItemCount() {

        return productList.size();
    }

    /**
     * Declared as an inner class so that the click handler can reach the adapter's mCtx.
     */
    class CertificateHolder extends RecyclerView.ViewHolder  {
        TextView txtsubjectname, txtchapterno, txttitlename, txtfilename, txtpdfdate;
        Button btndownload;
        ImageView btnview;

        public CertificateHolder(@NonNull View itemView) {
            super(itemView);
            txtsubjectname = itemView.findViewById(R.id.txtsubjectname);
            txtchapterno = itemView.findViewById(R.id.txtchapterno);
            txttitlename = itemView.findViewById(R.id.txttitlename);
            txtfilename = itemView.findViewById(R.id.txtfilename);
            txtpdfdate = itemView.findViewById(R.id.txtpdfdate);
            // The layout must contain btnpdfview, because findViewById returns null when it finds
            // nothing and the next call would then throw a NullPointerException.
            btnview = itemView.findViewById(R.id.btnpdfview);
            btnview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPref = mCtx.getSharedPreferences("PreferencePDFFileName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorPDFFileName=sharedPref.edit();
                    // Reads the name from the TextView rather than the list, which gives the file
                    // of whatever row this holder is bound to at click time.
                    editorPDFFileName.putString("pdffilename", txtfilename.getText().toString());
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the activity started next already sees the new name.
                    editorPDFFileName.apply();
                    Context ctx = v.getContext();
                    Intent intent = new Intent(mCtx, certificateView.class);
                    ctx.startActivity(intent);
                }
            });
        }
    }
}

/*
 * Shows a list of Product records as rows of activity_download, with subject, chapter, title, file
 * name and upload date for each element in list order. Tapping a row's view image stores the file
 * name shown in that row under pdffilename in the PreferencePDFFileName preferences and logs it.
 * It then starts downloadclassnotePDFView, which gets the choice only through that stored value,
 * so the row tapped last wins.
 */
package com.obmenex.studentarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterDownload extends RecyclerView.Adapter<AdapterDownload.DownloadHolder>  {

    private Context mCtx;
    private List<Product> productList;
    private Uri Download_Uri;

    /**
     * Stores the caller's list reference directly rather than a copy, so edits to that list show
     * after the adapter is notified.
     */
    public AdapterDownload(Context mCtx, List productList ) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public AdapterDownload.DownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_download, parent, false);
        return new AdapterDownload.DownloadHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterDownload.DownloadHolder viewHolder, int i) {
        // The Product is set as the row view's tag, so a recycled view always carries the element
        // it currently displays.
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

        // An empty list gives zero rows; a null list would throw a NullPointerException here when
        // RecyclerView asks for the count.
        return productList.size();
    }

    /**
     * As an inner class the holder shares the adapter's mCtx, which the click handler uses for the
     * preferences and the Intent.
     */
    class DownloadHolder extends RecyclerView.ViewHolder  {
        TextView txtsubjectname, txtchapterno, txttitlename, txtfilename, txtpdfdate;
        Button btndownload;
        ImageView btnview;


        public DownloadHolder(@NonNull View itemView) {
            super(itemView);
            txtsubjectname = itemView.findViewById(R.id.txtsubjectname);
            txtchapterno = itemView.findViewById(R.id.txtchapterno);
            txttitlename = itemView.findViewById(R.id.txttitlename);
            txtfilename = itemView.findViewById(R.id.txtfilename);
            txtpdfdate = itemView.findViewById(R.id.txtpdfdate);
            // btnpdfview must exist in activity_download, because otherwise findViewById returns
            // null and setOnClickListener throws.
            btnview = itemView.findViewById(R.id.btnpdfview);
            btnview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPref = mCtx.getSharedPreferences("PreferencePDFFileName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorPDFFileName=sharedPref.edit();
                    // Taking the text from txtfilename gives the file of the row this holder is
                    // bound to now, since every rebind rewrites that text.
                    editorPDFFileName.putString("pdffilename", txtfilename.getText().toString());
                    // apply updates the in-memory value immediately, so the viewer started below
                    // reads the new name even before the disk write ends.
                    editorPDFFileName.apply();
                    Log.i("Volley Error new: ", txtfilename.getText().toString());
                    Context ctx = v.getContext();
                    Intent intent = new Intent(mCtx, downloadclassnotePDFView.class);
                    ctx.startActivity(intent);
                }
            });
        }

    }
}

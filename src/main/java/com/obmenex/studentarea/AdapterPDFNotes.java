/*
 * Shows a list of Product records as rows of activity_downloadclassnote, with subject, chapter,
 * title, file name and upload date for each element in list order. Each row's view button writes
 * the displayed file name under pdffilename in the PreferencePDFFileName preferences and starts
 * downloadclassnotePDFView. That screen gets the choice only through the stored value, so the row
 * tapped last wins.
 */
package com.obmenex.studentarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterPDFNotes extends RecyclerView.Adapter<AdapterPDFNotes.PDFNotesHolder>  {

    private Context mCtx;
    private List<Product> productList;

    /**
     * Keeps the caller's list reference directly, so changes to it show after the adapter is
     * notified.
     */
    public AdapterPDFNotes(Context mCtx, List productList ) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public PDFNotesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_downloadclassnote, parent, false);
        return new AdapterPDFNotes.PDFNotesHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterPDFNotes.PDFNotesHolder viewHolder, int i) {
        // Tagging the row view with its Product ties a recycled view to the element it now shows.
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

        // An empty list gives zero rows; a null list would throw here.
        return productList.size();
    }

    /**
     * An inner class, so the button handler can reach the adapter's mCtx.
     */
    class PDFNotesHolder extends RecyclerView.ViewHolder  {
        TextView txtsubjectname, txtchapterno, txttitlename, txtfilename, txtpdfdate;
        Button btnview;


        public PDFNotesHolder(@NonNull View itemView) {
            super(itemView);
            txtsubjectname = itemView.findViewById(R.id.txtsubjectname);
            txtchapterno = itemView.findViewById(R.id.txtchapterno);
            txttitlename = itemView.findViewById(R.id.txttitlename);
            txtfilename = itemView.findViewById(R.id.txtfilename);
            txtpdfdate = itemView.findViewById(R.id.txtpdfdate);
            // activity_downloadclassnote must contain btnpdfview, because otherwise findViewById
            // returns null and the next call throws.
            btnview = itemView.findViewById(R.id.btnpdfview);
            btnview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPref = mCtx.getSharedPreferences("PreferencePDFFileName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorPDFFileName=sharedPref.edit();
                    // Reading from txtfilename gives the file of the row this holder is bound to
                    // at click time.
                    editorPDFFileName.putString("pdffilename", txtfilename.getText().toString());
                    // apply updates the in-memory preferences at once, so the viewer started below
                    // already sees this name.
                    editorPDFFileName.apply();
                    Context ctx = v.getContext();
                    Intent intent = new Intent(mCtx, downloadclassnotePDFView.class);
                    ctx.startActivity(intent);
                }
            });

        }

    }
}

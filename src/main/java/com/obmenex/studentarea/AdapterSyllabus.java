/*
 * Shows a list of Product records as rows of activity_syllabus, each with subject, chapter, title,
 * file name and upload date, one per element in list order. Tapping a row's view image stores the
 * displayed file name under pdffilename in the PreferencePDFFileName preferences and then starts
 * downloadclassnotePDFView. The preference is the only channel to that screen, so the row tapped
 * last decides which file it shows.
 */
package com.obmenex.studentarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterSyllabus extends RecyclerView.Adapter<AdapterSyllabus.SyllabusHolder>  {

    private Context mCtx;
    private List<Product> productList;

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public AdapterSyllabus(Context mCtx, List productList ) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public SyllabusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_syllabus, parent, false);
        return new AdapterSyllabus.SyllabusHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterSyllabus.SyllabusHolder viewHolder, int i) {
        // Tags the row view with its Product, so a recycled view carries the element it displays
        // now.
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

        // An empty list yields no rows; a null list would throw a NullPointerException here.
        return productList.size();
    }

    /**
     * An inner class, so its click handler can use the adapter's mCtx.
     */
    class SyllabusHolder extends RecyclerView.ViewHolder  {
        TextView txtsubjectname, txtchapterno, txttitlename, txtfilename, txtpdfdate;
        ImageView btnview;


        public SyllabusHolder(@NonNull View itemView) {
            super(itemView);
            txtsubjectname = itemView.findViewById(R.id.txtsubjectname);
            txtchapterno = itemView.findViewById(R.id.txtchapterno);
            txttitlename = itemView.findViewById(R.id.txttitlename);
            txtfilename = itemView.findViewById(R.id.txtfilename);
            txtpdfdate = itemView.findViewById(R.id.txtpdfdate);
            // btnpdfview must exist in activity_syllabus, because a null from findViewById would
            // make setOnClickListener throw.
            btnview = itemView.findViewById(R.id.btnpdfview);
            btnview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPref = mCtx.getSharedPreferences("PreferencePDFFileName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorPDFFileName=sharedPref.edit();
                    // The name comes from the TextView, which every rebind overwrites, so it
                    // matches the row tapped.
                    editorPDFFileName.putString("pdffilename", txtfilename.getText().toString());
                    // apply makes the new value visible in memory immediately, before the viewer
                    // starts.
                    editorPDFFileName.apply();
                    Context ctx = v.getContext();
                    Intent intent = new Intent(mCtx, downloadclassnotePDFView.class);
                    ctx.startActivity(intent);
                }
            });

        }

    }
}

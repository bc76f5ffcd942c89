/*
 * Shows a list of Product records as rows of activity_examschedule, each with subject, chapter,
 * title, file name and upload date, one per element in list order. Tapping a row's view image
 * stores that row's displayed file name under pdffilename in the PreferencePDFFileName preferences
 * and starts downloadclassnotePDFView. The stored value is the only link between the tapped row
 * and that screen, so the row tapped last decides what it opens.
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

public class AdapterExamSchedule extends RecyclerView.Adapter<AdapterExamSchedule.ExamScheduleHolder>  {

    private Context mCtx;
    private List<Product> productList;

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public AdapterExamSchedule(Context mCtx, List productList ) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ExamScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_examschedule, parent, false);
        return new AdapterExamSchedule.ExamScheduleHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterExamSchedule.ExamScheduleHolder viewHolder, int i) {
        // Tags the row view with its Product, so a recycled view carries the element it shows now.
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
     * An inner class, so its click handler can use the adapter's mCtx.
     */
    class ExamScheduleHolder extends RecyclerView.ViewHolder  {
        TextView txtsubjectname, txtchapterno, txttitlename, txtfilename, txtpdfdate;
        ImageView btnview;


        public ExamScheduleHolder(@NonNull View itemView) {
            super(itemView);
            txtsubjectname = itemView.findViewById(R.id.txtsubjectname);
            txtchapterno = itemView.findViewById(R.id.txtchapterno);
            txttitlename = itemView.findViewById(R.id.txttitlename);
            txtfilename = itemView.findViewById(R.id.txtfilename);
            txtpdfdate = itemView.findViewById(R.id.txtpdfdate);
            // btnpdfview must be in activity_examschedule, because a null result from findViewById
            // would make setOnClickListener throw.
            btnview = itemView.findViewById(R.id.btnpdfview);
            btnview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPref = mCtx.getSharedPreferences("PreferencePDFFileName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorPDFFileName=sharedPref.edit();
                    // The name comes from the TextView, which onBindViewHolder rewrites on each
                    // rebind, so it always matches the row tapped.
                    editorPDFFileName.putString("pdffilename", txtfilename.getText().toString());
                    // apply updates memory immediately and disk later, so the viewer started next
                    // reads this name.
                    editorPDFFileName.apply();
                    Context ctx = v.getContext();
                    Intent intent = new Intent(mCtx, downloadclassnotePDFView.class);
                    ctx.startActivity(intent);
                }
            });
        }

    }
}

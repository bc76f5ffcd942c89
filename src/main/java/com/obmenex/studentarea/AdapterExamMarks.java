/*
 * Binds a list of Product records to rows of activity_rc_exammarks, one per element in list order,
 * showing the subject name, maximum marks and marks obtained. Rows are display only, with no click
 * handling attached.
 */
package com.obmenex.studentarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterExamMarks extends RecyclerView.Adapter<AdapterExamMarks.ProductViewHolder>  {

    private Context mCtx;
    private List<Product> productList;
    /**
     * Stores the caller's list itself, so the rows follow that list after the adapter is notified.
     */
    public AdapterExamMarks(Context mCtx, List productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_rc_exammarks, parent, false);
        ProductViewHolder holder = new ProductViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterExamMarks.ProductViewHolder viewHolder, int i) {
        // Tags the row view with its Product, so a recycled view carries the record it shows now.
        viewHolder.itemView.setTag(productList.get(i));
        Product product = productList.get(i);
        viewHolder.subjectname.setText(product.getSubjectfullname());
        viewHolder.textmaxmarks.setText(product.getMaxmarks());
        viewHolder.textmarks.setText(product.getmarks());

    }

    @Override
    public int getItemCount() {

        // An empty list yields no rows; a null list would throw a NullPointerException here.
        return productList.size();
    }

    /**
     * Finds the three text views once per inflated row, so binding only sets text and never
     * searches the view tree again.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder  {
        TextView subjectname, textmaxmarks, textmarks;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectname = itemView.findViewById(R.id.textViewSubject);
            textmaxmarks = itemView.findViewById(R.id.textViewMaxMarks);
            textmarks = itemView.findViewById(R.id.textViewMarks);
        }

    }
}

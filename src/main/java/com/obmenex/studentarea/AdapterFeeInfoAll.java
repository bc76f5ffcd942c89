/*
 * Binds a list of Product records to rows of activity_feeinfoall, one per element in list order,
 * showing month name, amount due, amount paid and balance. The balance is displayed as the record
 * supplies it and is not computed here. Rows have no click handling.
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

public class AdapterFeeInfoAll extends RecyclerView.Adapter<AdapterFeeInfoAll.FeeInfoAllHolder>  {

    private Context mCtx;
    private List<Product> productList;

    /**
     * Stores the caller's list itself, so edits to it show once the adapter is notified.
     */
    public AdapterFeeInfoAll(Context mCtx, List productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public AdapterFeeInfoAll.FeeInfoAllHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_feeinfoall, parent, false);
        AdapterFeeInfoAll.FeeInfoAllHolder holder = new AdapterFeeInfoAll.FeeInfoAllHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterFeeInfoAll.FeeInfoAllHolder viewHolder, int i) {
        // The row view is tagged with its Product, so a recycled view carries the record it
        // currently shows.
        viewHolder.itemView.setTag(productList.get(i));
        Product product = productList.get(i);
        viewHolder.textViewmonthname.setText(product.getMonthname());
        viewHolder.textViewdue.setText(product.getDue());
        viewHolder.textViewpaid.setText(product.getPaid());
        viewHolder.textViewbalance.setText(product.getBalance());
    }

    @Override
    public int getItemCount() {

        // An empty list yields no rows; a null list would throw a NullPointerException here.
        return productList.size();
    }

    class FeeInfoAllHolder extends RecyclerView.ViewHolder  {
        TextView textViewmonthname, textViewdue, textViewpaid, textViewbalance;

        /**
         * Looks up the four text views once per inflated row, so later binds only set text.
         */
        public FeeInfoAllHolder(@NonNull View itemView) {
            super(itemView);
            textViewmonthname = itemView.findViewById(R.id.txtViewmonthname);
            textViewdue = itemView.findViewById(R.id.textViewDue);
            textViewpaid = itemView.findViewById(R.id.textViewPaid);
            textViewbalance = itemView.findViewById(R.id.textViewBalance);
        }

    }
}

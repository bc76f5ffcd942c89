/*
 * Shows Product records in a RecyclerView as transport fee rows. Each row holds a transport name,
 * stop, month, and due, paid and balance amounts. onCreateViewHolder inflates a row, and its
 * holder finds the six TextViews once. onBindViewHolder copies the Product at each position into
 * them, and getItemCount ties the row count to the list size.
 */
package com.obmenex.studentarea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterTransportAll extends RecyclerView.Adapter<AdapterTransportAll.TransportAllHolder> {

    private Context mCtx;

    //we are storing all the products in a list
    private List<Product> productList;

    //getting the context and product list with constructor
    public AdapterTransportAll(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        // The list is stored by reference, so the adapter shows whatever the caller's list holds
        // when rows are next bound.
        this.productList = productList;
    }

    @Override
    public TransportAllHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_transportdetails, parent, false);
        return new TransportAllHolder(view);
    }

    @Override
    public void onBindViewHolder(TransportAllHolder holder, int position) {
        // The row's Product is kept as the item view's tag so it can be read back from the view
        // alone.
        holder.itemView.setTag(productList.get(position));
        //getting the product of the specified position
        Product product = productList.get(position);

        //binding the data with the viewholder views
        holder.textViewtransportname.setText(product.getTransportname());
        holder.textViewstopagename.setText(product.getStopagename());
        holder.textViewmonthname.setText(product.getMonthname());
        holder.textViewdue.setText(product.getDue());
        holder.textViewpaid.setText(product.getPaid());
        // Due, paid and balance are shown exactly as Product returns them. No arithmetic links
        // them here, so a balance that differs from due minus paid is displayed unchanged.
        holder.textViewbalance.setText(product.getBalance());

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    class TransportAllHolder extends RecyclerView.ViewHolder {

        public TextView textViewtransportname, textViewstopagename, textViewmonthname, textViewdue, textViewpaid, textViewbalance;


        public TransportAllHolder(View itemView) {
            super(itemView);


            // Each id must exist in the activity_transportdetails layout, including the
            // txtViewmonthname spelling; otherwise the field is left null.
            textViewtransportname = itemView.findViewById(R.id.textViewTransportName);
            textViewstopagename = itemView.findViewById(R.id.textViewStopage);
            textViewmonthname = itemView.findViewById(R.id.txtViewmonthname);
            textViewdue = itemView.findViewById(R.id.textViewDue);
            textViewpaid = itemView.findViewById(R.id.textViewPaid);
            textViewbalance = itemView.findViewById(R.id.textViewBalance);


        }
    }
}

/*
 * Shows special quote records, held as Product objects, in a RecyclerView. Each row has a title, a
 * description and a date field, and tapping a row shows a short toast of title and description.
 * onBindViewHolder stores the row's Product as the item view's tag. The click listener, attached
 * once in the holder, reads that tag when tapped, so it reports the record currently bound to that
 * recycled row.
 */
package com.obmenex.studentarea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ProductSpecialQuotesAdapter extends RecyclerView.Adapter<ProductSpecialQuotesAdapter.ProductViewHolder> {

    private Context mCtx;

    //we are storing all the products in a list
    private List<Product> productList;

    //getting the context and product list with constructor
    public ProductSpecialQuotesAdapter(Context mCtx, List<Product> specialquotesList) {
        this.mCtx = mCtx;
        // The caller's list is kept by reference under the general name productList, so later
        // changes to it show on the next bind.
        this.productList = specialquotesList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_specialquotes, parent, false);
        // Rows are inflated from activity_specialquotes, which must contain the three ids the
        // holder looks up.
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // This tag is what the click listener casts back to Product. An untagged row would make
        // that listener throw.
        holder.itemView.setTag(productList.get(position));
        //getting the product of the specified position
        Product product = productList.get(position);

        //binding the data with the viewholder views
        holder.textViewTitle.setText(product.getTitle());
        holder.textViewDesc.setText(product.getDesc());
        // getSmsdata fills the view with id txtnoticedate.
        holder.textViewsmsData.setText(product.getSmsdata());
    }

    @Override
    public int getItemCount() {
        // The list size sets the number of rows, so an empty list shows nothing.
        return productList.size();
    }


    class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewTitle, textViewDesc,textViewsmsData;
        public ProductViewHolder(View itemView) {
            super(itemView);

            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewDesc = itemView.findViewById(R.id.textViewDesc);
            textViewsmsData = itemView.findViewById(R.id.txtnoticedate);

            // The listener is attached once per holder and reads the record from the view tag at
            // click time. It therefore follows whatever onBindViewHolder bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Product product=(Product)view.getTag();

                    // The toast joins title and description with one space and shows for
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(view.getContext(),product.getTitle()+" "+product.getDesc(),Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}

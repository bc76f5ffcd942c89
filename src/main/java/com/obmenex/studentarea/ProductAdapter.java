/*
 * Lists Product notices in a RecyclerView as rows with a title, a description and a date field. A
 * short toast of title and description appears when a row is tapped. Binding stores each row's
 * Product as the item view's tag, and the click listener, set once per holder, reads that tag when
 * tapped. The toast therefore matches the row currently bound, even after the holder is recycled.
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

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private Context mCtx;

    //we are storing all the products in a list
    private List<Product> productList;

    //getting the context and product list with constructor
    public ProductAdapter(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_notice, parent, false);
        // The holder's constructor attaches the row click listener, so every row created here gets
        // one.
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // The click listener relies on this tag. Without it the cast gives null and the getTitle
        // call throws.
        holder.itemView.setTag(productList.get(position));
        //getting the product of the specified position
        Product product = productList.get(position);

        //binding the data with the viewholder views
        holder.textViewTitle.setText(product.getTitle());
        holder.textViewDesc.setText(product.getDesc());
        // The value from getSmsdata goes into the view with id txtnoticedate in the
        // activity_notice row layout.
        holder.textViewsmsData.setText(product.getSmsdata());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, and an empty list shows no rows.
        return productList.size();
    }


    class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewTitle, textViewDesc,textViewsmsData;


        public ProductViewHolder(View itemView) {
            super(itemView);

            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewDesc = itemView.findViewById(R.id.textViewDesc);
            textViewsmsData = itemView.findViewById(R.id.txtnoticedate);
            // The listener is set once per holder and gets its data from the view's tag at click
            // time rather than capturing a Product.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Product product=(Product)view.getTag();

                    // Title and description are joined with one space; Toast.LENGTH_SHORT sets a
                    // brief display time.
                    Toast.makeText(view.getContext(),product.getTitle()+" "+product.getDesc(),Toast.LENGTH_SHORT).show();
                }
            });





            }
        }
    }

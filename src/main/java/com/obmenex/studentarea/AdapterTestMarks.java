/*
 * Shows a list of Product records in a RecyclerView, one row per record, with four text fields:
 * exam name, subject, maximum marks and marks. The RecyclerView calls onCreateViewHolder to
 * inflate a row, and the holder looks up its TextViews once. onBindViewHolder then copies the
 * Product at each position into those views. getItemCount sets the number of positions from the
 * list size.
 */
package com.obmenex.studentarea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterTestMarks extends RecyclerView.Adapter<AdapterTestMarks.TestMarksHolder> {

    private Context mCtx;

    //we are storing all the products in a list
    private List<Product> productList;

    //getting the context and product list with constructor
    public AdapterTestMarks(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        // The list is kept by reference and not copied. Changes the caller makes to it reach the
        // screen only when the RecyclerView next counts and binds rows.
        this.productList = productList;
    }

    @Override
    public TestMarksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_testmarks, parent, false);
        // Passing parent with attachToRoot false gives the row layout params from the parent but
        // leaves attaching the row to the RecyclerView.
        return new TestMarksHolder(view);
    }

    @Override
    public void onBindViewHolder(TestMarksHolder holder, int position) {
        // Storing the row's Product as the item view's tag lets code that holds only the view get
        // the record back.
        holder.itemView.setTag(productList.get(position));
        //getting the product of the specified position
        Product product = productList.get(position);

        //binding the data with the viewholder views
        holder.textViewtestexamname.setText(product.getTestExamname());
        holder.textViewtestsubjectname.setText(product.getTestSubjectName());
        holder.textViewtestmaxmarks.setText(product.getTestMaxMarks());
        holder.textViewtestmarks.setText(product.getTestMarks());
    }

    @Override
    public int getItemCount() {
        // With a list of size n, onBindViewHolder gets positions 0 to n-1. An empty list shows no
        // rows.
        return productList.size();
    }


    class TestMarksHolder extends RecyclerView.ViewHolder {

        public TextView textViewtestexamname, textViewtestsubjectname, textViewtestmaxmarks, textViewtestmarks;


        public TestMarksHolder(View itemView) {
            super(itemView);


            // The four lookups run once per inflated row, so binding a recycled row only sets
            // text. An id missing from the row layout leaves its field null.
            textViewtestexamname = itemView.findViewById(R.id.textViewExamname);
            textViewtestsubjectname = itemView.findViewById(R.id.textViewSubjectName);
            textViewtestmaxmarks = itemView.findViewById(R.id.textViewMaxMarks);
            textViewtestmarks = itemView.findViewById(R.id.textViewMarks);

        }
    }
}

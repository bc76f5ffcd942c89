/*
 * Lists exams as rows of activity_rc_examname, each showing term id, exam id and a label of the
 * exam name followed by the term name in square brackets. Tapping a row reads the Product back
 * from the row view's tag and shows the label in a toast. It then saves term id, exam id and label
 * in the stumarkspreference preferences and opens rc_exammarks, which can read those values. The
 * handler gets its record only from the tag, so onBindViewHolder must have run for the row first.
 */
package com.obmenex.studentarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterExamName extends RecyclerView.Adapter<AdapterExamName.ProductViewHolder>  {

    private Context mCtx;
    private List<Product> productList;

    public AdapterExamName(Context mCtx, List productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_rc_examname, parent, false);
        ProductViewHolder holder = new ProductViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterExamName.ProductViewHolder viewHolder, int i) {
        // The click handler depends on this tag, since it is how a tapped and possibly recycled
        // row finds the record it now shows.
        viewHolder.itemView.setTag(productList.get(i));
        Product product = productList.get(i);
        viewHolder.textTermID.setText(product.getTermid());
        viewHolder.textExamID.setText(product.getExamid());
        // For exam name Midterm and term name Term 1 this shows Midterm[Term 1], with no space
        // before the bracket.
        viewHolder.textExamName.setText(product.getExamname() + "[" + product.getTermname() +"]");
    }

    @Override
    public int getItemCount() {

        return productList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder  {
        TextView textTermID, textExamID, textExamName;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            textTermID = itemView.findViewById(R.id.textViewTermId);
            textExamID = itemView.findViewById(R.id.textViewExamid);
            textExamName = itemView.findViewById(R.id.textViewExamname);
            // One listener is made per holder and it never captures a position, which is why it
            // looks the record up from the tag on each click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Product product = (Product) v.getTag();
                    Toast.makeText(v.getContext(), product.getExamname() + "[" + product.getTermname() +"]", Toast.LENGTH_SHORT).show();
                    SharedPreferences sharedPref = mCtx.getSharedPreferences("stumarkspreference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorstuexam = sharedPref.edit();
                    editorstuexam.putString("termid", product.getTermid());
                    editorstuexam.putString("examid", product.getExamid());
                    // Saves the same bracketed label that the row and the toast show, rather than
                    // the bare exam name.
                    editorstuexam.putString("examname", product.getExamname() + "[" + product.getTermname() +"]");
                    // apply makes the values visible in memory at once, so rc_exammarks sees them
                    // when it starts.
                    editorstuexam.apply();
                    Context ctx = v.getContext();
                    Intent intent = new Intent(mCtx, rc_exammarks.class);
                    ctx.startActivity(intent);
                }
            });
        }

    }
}

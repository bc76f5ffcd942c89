/*
 * Lists Product records in a RecyclerView as rows of subject, chapter number, title, file name and
 * upload date, each with a view button. The holder finds each row's views once, and
 * onBindViewHolder fills them for each position. Tapping the button first writes the row's
 * displayed file name into the PreferencePDFFileName shared preferences. It then starts
 * downloadclassnotePDFView, so the name travels through preferences rather than in the Intent.
 */
package com.obmenex.studentarea;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterTimeTable extends RecyclerView.Adapter<AdapterTimeTable.TimeTableHolder> {

    private Context mCtx;

    //we are storing all the products in a list
    private List<Product> productList;

    //getting the context and product list with constructor
    public AdapterTimeTable(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @Override
    public TimeTableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_timetable, parent, false);
        return new TimeTableHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeTableHolder holder, int position) {
        // The Product is stored as the item view's tag so code holding only the view can recover
        // the record.
        holder.itemView.setTag(productList.get(position));
        //getting the product of the specified position
        Product product = productList.get(position);

        //binding the data with the viewholder views
        holder.txtsubjectname.setText(product.getSubjectfullname());
        holder.txtchapterno.setText(product.getChapterno());
        holder.txttitlename.setText(product.getTitlename());
        holder.txtfilename.setText(product.getFilename());
        // The button later reads the text set here. It therefore acts on the file name shown in
        // the row, not on a value kept from creation.
        holder.txtpdfdate.setText(product.getUploaddate());

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    class TimeTableHolder extends RecyclerView.ViewHolder {

        public TextView txtsubjectname, txtchapterno,txttitlename,txtfilename,txtpdfdate;
        public ImageView btnview;


        public TimeTableHolder(View itemView) {
            super(itemView);

            txtsubjectname = itemView.findViewById(R.id.txtsubjectname);
            txtchapterno = itemView.findViewById(R.id.txtchapterno);
            txttitlename=itemView.findViewById(R.id.txttitlename);
            txtfilename=itemView.findViewById(R.id.txtfilename);
            txtpdfdate=itemView.findViewById(R.id.txtpdfdate);
            btnview = itemView.findViewById(R.id.btnpdfview);

            // The listener is attached once per holder and reads txtfilename when clicked. After
            // recycling, it uses the file name of the row currently bound.
            btnview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences preferencefilename = mCtx.getSharedPreferences("PreferencePDFFileName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor_file = preferencefilename.edit();
                    editor_file.putString("pdffilename",txtfilename.getText().toString());
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. Reads of the same preferences right afterwards see the new name.
                    editor_file.apply();

                    // The Intent is built from mCtx, the context given to the constructor, but it
                    // is started through the clicked view's context.
                    view.getContext().startActivity(new Intent(mCtx,downloadclassnotePDFView.class));

                }
            });


        }
    }
}

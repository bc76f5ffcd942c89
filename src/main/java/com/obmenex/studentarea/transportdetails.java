/*
 * Lists the student's transport route, stop and monthly fees from the transport endpoint keyed by
 * stuid, with AdapterTransportAll drawing each row.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The student's transport route, stop and fees month by month.
 */
public class transportdetails extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "transport?id1=" + getstudentdata.getInt("stuid", 0) + "&id2=0";
    }

    @Override
    protected void fill(Product product, JSONObject json) throws JSONException {
        // Route and stop are copied into every row because each JSON object carries them beside
        // that month's due, paid and balance.
        product.setTransportname(json.getString("transportname"));
        product.setStopagename(json.getString("stopagename"));
        product.setMonthname(json.getString("monthname"));
        product.setDue(json.getString("due"));
        product.setPaid(json.getString("paid"));
        product.setBalance(json.getString("balance"));
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new AdapterTransportAll(this, listItems);
    }
}

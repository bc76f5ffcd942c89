/*
 * Lists the student's month-by-month fees from the feeinfo endpoint keyed by stuid, in its own
 * layout, with AdapterFeeInfoAll drawing each month's due, paid and balance.
 */
package com.obmenex.studentarea;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The student's fees month by month, with a button that leads to paying online.
 */
public class feeinfoall extends notice {

    @Override
    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        return getstudentdata.getString("baseurlpreference", "") + "feeinfo?id1=" + getstudentdata.getInt("stuid", 0) + "&id2=0";
    }

    @Override
    protected int layout() {
        // Its own layout rather than notice's, since the screen also carries the pay-online
        // button.
        return R.layout.activity_feeinfoallmain;
    }

    @Override
    protected void fill(Product product, JSONObject json) throws JSONException {
        product.setMonthname(json.getString("monthname"));
        product.setDue(json.getString("due"));
        // due, paid and balance are shown as the server sends them; nothing here checks that
        // balance equals due minus paid.
        product.setPaid(json.getString("paid"));
        product.setBalance(json.getString("balance"));
    }

    @Override
    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new AdapterFeeInfoAll(this, listItems);
    }

    /**
     * Only opens feeinfostudetail on top of this list; nothing is sent from this screen.
     */
    public void btnpayonline(View view) {
        startActivity(new Intent(feeinfoall.this, feeinfostudetail.class));
    }
}

/*
 * Lists notices for the student's class. onCreate sets the layout from layout(), prepares a
 * vertical RecyclerView and a Volley queue, stores the address from url() and calls sendRequest.
 * sendRequest fetches a JSON array, turns each element into a Product through fill, and sets the
 * adapter from adapter() once the whole array is handled. A request error only logs and shows a
 * toast, so the list stays empty.
 */
package com.obmenex.studentarea;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class notice extends AppCompatActivity {
    /**
     * Rows gathered from the reply; the adapter is given this same list.
     */
    List<Product> listItems;
    RecyclerView.LayoutManager  layoutManager;
    RecyclerView.Adapter adapter;

    //the url where you want to get the json
    private static String URL_DATA = "";
    RequestQueue rq;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        final ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        rq = Volley.newRequestQueue(this);

        //getting the recyclerview from xml
        recyclerView = findViewById(R.id.recyclerView);
        // Fixed size tells RecyclerView that item changes never change its own size, so it can
        // skip relaying itself out.
        recyclerView.setHasFixedSize(true);

        //setting up the layout manager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //initializing the product list
        listItems = new ArrayList<>();


        // This must run before sendRequest, which reads URL_DATA.
        URL_DATA=url();
        sendRequest();
    }
    // Back button in actionbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public String url() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        // getInt returns 0 when no class id is stored.
        Integer classidapi = getstudentdata.getInt("classid", 0);

        final SharedPreferences getsharedpref = getSharedPreferences("user_details", MODE_PRIVATE);
        String baseurlwebViewAddress = getsharedpref.getString("baseurlpreference", "");

        // The base is joined with no separator, so it must end in "/". Class id 4 gives base +
        // "notice?id1=4&id2=0".
        String finalurl=baseurlwebViewAddress+"notice?id1="+classidapi+"&id2=0";
        return (finalurl);
    }

    // The list screens built on this one override these three for their own layout, keys and rows.
    protected int layout() {
        return R.layout.activity_noticemain;
    }

    /**
     * getString throws JSONException when a key is missing, and sendRequest then skips that
     * element.
     */
    protected void fill(Product product, JSONObject json) throws JSONException {
        //setting title, description and sms data using setters
        product.setTitle(json.getString("title"));
        product.setDescription(json.getString("description"));
        product.setSmsdata(json.getString("smsdata"));
    }

    protected RecyclerView.Adapter adapter(List<Product> listItems) {
        return new ProductAdapter(this, listItems);
    }

    public void sendRequest() {
        //creating a json array request
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.GET,
                URL_DATA,
                null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Volley runs this listener on the main thread, so the RecyclerView can be
                        // updated directly.
                        for (int i = 0; i < response.length(); i++) {
                            //Creating the product object
                            Product product = new Product();
                            JSONObject json = null;
                            try {
                                //getting json
                                json = response.getJSONObject(i);

                                fill(product, json);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Only the malformed element is skipped; the rest of the array is
                                // still added.
                                continue;
                            }
                            //adding product to the list
                            listItems.add(product);
                        }
                        //Finally initializing our adapter
                        adapter = adapter(listItems);

                        //Adding adapter to recyclerview
                        recyclerView.setAdapter(adapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error){
                        // The error is logged and shown; the request is not retried.
                        Log.i("Volley Error: ", String.valueOf(error));
                        Toast.makeText(getApplicationContext(), String.valueOf(error), Toast.LENGTH_LONG).show();
                    }
                }
        );
        //adding our request to the queue
        rq.add(jsonArrayRequest);
    }

}

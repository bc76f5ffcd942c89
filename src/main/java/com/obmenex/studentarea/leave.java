/*
 * Lets a student apply for leave. Two text fields open date pickers that write the chosen start
 * and end dates as day-month-year text. The submit button sends those dates, the comment, the
 * stored student id and a fixed status through UpdateService.leavesubmit. The inner APIClient
 * builds the Retrofit instance from the base address that url() reads from "user_details", with
 * body-level logging and one-minute read and write timeouts. The call runs asynchronously: a
 * successful reply shows a toast and opens MainActivity, while an error code or a failure only
 * shows a toast and leaves the form as it is.
 */
package com.obmenex.studentarea;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.obmenex.studentarea.util.UpdateService;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class leave extends AppCompatActivity {

    /**
     * Start and end date fields, filled only by the pickers' callbacks and read as plain text on
     * submit.
     */
    private EditText dateEdt;
    private EditText dateEndt;
    private EditText txtcomment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        final ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        dateEdt = findViewById(R.id.idEdtDate);
        dateEndt = findViewById(R.id.EndDate);

        // The picker opens on today's date each time, even if a date was already chosen.
        dateEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // we are initializing on our calendar
                // instance and getting our current date.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // on below line we are creating a variable for our date picker dialog.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        // on below line we are passing context.
                        leave.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int month, int dayOfMonth) {
                                // on below line we are setting selected date in our text edit text.
                                dateEdt.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                            }
                        },
                        year,
                        month,
                        day
                );
                // at last we are calling show
                // to display our date picker dialog.
                datePickerDialog.show();
            }
        });

        // Mirrors the start-date picker for the end-date field.
        dateEndt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // we are initializing on our calendar
                // instance and getting our current date.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // on below line we are creating a variable for our date picker dialog.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        // on below line we are passing context.
                        leave.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int month, int dayOfMonth) {
                                // on below line we are setting selected date in our text edit text.
                                dateEndt.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                            }
                        },
                        year,
                        month,
                        day
                );
                // at last we are calling show
                // to display our date picker dialog.
                datePickerDialog.show();
            }
        });
    }

    /**
     * Click handler for the submit button; the clicked view is ignored.
     */
    public void btnleave(View view) {
        savedatavalue();
    }

    protected void savedatavalue() {
        final SharedPreferences getstudentdata = getSharedPreferences("user_details", MODE_PRIVATE);
        // With no stored id, getInt returns 0 and the request carries "0".
        final Integer stuid = getstudentdata.getInt("stuid", 0);

        // The fields are looked up again so their current text is read at the moment of
        // submitting.
        dateEdt = findViewById(R.id.idEdtDate);
        final String strfrmDate=dateEdt.getText().toString();

        dateEndt = findViewById(R.id.EndDate);
        final String strtoDate=dateEndt.getText().toString();

        txtcomment = findViewById(R.id.comment);
        // Each field's current text is sent as it is, whether empty or not.
        final String strsubject=txtcomment.getText().toString();
        // The status sent is always "Active".
        final String strsubcategory="Active";

        final String stuidpost = String.valueOf(stuid);
        // Each value is wrapped in its own text/plain body, in the order leavesubmit takes them:
        // student id, from date, to date, comment, status.
        RequestBody stuidpostid = RequestBody.create(MediaType.parse("text/plain"),stuidpost);
        RequestBody fromdatepost = RequestBody.create(MediaType.parse("text/plain"),strfrmDate);
        RequestBody todatepost = RequestBody.create(MediaType.parse("text/plain"),strtoDate);
        RequestBody subjectpost = RequestBody.create(MediaType.parse("text/plain"),strsubject);
        RequestBody statuspost = RequestBody.create(MediaType.parse("text/plain"),strsubcategory);


        // A new client is built for each submit. enqueue returns at once, and Retrofit runs the
        // callbacks later on the main thread, so they can show toasts and start activities.
        APIClient apiClient = new APIClient();
        apiClient.getClient().create(UpdateService.class)
                .leavesubmit(stuidpostid,fromdatepost,todatepost,subjectpost,statuspost)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // isSuccessful is true for 2xx codes. The response body is never read.
                        if (response.isSuccessful()) {
                            Toast.makeText(getApplicationContext(), "Leave Apply Successfully...", Toast.LENGTH_LONG).show();
                            Intent intent=new Intent(leave.this,MainActivity.class);
                            startActivity(intent);
                        } else {
                            // For a non-2xx reply the toast shows the code and the server's reason
                            // phrase, for example "Leave not applied: 404 " followed by that
                            // phrase.
                            Toast.makeText(getApplicationContext(), "Leave not applied: " + response.code() + " " + response.message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Called when there was no usable response, such as no network or a
                        // timeout; only the throwable's message is shown.
                        Toast.makeText(getApplicationContext(),t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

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

    /**
     * Reads the stored "baseurlpreference" fresh on each call. Retrofit's baseUrl needs an http or
     * https URL whose path ends in "/" and throws IllegalArgumentException otherwise; that
     * exception would leave savedatavalue.
     */
    protected String url() {
        final SharedPreferences getsharedpref = getSharedPreferences("user_details", MODE_PRIVATE);
        String baseurlwebViewAddress = getsharedpref.getString("baseurlpreference", "");
        return (baseurlwebViewAddress);
    }

    /**
     * A non-static inner class, so it can call the activity's url(). The retrofit field is
     * replaced on every getClient call instead of being reused.
     */
    public class APIClient {
        private Retrofit retrofit = null;

        public Retrofit getClient() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs the request and response lines, headers and full bodies, which
            // include the student id and the comment.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // The connect timeout keeps OkHttp's default. Read and write each get one minute, so a
            // stalled server ends in onFailure after about a minute.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1,TimeUnit.MINUTES)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(url())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            return retrofit;
        }
    }

}

/*
 * The home screen. It holds a grid of cards that each open a feature screen by position, a bottom
 * navigation bar, and a side drawer opened and closed through public handlers that take a View,
 * such as ClickMenu. onCreate reads the school name and a base URL from the user_details
 * preferences. It shows the name and loads the school logo with Glide from that base URL. The
 * static helpers openDrawer, closeDrawer, redirectActivity and logout use no instance state and
 * get their drawer or activity as an argument. Logout clears user_details, sets the key flag to
 * false, and ends the process.
 */
package com.obmenex.studentarea;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    BottomNavigationView bottom_NavigationView;

    DrawerLayout drawerLayout;
    ImageView imageView1;
    Bitmap myBitmap;


    GridLayout mainGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //************************ For Bottom Navigation bar ****START********//
        BottomNavigationView bottom_NavigationView;
        // This assigns the local variable declared just above, which shadows the field of the same
        // name. The field itself is not set here.
        bottom_NavigationView = findViewById(R.id.bottom_navigation);
        // Selecting home before the listener is attached marks that item without running the
        // listener.
        bottom_NavigationView.setSelectedItemId(R.id.home);
        bottom_NavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.leave:
                        startActivity(new Intent(getApplicationContext(), leave.class));
                        // Calling overridePendingTransition(0, 0) right after startActivity turns
                        // off the switch animation for this move.
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.remark:
                        startActivity(new Intent(getApplicationContext(), remark.class));
                        overridePendingTransition(0, 0);
                        return true;
                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(), specialquotes.class));
                        overridePendingTransition(0, 0);
                        return true;
                }
                // Returning true marks the tapped item as selected. Returning false for any other
                // id leaves the selection unchanged.
                return false;
            }
        });
        //************************ For Bottom Navigation bar ****END********//
        mainGrid = findViewById(R.id.gridlays);
        // The grid must already hold its cards from setContentView, since setSingleEvent wires
        // only the children present now.
        setSingleEvent(mainGrid);


        drawerLayout = findViewById(R.id.drawer_layout);
        getSupportActionBar().hide();


        SharedPreferences preference = getSharedPreferences("user_details", Context.MODE_PRIVATE);
        String schoolname = preference.getString("schoolname", "");
        String baseurlpreference = preference.getString("baseurlwebpreference", "");
        TextView txtschoolname = findViewById(R.id.txtschoolname);
        // append adds the name after any text the layout already gives this view.
        txtschoolname.append(schoolname);
        ImageView imgview = findViewById(R.id.imageschoollogo);
        // The logo URL is the stored base URL followed directly by images/logo.png, with no
        // separator added. A base of X/ gives X/images/logo.png, so the base needs its own
        // trailing slash. The placeholder drawable is shown while loading.
        Glide.with(getApplicationContext())
                .load(baseurlpreference + "images" + "/" + "logo.png")
                .placeholder(R.drawable.ic_cake_black_24dp)
                .into(imgview);

    }

    private void setSingleEvent(GridLayout mainGrid) {
        //loop all child items of Main Grid
        for (int i = 0; i < mainGrid.getChildCount(); i++) {
            //You can see , all child item is Card View, so we just cast object to CardView
            final int finalI = i;
            // Every direct child of the grid must be a CardView, or this cast throws
            // ClassCastException.
            CardView cardView = (CardView) mainGrid.getChildAt(i);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Which screen a card opens depends only on its child position in the layout.
                    // Reordering the cards changes their targets, and a card at index 16 or beyond
                    // opens nothing.
                    if (finalI == 0) {

                        Intent studentprofile = new Intent(MainActivity.this, profile.class);
                        startActivity(studentprofile);

                    } else if (finalI == 1) {
                        Intent studentnotice = new Intent(MainActivity.this, notice.class);
                        startActivity(studentnotice);
                    } else if (finalI == 2) {
                        Intent studentfees = new Intent(MainActivity.this, feeinfoall.class);
                        startActivity(studentfees);
                    } else if (finalI == 3) {
                        Intent downloadclassnote = new Intent(MainActivity.this, downloadclassnote.class);
                        startActivity(downloadclassnote);
                    } else if (finalI == 4) {
                        Intent studyonline = new Intent(MainActivity.this, onlinestudy.class);
                        startActivity(studyonline);
                    } else if (finalI == 5) {
                        Intent holidayplan = new Intent(MainActivity.this, calendarholiday.class);
                        startActivity(holidayplan);
                    } else if (finalI == 6) {
                        Intent resultonline = new Intent(MainActivity.this, rc_examname.class);
                        startActivity(resultonline);
                    } else if (finalI == 7) {
                        Intent videoonline = new Intent(MainActivity.this, VideoStudyPage.class);
                        startActivity(videoonline);
                    } else if (finalI == 8) {
                        Intent transportdetail = new Intent(MainActivity.this, transportdetails.class);
                        startActivity(transportdetail);
                    } else if (finalI == 9) {
                        Intent schooldetails = new Intent(MainActivity.this, school.class);
                        startActivity(schooldetails);
                    } else if (finalI == 10) {
                        Intent timetableactivity = new Intent(MainActivity.this, timetable.class);
                        startActivity(timetableactivity);
                    } else if (finalI == 11) {
                        Intent syllabusactivity = new Intent(MainActivity.this, syllabus.class);
                        startActivity(syllabusactivity);

                    } else if (finalI == 12) {

                        Intent examscheduleactivity = new Intent(MainActivity.this, examschedule.class);
                        startActivity(examscheduleactivity);
                    } else if (finalI == 13) {
                        Intent downloadactivity = new Intent(MainActivity.this, download.class);
                        startActivity(downloadactivity);

                    } else if (finalI == 14) {
                        Intent certificate = new Intent(MainActivity.this, certificate.class);
                        startActivity(certificate);

                    } else if (finalI == 15) {
                        Intent yearlyreport = new Intent(MainActivity.this, testmarks.class);
                        startActivity(yearlyreport);
                    }

                }
            });
        }

    }


    /**
     * drawerLayout is set in onCreate, so this handler works only after that has run.
     */
    public void ClickMenu(View view) {
        //Open Drawer
        openDrawer(drawerLayout);

    }

    public static void openDrawer(DrawerLayout drawerLayout) {
        //Open Drawer layout
        drawerLayout.openDrawer(GravityCompat.START);
    }


    /**
     * The open check means calling this on an already closed drawer does nothing.
     */
    public static void closeDrawer(DrawerLayout drawerLayout) {
        //Close drawer layout
        //check condition
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            //When Drawer is open

            //Close drawer
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * recreate rebuilds this activity, so onCreate runs again and reloads the name and logo.
     */
    public void ClickHome(View view) {
        //Reopen recreate activity
        recreate();
    }

    public void ClickProfile(View view) {
        //Redirect activity to profile
        redirectActivity(this, profile.class);

    }

    /**
     * setFlags replaces any flags already on the Intent with FLAG_ACTIVITY_NEW_TASK alone, rather
     * than adding to them.
     */
    public static void redirectActivity(Activity activity, Class secondActivity) {
        //Initialize intent
        Intent intent = new Intent(activity, secondActivity);
        //Set flag
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Start activity
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        // Closing the drawer on pause means the screen shows it closed when the user comes back.
        super.onPause();
        //close drawer
        closeDrawer(drawerLayout);
    }

    public void ClickMessage(View view) {

        //Redirect activity to notices
        redirectActivity(this, notice.class);

    }

    public void ClickResult(View view) {

        //Redirect activity to results
        redirectActivity(this, rc_examname.class);

    }


    /**
     * Shows a confirmation dialog; nothing is cleared unless YES is chosen.
     */
    public void ClickLogout(View view) {
        //Ask for logout
        this.logout(this);
    }

    public static void logout(final Activity activity) {
        //Initialize alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        //Set title
        builder.setTitle("Logout");

        //Set message
        builder.setMessage("Are you sure you want to logout?");

        //yes button
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Finish app
                activity.finishAffinity();
                // The steps run in order: first close the activities in this task, then wipe the
                // saved user details, then end the process.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("user_details", MODE_PRIVATE);

                SharedPreferences.Editor editor = sharedPreferences.edit();

                // In one editor, clear is applied before the puts whatever the call order. The
                // result is an empty user_details holding only key set to false.
                editor.clear();
                editor.putBoolean("key", false);
                // commit writes synchronously, so the cleared state is on disk before System.exit
                // ends the process.
                editor.commit();
                // Exit App
                System.exit(0);
            }
        });

        //no button
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Dismiss Dialog
                dialog.dismiss();
            }
        });
        //Show Dialog
        builder.show();
    }
}

package com.obmenex.studentarea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

import schoolserver.SchoolServer;

/**
 * Test helper: starts the school-server stand-in once, takes the app through SchoolName and
 * studentlogin against it, and waits on the main looper for what the network delivers.
 */
final class TestSchool {
    static final String BASE = "http://127.0.0.1:" + start() + "/";
    static final int[] BOXES = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six};

    private static int start() {
        try {
            return SchoolServer.start(0).getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Types a school code on SchoolName, one letter a box, and presses continue. */
    static SchoolName enterCode(String code) {
        SchoolName screen = Robolectric.setupActivity(SchoolName.class);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) screen.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
        }
        screen.findViewById(R.id.btnonlinepay).performClick();
        return screen;
    }

    /** Logs in as Asha (stuid 101, class 11) at school N-N-P-S-J-P, pointed at the stand-in. */
    static MainActivity login() {
        return open(loginScreen("A1001", "rose123"), MainActivity.class);
    }

    /** Chooses the school, points it at the stand-in, and presses login with these details. */
    static studentlogin loginScreen(String admissionno, String password) {
        studentlogin screen = open(enterCode("NNPSJP"), studentlogin.class);
        prefs("user_details").edit().putString("baseurlpreference", BASE + "api/")
                .putString("baseurlwebpreference", BASE)
                .putString("baseurlportalwebpreference", BASE + "portal/")
                .putString("baseurlonlineexampreference", BASE + "exam/")
                .putString("baseurlwebsitepreference", BASE + "site/").commit();
        ((EditText) screen.findViewById(R.id.admissionno)).setText(admissionno);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.btnlogin).performClick();
        return screen;
    }

    /** Logs in and taps home's card at this index, which must open that screen. */
    static <T extends Activity> T card(int index, Class<T> type) {
        MainActivity home = login();
        ((ViewGroup) home.findViewById(R.id.gridlays)).getChildAt(index).performClick();
        return open(home, type);
    }

    /** Waits for the screen that `from` starts, checks its class and starts it. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the value is there (not null, not false), for ten seconds at most. */
    static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) {
                return got;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A list screen's RecyclerView once the stand-in's rows are bound and laid out. */
    static RecyclerView rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** Every row's texts, rows ended by newlines. */
    static String shown(Activity screen) {
        RecyclerView list = rows(screen);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            all.append(texts(list.getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /** Logs in and picks this item of home's bottom bar, which must open that screen. */
    static <T extends Activity> T bar(int item, Class<T> type) {
        MainActivity home = login();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        return open(home, type);
    }

    /** Presses the button that shows this word, through its android:onClick. */
    static void press(Activity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** All the texts in a view and its children, joined by "|". */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}

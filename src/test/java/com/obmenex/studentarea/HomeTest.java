package com.obmenex.studentarea;

import static com.obmenex.studentarea.TestSchool.card;
import static com.obmenex.studentarea.TestSchool.login;
import static com.obmenex.studentarea.TestSchool.loginScreen;
import static com.obmenex.studentarea.TestSchool.prefs;
import static com.obmenex.studentarea.TestSchool.press;
import static com.obmenex.studentarea.TestSchool.texts;
import static com.obmenex.studentarea.TestSchool.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void loginStoresTheStudentAndHomeShowsTheSchoolAndSixteenCards() {
        MainActivity home = login();
        assertTrue(prefs("user_details").getBoolean("key", false));
        assertEquals(101, prefs("user_details").getInt("stuid", 0));
        assertEquals(11, prefs("user_details").getInt("classid", 0));
        assertEquals("Asha Verma", prefs("user_details").getString("studentname", ""));
        assertEquals("rose123", com.obmenex.studentarea.util.Decode.decode(prefs("user_details").getString("encpwd", "")));
        assertEquals("Sample Public School", ((TextView) home.findViewById(R.id.txtschoolname)).getText().toString());
        ViewGroup grid = home.findViewById(R.id.gridlays);
        assertEquals(16, grid.getChildCount());
        for (int i = 0; i < 16; i++) {
            View card = grid.getChildAt(i);
            assertTrue("card " + i + " at " + card.getLeft() + ".." + card.getRight() + " of " + grid.getWidth(),
                    card.getWidth() > 0 && card.getRight() <= grid.getWidth());
        }
        assertFalse(home.getSupportActionBar().isShowing());
    }

    @Test
    public void aWrongPasswordOrAnEmptyBoxIsRefused() {
        studentlogin screen = loginScreen("A1001", "");
        assertEquals("Enter admission number and password", ShadowToast.getTextOfLatestToast());
        screen = loginScreen("A1001", "tulip789");
        waitFor(() -> "Admission number or password not match".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(prefs("user_details").getBoolean("key", false));
    }

    @Test
    public void eachCardOpensItsScreen() {
        Class<?>[] screens = {profile.class, notice.class, feeinfoall.class, downloadclassnote.class,
                onlinestudy.class, calendarholiday.class, rc_examname.class, VideoStudyPage.class,
                transportdetails.class, school.class, timetable.class, syllabus.class, examschedule.class,
                download.class, certificate.class, testmarks.class};
        MainActivity home = login();
        ViewGroup grid = home.findViewById(R.id.gridlays);
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theBottomBarOpensLeaveRemarkAndQuotes() {
        MainActivity home = login();
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.leave);
        assertEquals(leave.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        bar.setSelectedItemId(R.id.remark);
        assertEquals(remark.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        bar.setSelectedItemId(R.id.home);
        assertEquals(specialquotes.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuOpensTheDrawerAndLeavingHomeClosesIt() {
        MainActivity home = login();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        press(home, "Menu");
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.onPause();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would move it. */
    private static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void theDrawerItemsOpenTheirScreens() {
        MainActivity home = login();
        ViewGroup items = (ViewGroup) ((DrawerLayout) home.findViewById(R.id.drawer_layout)).getChildAt(1);
        Class<?>[] screens = {null, profile.class, notice.class, rc_examname.class};
        for (int i = 1; i < screens.length; i++) {
            items.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        items.getChildAt(4).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        items.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void profileShowsTheStoredStudent() {
        String shown = texts(card(0, profile.class).findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Asha Verma") && shown.contains("X-A") && shown.contains("A1001") && shown.contains("101"));
    }

    @Test
    public void logoutNoKeepsTheStudent() {
        MainActivity home = login();
        home.ClickLogout(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(prefs("user_details").getBoolean("key", false));
    }

    @Test
    public void logoutYesForgetsTheSchoolAndStudent() {
        MainActivity home = login();
        home.ClickLogout(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            throw new AssertionError("YES did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(home.isFinishing());
        assertEquals(1, prefs("user_details").getAll().size());
        assertFalse(prefs("user_details").getBoolean("key", true));
        SchoolName start = Robolectric.setupActivity(SchoolName.class);
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}

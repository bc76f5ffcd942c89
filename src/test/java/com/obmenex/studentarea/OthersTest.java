package com.obmenex.studentarea;

import static com.obmenex.studentarea.TestSchool.BASE;
import static com.obmenex.studentarea.TestSchool.bar;
import static com.obmenex.studentarea.TestSchool.card;
import static com.obmenex.studentarea.TestSchool.login;
import static com.obmenex.studentarea.TestSchool.open;
import static com.obmenex.studentarea.TestSchool.prefs;
import static com.obmenex.studentarea.TestSchool.press;
import static com.obmenex.studentarea.TestSchool.rows;
import static com.obmenex.studentarea.TestSchool.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class OthersTest {

    /** Taps a date box and sets that day in the picker it opens. */
    private static void pick(leave screen, int box, int year, int month, int day) {
        screen.findViewById(box).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLeaveReachesTheSchoolAndHomeOpens() {
        leave screen = bar(R.id.leave, leave.class);
        pick(screen, R.id.idEdtDate, 2026, 11, 1);
        pick(screen, R.id.EndDate, 2026, 11, 3);
        assertEquals("3-12-2026", ((EditText) screen.findViewById(R.id.EndDate)).getText().toString());
        ((EditText) screen.findViewById(R.id.comment)).setText("Fever");
        press(screen, "Submit");
        open(screen, MainActivity.class);
        assertEquals("Leave Apply Successfully...", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> leaves = SchoolServer.leaves;
        assertEquals(Map.of("stuid", "101", "fromdate", "1-12-2026", "todate", "3-12-2026", "subject", "Fever", "status", "Active"),
                leaves.get(leaves.size() - 1));
    }

    @Test
    public void aLeaveThatCannotBeSentShowsWhy() {
        leave screen = bar(R.id.leave, leave.class);
        prefs("user_details").edit().putString("baseurlpreference", "http://127.0.0.1:1/api/").commit();
        screen.btnleave(null);
        String message = waitFor(ShadowToast::getTextOfLatestToast);
        assertTrue(message, message.contains("127.0.0.1:1"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Keeps what a WebView posts, which Robolectric's own WebView shadow drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void onlineStudyPostsTheStudentToTheExamPage() {
        onlinestudy screen = card(4, onlinestudy.class);
        PostingWebView web = Shadow.extract(screen.myWebView);
        assertEquals(BASE + "exam/", web.postedUrl);
        assertEquals("stuid=A1001&pwd=rose123", new String(web.postedData));
        assertNull(web.getLastLoadedUrl());
    }

    @Test
    public void aStoredPasswordThatIsNotBase64IsShown() {
        MainActivity home = login();
        prefs("user_details").edit().putString("encpwd", "A").commit();
        ((ViewGroup) home.findViewById(R.id.gridlays)).getChildAt(4).performClick();
        onlinestudy screen = open(home, onlinestudy.class);
        assertNull(screen.myWebView);
        assertEquals("bad base-64", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolOpensTheWebsite() {
        school screen = card(9, school.class);
        assertEquals(BASE + "site/", shadowOf(screen.myWebView).getLastLoadedUrl());
    }

    @Test
    public void offlineTheWebScreensShowNoInternet() {
        MainActivity home = login();
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ViewGroup grid = home.findViewById(R.id.gridlays);
        Class<?>[] screens = {onlinestudy.class, school.class};
        int[] cards = {4, 9};
        for (int i = 0; i < cards.length; i++) {
            ShadowToast.reset();
            grid.getChildAt(cards[i]).performClick();
            View screen = open(home, screens[i].asSubclass(android.app.Activity.class)).findViewById(R.id.nointernet);
            assertEquals(View.VISIBLE, screen.getVisibility());
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aPickedVideoPlaysFromTheSchool() {
        VideoStudyPage screen = card(7, VideoStudyPage.class);
        rows(screen).getChildAt(1).performClick();
        VideoView video = screen.findViewById(R.id.videoView);
        assertEquals(BASE + "uploads/science-light.mp4", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }
}

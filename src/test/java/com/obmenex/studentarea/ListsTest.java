package com.obmenex.studentarea;

import static com.obmenex.studentarea.TestSchool.BASE;
import static com.obmenex.studentarea.TestSchool.card;
import static com.obmenex.studentarea.TestSchool.bar;
import static com.obmenex.studentarea.TestSchool.open;
import static com.obmenex.studentarea.TestSchool.press;
import static com.obmenex.studentarea.TestSchool.rows;
import static com.obmenex.studentarea.TestSchool.shown;
import static com.obmenex.studentarea.TestSchool.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void noticesAreTheClassesAndATapShowsOne() {
        notice screen = card(1, notice.class);
        String rows = shown(screen);
        assertTrue(rows, rows.startsWith("Science Exhibition|Class X students bring their models on Friday.|01-12-2026|\n"));
        assertFalse(rows, rows.contains("Class IX Picnic"));
        rows(screen).getChildAt(0).performClick();
        assertEquals("Science Exhibition Class X students bring their models on Friday.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialQuotesAreTheClasses() {
        String rows = shown(bar(R.id.home, specialquotes.class));
        assertEquals("Thought of the Day|Practice makes a man perfect.|01-12-2026|\nQuote of the Week|Knowledge is power.|07-12-2026|\n", rows);
    }

    @Test
    public void remarksAreTheStudents() {
        String rows = shown(bar(R.id.remark, remark.class));
        assertTrue(rows, rows.startsWith("Good Work|") && !rows.contains("Sports"));
    }

    @Test
    public void holidaysAreTheSchools() {
        String rows = shown(card(5, calendarholiday.class));
        assertTrue(rows, rows.startsWith("Christmas|School closed for Christmas.|25-12-2026|\n") && rows.contains("Republic Day"));
    }

    @Test
    public void feesLeadToTheDetailsAndThePortalsFeePage() {
        feeinfoall screen = card(2, feeinfoall.class);
        String rows = shown(screen);
        assertTrue(rows, rows.contains("May|1500|1000|500|") && !rows.contains("1200"));
        screen.findViewById(R.id.btnpayonline).performClick();
        feeinfostudetail details = open(screen, feeinfostudetail.class);
        String detailTexts = texts(details.findViewById(android.R.id.content));
        assertTrue(detailTexts, detailTexts.startsWith("A1001|Asha Verma|X-A|101|1|1|Old|1|11|5|No|"));
        press(details, "Pay online");
        feeinfocurrent portal = open(details, feeinfocurrent.class);
        assertEquals(BASE + "portal/studentportal/appfeeinfo.aspx?stuid=101&groupid=1&schoolid=1&oldnewstatus=Old&setting=1&schoolcode=5",
                shadowOf(portal.myWebView).getLastLoadedUrl());
    }

    @Test
    public void transportIsTheStudents() {
        String rows = shown(card(8, transportdetails.class));
        assertTrue(rows, rows.startsWith("Bus 3|Civil Lines|April|800|800|0|\n") && !rows.contains("Bus 5"));
    }

    @Test
    public void testMarksAreTheStudents() {
        String rows = shown(card(15, testmarks.class));
        assertTrue(rows, rows.startsWith("Weekly Test 1|Mathematics|25|22|\n") && !rows.contains("Hindi"));
    }

    @Test
    public void aTappedExamShowsItsNameOverItsMarks() {
        rc_examname exams = card(6, rc_examname.class);
        RecyclerView list = rows(exams);
        assertEquals("1|1|Unit Test 1[Term 1]|", texts(list.getChildAt(0)));
        list.getChildAt(1).performClick();
        rc_exammarks marks = open(exams, rc_exammarks.class);
        assertEquals("Half Yearly[Term 2]", marks.getTitle().toString());
        assertEquals("Mathematics|100|87|\nScience|100|78|\nEnglish|100|82|\n", shown(marks));
    }
}

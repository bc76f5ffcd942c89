/*
 * Checks the six file lists end to end under Robolectric: each test opens a list, compares its
 * rows with expected text, clicks the first row's btnpdfview and asserts the viewer's WebView
 * address. The expected rows show that every list carries the same five values per row as
 * downloadclassnote's fill. certificate opens certificateView, while the other five lists open
 * downloadclassnotePDFView.
 */
package com.obmenex.studentarea;

import static com.obmenex.studentarea.TestSchool.BASE;
import static com.obmenex.studentarea.TestSchool.card;
import static com.obmenex.studentarea.TestSchool.open;
import static com.obmenex.studentarea.TestSchool.rows;
import static com.obmenex.studentarea.TestSchool.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /** Opens a file list from home, checks its rows, and opens its first file in the viewer. */
    private static void listsAndViews(int index, Class<? extends Activity> type, String rows, Class<? extends school> viewer, String file) {
        Activity screen = card(index, type);
        assertEquals(rows, shown(screen));
        // The click is what hands the row's file name to the viewer, so the assertion below checks
        // that the first row's name, e.g. maths-ch1.pdf for class notes, arrives.
        rows(screen).getChildAt(0).findViewById(R.id.btnpdfview).performClick();
        school view = open(screen, viewer);
        // The viewer must have taken school's online path, since myWebView is null otherwise; as
        // the viewer's url() is baseurlwebpreference plus uploads/ plus the file, BASE must equal
        // that stored web address.
        assertEquals(BASE + "uploads/" + file, shadowOf(view.myWebView).getLastLoadedUrl());
    }

    @Test
    public void classNotes() {
        // Only class-note rows end with a View field; the second field is chapterno, 1 to 3 here
        // and 0 in the other lists' data.
        listsAndViews(3, downloadclassnote.class, "Mathematics|1|Real Numbers|maths-ch1.pdf|01-12-2026|View|\n"
                + "Science|2|Acids, Bases and Salts|science-ch2.pdf|02-12-2026|View|\n"
                + "English|3|Two Stories about Flying|english-ch3.pdf|03-12-2026|View|\n",
                downloadclassnotePDFView.class, "maths-ch1.pdf");
    }

    @Test
    public void timeTables() {
        listsAndViews(10, timetable.class, "All Subjects|0|Class X Time Table|timetable-x.pdf|01-12-2026|\n"
                + "All Subjects|0|Class X Saturday Time Table|timetable-x-saturday.pdf|02-12-2026|\n",
                downloadclassnotePDFView.class, "timetable-x.pdf");
    }

    @Test
    public void syllabus() {
        listsAndViews(11, syllabus.class, "Mathematics|0|Mathematics Syllabus|syllabus-x-maths.pdf|01-12-2026|\n"
                + "Science|0|Science Syllabus|syllabus-x-science.pdf|01-12-2026|\n",
                downloadclassnotePDFView.class, "syllabus-x-maths.pdf");
    }

    @Test
    public void examSchedules() {
        listsAndViews(12, examschedule.class, "All Subjects|0|Unit Test 1 Schedule|schedule-x-ut1.pdf|01-12-2026|\n"
                + "All Subjects|0|Half Yearly Schedule|schedule-x-halfyearly.pdf|04-12-2026|\n",
                downloadclassnotePDFView.class, "schedule-x-ut1.pdf");
    }

    @Test
    public void downloads() {
        listsAndViews(13, download.class, "General|0|Fee Structure|fee-structure.pdf|01-12-2026|\n"
                + "General|0|School Calendar|school-calendar.pdf|02-12-2026|\n",
                downloadclassnotePDFView.class, "fee-structure.pdf");
    }

    @Test
    public void certificates() {
        // certificateView inherits downloadclassnotePDFView's url unchanged, so the expected
        // address has the same shape as in the other tests.
        listsAndViews(14, certificate.class, "Sports|0|Athletics Participation|certificate-athletics-101.pdf|05-12-2026|\n"
                + "Academics|0|Science Olympiad Merit|certificate-olympiad-101.pdf|06-12-2026|\n",
                certificateView.class, "certificate-athletics-101.pdf");
    }
}

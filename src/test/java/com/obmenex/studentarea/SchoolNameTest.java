package com.obmenex.studentarea;

import static com.obmenex.studentarea.TestSchool.enterCode;
import static com.obmenex.studentarea.TestSchool.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchoolNameTest {

    @Test
    public void typingALetterMovesToTheNextBoxAndLastToTheButton() {
        SchoolName screen = Robolectric.setupActivity(SchoolName.class);
        for (int i = 0; i < 6; i++) {
            ((EditText) screen.findViewById(TestSchool.BOXES[i])).setText("A");
            int next = i < 5 ? TestSchool.BOXES[i + 1] : R.id.btnonlinepay;
            assertTrue(screen.findViewById(next).isFocused());
        }
    }

    @Test
    public void aKnownCodeStoresTheSchoolAndOpensLogin() {
        SchoolName screen = enterCode("SMARYJ");
        assertEquals("https://api.school13.campus-erp.example/api/", prefs("user_details").getString("baseurlpreference", ""));
        assertEquals("https://school13.campus-erp.example/", prefs("user_details").getString("baseurlwebpreference", ""));
        assertEquals(studentlogin.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownCodeOrAnEmptyBoxStoresNothingAndStays() {
        for (String code : new String[]{"NNPSJQ", "NNPSJ"}) {
            SchoolName screen = enterCode(code);
            assertEquals("School code not match", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        assertTrue(prefs("user_details").getAll().isEmpty());
    }

    @Test
    public void aLoggedInStudentGoesStraightHome() {
        prefs("user_details").edit().putBoolean("key", true).commit();
        SchoolName screen = Robolectric.setupActivity(SchoolName.class);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

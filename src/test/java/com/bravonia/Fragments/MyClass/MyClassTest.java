/*
 * Checks the student's My class list: classmates are ordered by roll number compared as numbers,
 * and a student of another class is absent. Order is judged by comparing each row's on-screen top
 * with top(), after scrolling the later rows into view.
 */
package com.bravonia.Fragments.MyClass;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class MyClassTest extends AppTest {

    @Test
    public void theStudentSeesHerClassmatesInRollNumberOrder() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "My class");
        openTile("My class", MyClassFragment.class);
        waitForText("Kabir Shah");
        // Roll numbers 3, 9, 10 in that order: compared as numbers, not as text.
        assertTrue(top("Roll No. : 3") < top("Asha Rao"));
        // The third classmate is below the banner's line: looked for further down the list.
        scrollTo(R.id.rv_circular, "Rohan Das");
        assertTrue(top("Roll No. : 9") < top("Rohan Das"));
        assertTrue(top("Rohan Das") < top("Roll No. : 10"));
        scrollTo(R.id.rv_circular, "Meera Iyer");
        assertNull("a student of another class", findText("Zoya Khan"));
    }

    /**
     * Returns the screen y of the view that shows this text. If findText finds nothing,
     * getLocationOnScreen throws a NullPointerException.
     */
    private int top(String text) {
        int[] at = new int[2];
        findText(text).getLocationOnScreen(at);
        return at[1];
    }
}

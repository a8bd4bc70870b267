/*
 * Drives the student's online test from the dashboard list through the question screen to the
 * result screen, and checks both what the result shows and what the server's store records.
 * startFractionsTest reaches the first question past the help dialog. pick, Save, Skip and the
 * question-number taps answer the questions. answerTheLastAndSubmit answers the third question,
 * confirms both dialogs and waits for the result's figures.
 */
package com.bravonia.Fragments.myeTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import schoolserver.Store;

public class OnlineTestTest extends AppTest {

    @Test
    public void theStudentTakesATestAndSeesTheScoreTheSchoolWorkedOut() {
        startFractionsTest();
        // Back asks first; she stays.
        activity.onBackPressed();
        // Back on a running test first asks for confirmation, and the positive button here keeps
        // the test going, so the screen stays the test fragment.
        assertTrue(dialogMessage().startsWith("Cancelling the test will discard your test"));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen() instanceof TestFragment);

        // With the answers 3/4, 3/5 and 1/2, the result is 2 right and 1 wrong out of 3, scoring 3
        // of the 5 marks.
        pick("3/4");
        tap(R.id.acbSave);
        waitForText("Which fraction is the largest?");
        pick("3/5");
        tap(R.id.acbSave);
        answerTheLastAndSubmit();
        assertEquals("3", text(R.id.actvTotalQuestions));
        assertEquals("2", text(R.id.actvRightQuestions));
        assertEquals("1", text(R.id.actvWrongQuestions));
        assertEquals("5", text(R.id.actvTotalMarks));
        assertEquals("3", text(R.id.actvScoredMarks));
        // The participant row's TestStatusId reads 545 after submission, whereas leaving without
        // submitting keeps it at 543.
        assertEquals("545", Store.text(server.store().find("testParticipants", "Id", 661), "TestStatusId"));

        // Back on the list the test is no longer to be taken, and it is among the completed ones.
        activity.onBackPressed();
        waitForScreen(AvailableETestListingFragment.class);
        // A missing title is something no wait can prove, so the screen is settled before the
        // absence is checked.
        settle();
        assertNull(findText("Fractions"));
        // The floating menu switches the list to completed tests, where both the submitted test
        // and the one completed beforehand appear.
        tap(R.id.fabMenu);
        tap(R.id.llCompleted);
        waitForText("Fractions");
        assertNotNull(findText("Plants"));
    }

    @Test
    public void questionsLeftBlankOrSkippedScoreNothing() {
        startFractionsTest();
        // She leaves and comes back: the test is still hers to take.
        activity.onBackPressed();
        // The negative button leaves the test, and the status stays 543, so the test can still be
        // opened from the list.
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        waitForScreen(AvailableETestListingFragment.class);
        assertEquals("543", Store.text(server.store().find("testParticipants", "Id", 661), "TestStatusId"));
        tapText("Fractions");
        waitForScreen(TestFragment.class);
        // Reopening shows the help dialog again before the first question.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        waitForText("What is 1/2 + 1/4?");
        // Skip on question 1 and Save with no choice on question 2 give one skipped and one not
        // attempted. Only the last question counts, answered 1/2, giving 1 mark with none wrong.
        tap(R.id.acbSkip);
        waitForText("Which fraction is the largest?");
        tap(R.id.acbSave);
        answerTheLastAndSubmit();
        assertEquals("1", text(R.id.actvSkippedQuestions));
        assertEquals("1", text(R.id.actvNotAttemptedQuestions));
        assertEquals("1", text(R.id.actvAttemptedQuestions));
        assertEquals("0", text(R.id.actvWrongQuestions));
        assertEquals("1", text(R.id.actvScoredMarks));
    }

    @Test
    public void anAnswerIsKeptWhenTheStudentMovesOnByTheQuestionsNumber() {
        startFractionsTest();
        pick("3/4");
        // Tapping question number 2 instead of Save still keeps 3/4 for question 1, as the 2 right
        // and 3 attempted in the result show.
        tapText("2");
        waitForText("Which fraction is the largest?");
        pick("3/5");
        tap(R.id.acbSave);
        answerTheLastAndSubmit();
        assertEquals("2", text(R.id.actvRightQuestions));
        assertEquals("3", text(R.id.actvScoredMarks));
        assertEquals("3", text(R.id.actvAttemptedQuestions));
    }

    /** From the dashboard to the first question of the assigned Fractions test. */
    private void startFractionsTest() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Online test");
        openTile("Online test", AvailableETestListingFragment.class);
        waitForText("Fractions");
        assertNotNull(findText("Assigned"));
        assertNull("a completed test", findText("Plants"));
        tapText("Fractions");
        waitForScreen(TestFragment.class);
        // The help comes first; its Ok starts the clock.
        waitUntil("the help", () -> dialogMessage() != null);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForText("What is 1/2 + 1/4?");
    }

    /** Answers the last question with 1/2, submits, and waits for the result. */
    private void answerTheLastAndSubmit() {
        waitForText("Which fraction equals 0.5?");
        pick("1/2");
        tap(R.id.acbSave);
        submit();

        waitForScreen(TestResultFragment.class);
        // The result screen can show before its figures are filled, and an empty scored-marks text
        // means they have not arrived.
        waitUntil("the result", () -> text(R.id.actvScoredMarks).length() > 0);
    }

    /** Confirms the submission and the server's reply. */
    private void submit() {
        // Two dialogs come in order: the app's confirmation, then the server's reply, each
        // dismissed with its positive button.
        assertEquals(activity.getString(R.string.alert_submitTestConfirmation), dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the server's reply", () -> "Test submitted successfully".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Picks the answer with this text, as a user taps its radio button. */
    private void pick(String answer) {
        waitForText(answer);
        findText(answer).performClick();
        // Idling the main looper runs whatever the click posted, so the choice is in place before
        // the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}

/*
 * Drives a student through a feedback questionnaire: the feedback list, its targets, then one
 * question at a time until a confirm dialog sends the answers. It then checks the stored response
 * against the answers given, both through the server's store and through the target list. That
 * list drops a target once feedback on it has been given, even after leaving and reopening.
 */
package com.bravonia.Fragments.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class FeedbackTest extends AppTest {

    @Test
    public void theStudentAnswersAQuestionnaireAndItShowsAsGiven() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Feedback");
        openTile("Feedback", FeedbackListFragment.class);
        tapText("Term 1 subject feedback");
        waitForScreen(FeedbackForListFragment.class);
        waitForText("Science - Ravi Kumar");
        // A target of another class must not be offered to this student.
        assertNull(findText("English - Grade 5"));
        tapText("Mathematics - Ravi Kumar");
        waitForScreen(QuestionFragment.class);

        waitForText("How well are the lessons explained?");
        // The first question is answered from a choice list and the next two by typing; each Save
        // moves on to the next question.
        choose(R.id.acsAnswer, "Good");
        tap(R.id.acbSave);
        waitForText("How many hours a week do you study this subject at home?");
        type(R.id.acetAnswer, "4");
        tap(R.id.acbSave);
        waitForText("What would you like more of in this subject?");
        type(R.id.acetAnswer, "More experiments");
        tap(R.id.acbSave);
        // Saving the last question asks for confirmation before anything is sent.
        assertEquals("Do you want to save your feedback?", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the server's answer", () -> "Feedback saved.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Back on the targets, refetched: the given one is no longer waiting for feedback.
        waitForScreen(FeedbackForListFragment.class);
        waitUntil("the given target to go", () -> findText("Mathematics - Ravi Kumar") == null);
        waitForText("Science - Ravi Kumar");
        // The response is looked up by feedback-for id and source id, which are this target and
        // this student in the seed.
        JsonObject given = server.store().find("feedbackResponses", "FeedbackForId", 11, "SourceId", 7002);
        // Every answer value is a string. A chosen answer keeps its detail id with an empty
        // description; a typed one has an empty detail id. Answers follow question ids 101 to 103
        // in order.
        assertEquals("[{\"FeedbackAnswerDescription\":\"\",\"FeedbackAnswerTypeDetailId\":\"2\",\"FeedbackTemplateQuestionId\":\"101\"},"
                + "{\"FeedbackAnswerDescription\":\"4\",\"FeedbackAnswerTypeDetailId\":\"\",\"FeedbackTemplateQuestionId\":\"102\"},"
                + "{\"FeedbackAnswerDescription\":\"More experiments\",\"FeedbackAnswerTypeDetailId\":\"\",\"FeedbackTemplateQuestionId\":\"103\"}]",
                given.get("Answers").toString());

        // Two back taps leave the target list and the feedback list, so the reopened list is
        // fetched anew.
        tap(R.id.ib_back);
        tap(R.id.ib_back);
        scrollTo(R.id.rv_dashboard, "Feedback");
        openTile("Feedback", FeedbackListFragment.class);
        tapText("Term 1 subject feedback");
        waitForScreen(FeedbackForListFragment.class);
        waitForText("Science - Ravi Kumar");
        assertNull(findText("Mathematics - Ravi Kumar"));
    }
}

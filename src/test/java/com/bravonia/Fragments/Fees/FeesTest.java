/*
 * Checks the Fees screen a student reaches from the dashboard. For each fee card it checks the
 * status, pending, total and due-date texts, and that a fee of another batch is left out. It also
 * checks that a fee record stripped of its EndDate still shows among the others. The card helpers
 * climb from a title's text view to its enclosing cardView, scrolling rv_circular first so the
 * card is bound before it is searched.
 */
package com.bravonia.Fragments.Fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class FeesTest extends AppTest {

    @Test
    public void theStudentSeesHerFeesOfTheBatchWithWhatIsPending() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Fees");
        openTile("Fees", FeesFragment.class);

        waitForText("Tuition fee term 1");
        assertEquals("Paid", cardText("Tuition fee term 1", R.id.tvFeesStatus));
        // For a paid fee the pending-amount view is GONE, not merely empty.
        assertEquals(View.GONE, card("Tuition fee term 1").findViewById(R.id.tvPendingAmount).getVisibility());
        assertEquals("To Pay", cardText("Tuition fee term 2", R.id.tvFeesStatus));
        assertEquals("Pending Amount: Rs.7000", cardText("Tuition fee term 2", R.id.tvPendingAmount));
        assertEquals("Total Amount: Rs.12000", cardText("Tuition fee term 2", R.id.tvTotalAmount));
        assertEquals("Unpaid", cardText("Bus fee", R.id.tvFeesStatus));
        assertEquals("Pending Amount: Rs.9000", cardText("Bus fee", R.id.tvPendingAmount));
        assertEquals("Due Date: 31/03/2027", cardText("Bus fee", R.id.tvToDateTime));
        // Five cards in all; the earlier batch's tuition fee, checked next, is not among them.
        assertEquals(5, ((android.support.v7.widget.RecyclerView) view(R.id.rv_circular)).getAdapter().getItemCount());
        assertNull(findText("Tuition fee 2025-26"));
    }

    @Test
    public void aFeeWithoutADueDateIsListedWithTheOthers() {
        // deepCopy leaves record 921 in the store untouched. The copy loses its EndDate, gets Id
        // 927 and another name through update, and is added as a separate fee.
        JsonObject fee = server.store().find("studentFees", "Id", 921).deepCopy();
        fee.remove("EndDate");
        server.store().add("studentFees", server.store().update(fee, "Id", 927, "FeeName", "Library fee"));
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Fees");
        openTile("Fees", FeesFragment.class);

        assertEquals("Paid", cardText("Tuition fee term 1", R.id.tvFeesStatus));
        assertEquals("Unpaid", cardText("Bus fee", R.id.tvFeesStatus));
        assertEquals("Unpaid", cardText("Library fee", R.id.tvFeesStatus));
    }

    private View card(String title) {
        // Scrolling first makes the list bind the card, so its views exist when the title is
        // looked up.
        scrollTo(R.id.rv_circular, title);
        View card = findText(title);
        // Precondition: the title's view sits inside a view with id cardView; the climb has no
        // other stop.
        while (card.getId() != R.id.cardView) {
            card = (View) card.getParent();
        }
        return card;
    }

    private String cardText(String title, int id) {
        // Looks the field up only inside that title's card, so cards sharing the same view ids do
        // not mix.
        return ((TextView) card(title).findViewById(id)).getText().toString();
    }
}

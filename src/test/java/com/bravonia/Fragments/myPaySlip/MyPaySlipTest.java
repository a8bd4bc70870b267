package com.bravonia.Fragments.myPaySlip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MyPaySlipTest extends AppTest {

    @Test
    public void theTeacherDownloadsAMonthsSlipViewsItAndPicksAnotherYear() throws Exception {
        loginAs(TEACHER);
        openTile("Pay slip", MyPaySlipFragment.class);
        waitForText("Apr");
        scrollTo(R.id.rvPaySlip, "Nov");
        waitForText("Nov");
        assertNull(findText("Feb"));

        tapText("Oct");
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        tapText("Oct");
        assertEquals("This pay slip is already downloaded.", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        Intent view = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        byte[] slip = Files.readAllBytes(new File(view.getData().getPath()).toPath());
        assertArrayEquals(served("/Content/4521OrgGroup/PaySlip/801/PaySlip-EMP-007-October-2026.pdf"), slip);
        String text = new String(slip, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-") && text.contains("(Pay slip: October 2026)") && text.contains("(Net pay: 48900.00)"));

        choose(R.id.spYear, "2025-2026");
        waitForText("Feb");
        waitForText("Mar");
        assertNull(findText("Apr"));
    }
}

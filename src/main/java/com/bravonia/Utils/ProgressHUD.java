/*
 * Builds its layout in code rather than from a resource: a centred vertical LinearLayout holding a
 * ProgressBar and a white TextView. The layout sits on a title-less dialog with a translucent dark
 * background. The static show method returns the dialog already showing, for the caller to
 * dismiss.
 */
package com.bravonia.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small borderless progress dialog: a spinning wheel and, when given, a message under it.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
    }

    /**
     * Builds and shows the dialog. A null or empty message shows the wheel alone. The wheel has no
     * progress to show, so it spins whatever indeterminate says.
     */
    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate, boolean cancelable,
                                   OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context);
        // Must come before setContentView, which rejects it afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp, converted to pixels for this screen's density.
        int padding = Methods.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        if (message == null || message.length() == 0) {
            // GONE rather than INVISIBLE, so an absent message takes no space and the wheel stays
            // centred.
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(message);
        }
        layout.addView(textView);
        dialog.setContentView(layout);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xCC000000));
        dialog.setCancelable(cancelable);
        // The listener runs only when a cancelable dialog is cancelled by back or an outside
        // touch, not when it is dismissed in code.
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}

/*
 * Adds nothing to AppCompatSpinner; it only passes its constructors through.
 */
package com.bravonia.Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * The spinner the app's layouts use; its screens call only the spinner's own methods.
 */
public class SpinnerCustomized extends AppCompatSpinner {

    public SpinnerCustomized(Context context) {
        super(context);
    }

    /**
     * This attribute-set constructor is the one layout inflation calls.
     */
    public SpinnerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

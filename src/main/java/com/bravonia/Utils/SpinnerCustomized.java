package com.bravonia.Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * A spinner whose listener also hears a selection of the item already selected, so picking the
 * same entry again, or setSelection on it, runs the listener once more.
 */
public class SpinnerCustomized extends AppCompatSpinner {

    public SpinnerCustomized(Context context) {
        super(context);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            reselected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            reselected(position);
        }
    }

    void reselected(int position) {
        if (getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}

package com.bravonia.Utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that can still intercept multi-finger gestures after a child has asked it not to
 * intercept.
 */
public class MultiTouchViewPager extends ViewPager
{

    private boolean mIsDisallowIntercept = false;

    public MultiTouchViewPager(Context context)
    {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {

        // Set a flag to know if somebody called this method
        this.mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev)
    {

        // Interception is allowed just for this multi-pointer dispatch, then disallowed again, so
        // single-finger gestures stay with the child.
        if (ev.getPointerCount() > 1 && mIsDisallowIntercept)
        {

            // For multi-touch events, temporarily allow touch events to be intercepted
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);

            // Finally reset the flag to disallow-intercept
            requestDisallowInterceptTouchEvent(true);
            return handled;
        }
        else
        {
            return super.dispatchTouchEvent(ev);
        }
    }
}

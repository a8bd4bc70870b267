// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia, not served by any registry): a plain frame that slides its surface aside.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame whose last child is the surface and whose first child holds the actions behind it. A
 * swipe to the left slides the surface aside and shows the actions; a swipe to the right or
 * close() puts it back.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Told when the layout opens; the item manager uses it to keep one row open at a time.
     */
    public interface OnOpenListener {
        void onOpen(SwipeLayout layout);
    }

    private boolean open;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private OnOpenListener onOpenListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnOpenListener(OnOpenListener listener) {
        onOpenListener = listener;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show(open);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        show(true);
        if (onOpenListener != null) {
            onOpenListener.onOpen(this);
        }
    }

    public void close() {
        show(false);
    }

    private void show(boolean open) {
        this.open = open;
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null) {
            return;
        }
        bottom.setVisibility(open ? VISIBLE : INVISIBLE);
        surface.setTranslationX(open ? -bottom.getWidth() : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The slide width is the actions' width, known only once laid out.
        show(open);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackSwipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return trackSwipe(ev) || super.onTouchEvent(ev);
    }

    /**
     * Follows a touch; once it moves sideways past the touch slop it is a swipe, and on release
     * a swipe to the left opens and one to the right closes.
     */
    private boolean trackSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (ev.getX() < downX) {
                        open();
                    } else {
                        close();
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
            default:
                return dragging;
        }
    }
}

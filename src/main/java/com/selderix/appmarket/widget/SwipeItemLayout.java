/*
 * ViewGroup that lays its first child across the content width and its optional second child
 * directly to its right, then reveals the second by scrolling its own content horizontally between
 * 0 and the menu's measured width. Touch handling decides whether a gesture is a horizontal drag,
 * moves the scroll with the finger while it drags, and on release settles open or closed with a
 * Scroller animation that mSettle advances once per frame. getScrollX is the only open or closed
 * state: any value above 0 counts as open.
 */
package com.selderix.appmarket.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a swipe-to-reveal action (item_message): the first child is the row's main view
 * and fills the width, the second (the delete view) sits right of it, off screen. Swiping left
 * reveals the delete view; swiping right or tapping the main view while open closes it.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * Drives the settle animation; mSettle reads positions from it, and a new ACTION_DOWN aborts
     * it.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;

    /**
     * mDownX and mDownY anchor the swipe test for the whole gesture, while mLastX is the previous
     * position used for step-by-step scrolling.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True once the current gesture has passed the swipe test; reset on each down, up and cancel.
     */
    private boolean mDragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getMainView() {
        return getChildAt(0);
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = getMainView();
        if (main == null) {
            // With no children the row reports the size the spec allows for a preferred size of 0,
            // e.g. 0 under WRAP_CONTENT and the full size under EXACTLY.
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        LayoutParams mainParams = main.getLayoutParams();
        main.measure(getChildMeasureSpec(widthMeasureSpec, horizontalPadding, mainParams.width),
                getChildMeasureSpec(heightMeasureSpec, verticalPadding, mainParams.height));
        // Only the main view sets the row's size; the menu is measured afterwards and adds
        // nothing, which keeps it outside the visible width.
        int width = resolveSize(main.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight() + verticalPadding, heightMeasureSpec);
        View menu = getMenuView();
        if (menu != null) {
            // The delete view is as tall as the row.
            LayoutParams menuParams = menu.getLayoutParams();
            // A fixed width in the menu's layout params is used as given; MATCH_PARENT or
            // WRAP_CONTENT (negative values) let the menu take its natural width.
            int menuWidthSpec = menuParams.width >= 0
                    ? MeasureSpec.makeMeasureSpec(menuParams.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec,
                    MeasureSpec.makeMeasureSpec(height - verticalPadding, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getMainView();
        if (main == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        View menu = getMenuView();
        if (menu != null) {
            // Placed directly after the main view, so it lies outside the visible area until the
            // row scrolls.
            int menuLeft = left + main.getMeasuredWidth();
            menu.layout(menuLeft, top, menuLeft + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
        // Clamps an existing scroll when the menu has shrunk or gone, e.g. a scrollX of 120 with a
        // new 80 px menu becomes 80.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle in progress, so the row stays where the finger
                // caught it.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    removeCallbacks(mSettle);
                }
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // While open, a touch on the visible part of the main view closes the row.
                return isOpen() && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture from the children only once it qualifies as a horizontal
                // swipe; taps and vertical moves still reach them.
                if (startDragIfSwiping(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean startDragIfSwiping(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // The swipe test: horizontal travel must exceed both the system touch slop and the
        // vertical travel; once passed, mDragging stays true for the rest of the gesture.
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            // mLastX restarts at this point, so scrolling begins where dragging began rather than
            // jumping by the slop distance.
            mLastX = ev.getX();
            if (getParent() != null) {
                // Stops a scrolling parent such as a RecyclerView from taking over the gesture
                // mid-swipe.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfSwiping(ev)) {
                    // A finger moving left raises scrollX, e.g. scrollX 20, mLastX 300 and x 270
                    // give 50, which is then clamped to 0 through the menu width.
                    int scroll = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), scroll)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Settles to whichever side is nearer.
                    if (getScrollX() > getMenuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                } else if (isOpen()) {
                    // A tap without a drag on an open row closes it.
                    close();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles by the same halfway rule as a release, even without
                // a drag, so the row does not stay half open.
                if (getScrollX() > getMenuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean isOpen() {
        // Any partial scroll counts as open, not only a full reveal.
        return getScrollX() > 0;
    }

    private void open() {
        smoothScrollTo(getMenuWidth());
    }

    private void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        removeCallbacks(mSettle);
        // Animates from the current position to x over 200 ms; earlier callbacks are removed first
        // so that only one mSettle chain runs.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postOnAnimation(mSettle);
    }

    /**
     * Moves one animation frame towards the scroller's target.
     */
    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset returns false once the animation is done, which ends the chain
            // of reposts.
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                postOnAnimation(this);
            }
        }
    };
}

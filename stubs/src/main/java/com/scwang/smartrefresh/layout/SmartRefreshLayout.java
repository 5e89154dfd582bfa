// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// container around one content view (from the layout) that starts a refresh when the user pulls
// down while the content is at its top, and a load-more when the user pulls up while the content
// is at its end. The header / footer views slide in with the content while pulling and stay
// visible until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /** Finger travel is halved, so the header follows the finger at half speed. */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Slides back in 250 ms here. The library's default rebound duration is 300 ms.
     */
    private static final int ANIM_DURATION = 250;

    private boolean mEnableRefresh = true;
    /** Off until a load-more listener is set, unless setEnableLoadMore (or the XML) decided. */
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;

    private int mState = STATE_NONE;
    private float mOffset;
    private final int mTouchSlop;
    private float mDownY;
    private float mStartY;
    private int mActivePointerId = -1;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private long mLastOpenTime;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (100 * density + 0.5f);
        mFooterHeight = (int) (60 * density + 0.5f);
        if (attrs != null) {
            // app:srlEnableRefresh / app:srlEnableLoadMore, when a layout declares and sets them.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
                } else if ("srlEnableLoadMore".equals(name)) {
                    mEnableLoadMore = attrs.getAttributeBooleanValue(i, false);
                    mManualLoadMore = true;
                }
            }
        }
    }

    // ---------------------------------------------------------------- configuration

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        // Every header here, and every footer in setRefreshFooter, sits just outside the content
        // and slides in with it, whatever spinner style it reports. The library lays out each
        // header and footer by its spinner style, so a header may, for example, stay fixed behind
        // the content or scale instead of sliding.
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        placeChildren();
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        placeChildren();
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    // ---------------------------------------------------------------- finishing

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finish(STATE_REFRESHING, delayed);
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        long passed = SystemClock.uptimeMillis() - mLastOpenTime;
        return finishLoadMore((int) Math.min(Math.max(0, 300 - passed), 300));
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finish(STATE_LOADING, delayed);
    }

    /** After the delay, ends that state: the header or footer shows it is done, then slides back. */
    private SmartRefreshLayout finish(int state, int delayed) {
        postDelayed(() -> {
            if (mState == state) {
                mState = STATE_NONE;
                RefreshInternal part = state == STATE_REFRESHING ? mRefreshHeader : mRefreshFooter;
                int keep = part != null ? part.onFinish(this, true) : 0;
                postDelayed(() -> {
                    if (mState == STATE_NONE && !mDragging) {
                        animateTo(0);
                    }
                }, Math.max(0, keep));
            }
        }, Math.max(0, delayed));
        return this;
    }

    // ---------------------------------------------------------------- layout

    /** The first child that is neither the header nor the footer: the view the layout wraps. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView())
                    && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the content decides the size; header and footer live outside it until pulled in.
        View content = getContentView();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));

        int innerWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = right - left - getPaddingRight();
        int b = bottom - top - getPaddingBottom();
        View content = getContentView();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = l + lp.leftMargin;
            int ct = t + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().layout(l, t, r, t + mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().layout(l, b - mFooterHeight, r, b);
        }
        placeChildren();
    }

    // ---------------------------------------------------------------- touch

    /**
     * True when the view, or one of its visible descendant containers, can still scroll that way
     * (a TextView whose text overflows is no scrolling content).
     */
    private static boolean canScroll(View view, int direction) {
        if (!(view instanceof ViewGroup) || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (canScroll(group.getChildAt(i), direction)) {
                return true;
            }
        }
        return false;
    }

    private void tryStartDrag(float y) {
        float dy = y - mDownY;
        View content = getContentView();
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(content, -1)) {
            ensureHeader();
            mState = STATE_PULL_DOWN;
            mStartY = mDownY + mTouchSlop;
            mDragging = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(content, 1)) {
            ensureFooter();
            mState = STATE_PULL_UP;
            mStartY = mDownY - mTouchSlop;
            mDragging = true;
        }
        if (mDragging) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // A pull that starts while the header is still sliding back continues from there.
            mStartY -= mOffset / DRAG_RATE;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private boolean isBusy() {
        return mState == STATE_REFRESHING || mState == STATE_LOADING;
    }

    /**
     * A pull is found only by intercepting touch events in this stub. The library is also a
     * nested-scrolling parent, so it can take a pull from the scroll deltas of nested-scrolling
     * content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isBusy()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    return false;
                }
                if (!mDragging) {
                    tryStartDrag(ev.getY(index));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mActivePointerId = -1;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || (isBusy() && !mDragging)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch: follow it ourselves if a pull is possible at all.
                mActivePointerId = ev.getPointerId(0);
                mDownY = ev.getY();
                mDragging = false;
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    return false;
                }
                float y = ev.getY(index);
                if (!mDragging) {
                    tryStartDrag(y);
                    if (!mDragging) {
                        return true;
                    }
                }
                float offset = (y - mStartY) * DRAG_RATE;
                setOffset(mState == STATE_PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset));
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = ev.getActionIndex();
                if (ev.getPointerId(index) == mActivePointerId) {
                    int newIndex = index == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newIndex);
                    mDownY = ev.getY(newIndex);
                    mStartY = mDownY - mOffset / DRAG_RATE;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = -1;
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** The finger left: start refreshing / loading when pulled far enough, else slide back. */
    private void release() {
        if (mState == STATE_PULL_DOWN && mOffset >= mHeaderHeight) {
            mState = STATE_REFRESHING;
            mLastOpenTime = SystemClock.uptimeMillis();
            animateTo(mHeaderHeight);
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                finishRefresh(3000);
            }
        } else if (mState == STATE_PULL_UP && -mOffset >= mFooterHeight) {
            mState = STATE_LOADING;
            mLastOpenTime = SystemClock.uptimeMillis();
            animateTo(-mFooterHeight);
            mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight * 2);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            } else {
                finishLoadMore(2000);
            }
        } else {
            mState = STATE_NONE;
            animateTo(0);
        }
    }

    // ---------------------------------------------------------------- moving

    private void ensureHeader() {
        if (mRefreshHeader == null) {
            setRefreshHeader(new MaterialHeader(getContext()));
        }
    }

    private void ensureFooter() {
        if (mRefreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        placeChildren();
        if (offset > 0 && mRefreshHeader != null) {
            mRefreshHeader.onMoving(mDragging, offset / mHeaderHeight, (int) offset, mHeaderHeight,
                    mHeaderHeight * 2);
        } else if (offset < 0 && mRefreshFooter != null) {
            mRefreshFooter.onMoving(mDragging, -offset / mFooterHeight, (int) -offset, mFooterHeight,
                    mFooterHeight * 2);
        }
    }

    /** The content moves by the offset; the header sits just above it, the footer just below. */
    private void placeChildren() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(mOffset);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(Math.max(0, mOffset) - mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(0, mOffset) + mFooterHeight);
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mOffset == target) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(mOffset, target);
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (!mDragging && !isBusy()) {
            setOffset(0);
        }
    }
}

// Stand-in for Skeleton 1.1 (com.ethanhua.skeleton.RecyclerViewSkeletonScreen): show() puts an
// adapter with `count` rows of the placeholder layout into the RecyclerView (each row with a
// shimmer band sweeping across when shimmer is on; scrolling frozen when frozen is on); hide() puts
// the real adapter back.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new SkeletonAdapter(builder.mLayoutRes, builder.mCount, builder.mShimmer,
                builder.mShimmerColor, builder.mShimmerDuration, builder.mShimmerAngle);
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (mFrozen && !mRecyclerView.isComputingLayout()) {
            mRecyclerView.suppressLayout(true);
        }
    }

    @Override
    public void hide() {
        // setAdapter also lifts the frozen state.
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        private boolean mShimmer = true;
        private int mCount = 10;
        /**
         * Stays 0 until load() is called, and this stub has no placeholder row layout of its own
         * to fall back on, so inflating a row then fails; the Skeleton library instead defaults to
         * its own built-in placeholder layout.
         */
        private int mLayoutRes;
        private int mShimmerColor = 0x66FFFFFF;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /** Number of placeholder rows. */
        public Builder count(int count) {
            mCount = count;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** Duration of one shimmer sweep in ms. */
        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        /** Tilt of the shimmer band in degrees. */
        public Builder angle(int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        /** The placeholder row's layout. */
        public Builder load(@LayoutRes int skeletonLayoutResID) {
            mLayoutRes = skeletonLayoutResID;
            return this;
        }

        /** Whether the RecyclerView stays frozen (no scrolling) while the placeholder shows. */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** `count` rows of one layout, each wrapped in a shimmer frame when shimmer is on. */
    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayoutRes;
        private final int mCount;
        private final boolean mShimmer;
        private final int mColor;
        private final int mDuration;
        private final int mAngle;

        SkeletonAdapter(int layoutRes, int count, boolean shimmer, int color, int duration, int angle) {
            mLayoutRes = layoutRes;
            mCount = count;
            mShimmer = shimmer;
            mColor = color;
            mDuration = duration;
            mAngle = angle;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View row;
            if (mShimmer) {
                ShimmerFrame frame = new ShimmerFrame(parent.getContext(), mColor, mDuration, mAngle);
                View content = inflater.inflate(mLayoutRes, frame, false);
                frame.addView(content);
                ViewGroup.LayoutParams clp = content.getLayoutParams();
                frame.setLayoutParams(new RecyclerView.LayoutParams(clp.width, clp.height));
                row = frame;
            } else {
                row = inflater.inflate(mLayoutRes, parent, false);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }

    /** Draws a bright band over its child that sweeps from left to right while attached. */
    private static class ShimmerFrame extends FrameLayout {
        private final Paint mPaint = new Paint();
        private final int mColor;
        private final int mDuration;
        private final double mAngle;
        private ValueAnimator mAnimator;
        private float mProgress;

        ShimmerFrame(Context context, int color, int duration, int angle) {
            super(context);
            mColor = color;
            mDuration = duration;
            mAngle = Math.toRadians(angle);
            setWillNotDraw(false);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(mDuration);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(a -> {
                mProgress = (Float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator = null;
            }
            super.onDetachedFromWindow();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            if (width == 0 || getHeight() == 0) {
                return;
            }
            float band = width / 2f;
            float x = -band + (width + band) * mProgress;
            float dx = (float) (band * Math.cos(mAngle));
            float dy = (float) (band * Math.sin(mAngle));
            mPaint.setShader(new LinearGradient(x, 0, x + dx, dy,
                    new int[]{0x00FFFFFF & mColor, mColor, 0x00FFFFFF & mColor},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, getHeight(), mPaint);
        }
    }
}

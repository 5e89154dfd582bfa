// Stand-in for FlycoDialog 1.3 (com.flyco.dialog.widget.NormalDialog): an alert with an optional
// title, a content text and one to three buttons (left, middle, right), built in code. As in the
// library: with btnNum(1) only the middle button shows, with 2 left and right, with 3 all three;
// btnText/btnTextSize/btnTextColor and setOnBtnClickL take one value for the middle button, two for
// left and right, three for left, right and middle. A button without listener closes the dialog.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Builds one fixed view tree in the constructor and keeps every setting in fields until
 * setUiBeforShow copies them onto that tree, so setter calls made after that method has run change
 * nothing on screen until it runs again. btnNum only chooses which of the three buttons and their
 * dividers are visible. The three setters and setOnBtnClickL map their argument count to buttons
 * by the same rule: one value goes to middle, two to left and right, three also to middle.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {
    protected LinearLayout mLlContainer;
    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected TextView mTvBtnLeft;
    protected TextView mTvBtnRight;
    protected TextView mTvBtnMiddle;
    private final View mVLineTitle;
    private final View mVLineLeft;
    private final View mVLineRight;

    private boolean mIsTitleShow = true;
    private String mTitle = "温馨提示";
    private String mContent = "";
    private int mContentGravity = Gravity.CENTER_VERTICAL;
    private float mCornerRadius = 3;
    private int mBtnNum = 2;
    private String mBtnLeftText = "取消";
    private String mBtnRightText = "确定";
    private String mBtnMiddleText = "继续";
    private float mLeftBtnTextSize = 15f;
    private float mRightBtnTextSize = 15f;
    private float mMiddleBtnTextSize = 15f;
    private int mLeftBtnTextColor = 0x8a000000;
    private int mRightBtnTextColor = 0x8a000000;
    private int mMiddleBtnTextColor = 0x8a000000;

    private OnBtnClickL mOnBtnLeftClickL;
    private OnBtnClickL mOnBtnRightClickL;
    private OnBtnClickL mOnBtnMiddleClickL;

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);

        mLlContainer = new LinearLayout(context);
        mLlContainer.setOrientation(LinearLayout.VERTICAL);

        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER_VERTICAL);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTvTitle.setTextColor(Color.parseColor("#4A90E2"));
        mTvTitle.setPadding(dp2px(15), dp2px(15), dp2px(15), dp2px(10));
        mLlContainer.addView(mTvTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mVLineTitle = new View(context);
        mVLineTitle.setBackgroundColor(Color.parseColor("#4A90E2"));
        mLlContainer.addView(mVLineTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp2px(1)));

        mTvContent = new TextView(context);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvContent.setTextColor(Color.parseColor("#333333"));
        mTvContent.setPadding(dp2px(15), dp2px(20), dp2px(15), dp2px(20));
        mTvContent.setMinHeight(dp2px(68));
        mLlContainer.addView(mTvContent, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E0E0E0"));
        mLlContainer.addView(divider, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mTvBtnLeft = createButton(context);
        mVLineLeft = createVerticalLine(context);
        mTvBtnMiddle = createButton(context);
        mVLineRight = createVerticalLine(context);
        mTvBtnRight = createButton(context);
        buttons.addView(mTvBtnLeft, new LinearLayout.LayoutParams(0, dp2px(45), 1));
        buttons.addView(mVLineLeft, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mTvBtnMiddle, new LinearLayout.LayoutParams(0, dp2px(45), 1));
        buttons.addView(mVLineRight, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mTvBtnRight, new LinearLayout.LayoutParams(0, dp2px(45), 1));
        mLlContainer.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvBtnLeft.setOnClickListener(v -> {
            if (mOnBtnLeftClickL != null) {
                mOnBtnLeftClickL.onBtnClick();
            } else {
                dismiss();
            }
        });
        mTvBtnRight.setOnClickListener(v -> {
            if (mOnBtnRightClickL != null) {
                mOnBtnRightClickL.onBtnClick();
            } else {
                dismiss();
            }
        });
        mTvBtnMiddle.setOnClickListener(v -> {
            if (mOnBtnMiddleClickL != null) {
                mOnBtnMiddleClickL.onBtnClick();
            } else {
                dismiss();
            }
        });
    }

    private TextView createButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        StateListDrawable pressed = new StateListDrawable();
        pressed.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#EEEEEE")));
        pressed.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        button.setBackground(pressed);
        return button;
    }

    private View createVerticalLine(Context context) {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E0E0E0"));
        return line;
    }

    @Override
    public View onCreateView() {
        return mLlContainer;
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mVLineTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);

        mTvContent.setGravity(mContentGravity);
        mTvContent.setText(mContent);

        mTvBtnLeft.setText(mBtnLeftText);
        mTvBtnRight.setText(mBtnRightText);
        mTvBtnMiddle.setText(mBtnMiddleText);
        mTvBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, mLeftBtnTextSize);
        mTvBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, mRightBtnTextSize);
        mTvBtnMiddle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMiddleBtnTextSize);
        mTvBtnLeft.setTextColor(mLeftBtnTextColor);
        mTvBtnRight.setTextColor(mRightBtnTextColor);
        mTvBtnMiddle.setTextColor(mMiddleBtnTextColor);

        mTvBtnLeft.setVisibility(mBtnNum == 1 ? View.GONE : View.VISIBLE);
        mTvBtnRight.setVisibility(mBtnNum == 1 ? View.GONE : View.VISIBLE);
        mTvBtnMiddle.setVisibility(mBtnNum == 2 ? View.GONE : View.VISIBLE);
        mVLineLeft.setVisibility(mBtnNum == 1 ? View.GONE : View.VISIBLE);
        mVLineRight.setVisibility(mBtnNum == 3 ? View.VISIBLE : View.GONE);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp2px(mCornerRadius));
        mLlContainer.setBackground(background);
        mLlContainer.setClipToOutline(true);
    }

    public NormalDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return this;
    }

    /** Corner radius in dp. */
    public NormalDialog cornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog contentGravity(int contentGravity) {
        mContentGravity = contentGravity;
        return this;
    }

    /** 1: the middle button only; 2: left and right; 3: all three. */
    public NormalDialog btnNum(int btnNum) {
        if (btnNum < 1 || btnNum > 3) {
            throw new IllegalStateException("btnNum is [1,3]!");
        }
        mBtnNum = btnNum;
        return this;
    }

    public NormalDialog btnText(String... btnTexts) {
        if (btnTexts.length < 1 || btnTexts.length > 3) {
            throw new IllegalStateException(" range of param btnTexts length is [1,3]!");
        }
        if (btnTexts.length == 1) {
            mBtnMiddleText = btnTexts[0];
        } else {
            mBtnLeftText = btnTexts[0];
            mBtnRightText = btnTexts[1];
            if (btnTexts.length == 3) {
                mBtnMiddleText = btnTexts[2];
            }
        }
        return this;
    }

    /** Sizes in sp. */
    public NormalDialog btnTextSize(float... btnTextSizes) {
        if (btnTextSizes.length < 1 || btnTextSizes.length > 3) {
            throw new IllegalStateException(" range of param textSizes length is [1,3]!");
        }
        if (btnTextSizes.length == 1) {
            mMiddleBtnTextSize = btnTextSizes[0];
        } else {
            mLeftBtnTextSize = btnTextSizes[0];
            mRightBtnTextSize = btnTextSizes[1];
            if (btnTextSizes.length == 3) {
                mMiddleBtnTextSize = btnTextSizes[2];
            }
        }
        return this;
    }

    public NormalDialog btnTextColor(int... btnTextColors) {
        if (btnTextColors.length < 1 || btnTextColors.length > 3) {
            throw new IllegalStateException(" range of param textColors length is [1,3]!");
        }
        if (btnTextColors.length == 1) {
            mMiddleBtnTextColor = btnTextColors[0];
        } else {
            mLeftBtnTextColor = btnTextColors[0];
            mRightBtnTextColor = btnTextColors[1];
            if (btnTextColors.length == 3) {
                mMiddleBtnTextColor = btnTextColors[2];
            }
        }
        return this;
    }

    /** One listener: the middle button; two: left and right; three: left, right and middle. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        if (onBtnClickLs.length < 1 || onBtnClickLs.length > 3) {
            throw new IllegalStateException(" range of param onBtnClickLs length is [1,3]!");
        }
        if (onBtnClickLs.length == 1) {
            mOnBtnMiddleClickL = onBtnClickLs[0];
        } else {
            mOnBtnLeftClickL = onBtnClickLs[0];
            mOnBtnRightClickL = onBtnClickLs[1];
            if (onBtnClickLs.length == 3) {
                mOnBtnMiddleClickL = onBtnClickLs[2];
            }
        }
    }
}

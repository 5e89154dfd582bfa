// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView): a popup that is its own view and is
// shown in a small dialog window of its own (the host window). show() builds the content once
// (initPopupContent, then onCreate), places the window (doAttach) and shows it; a touch outside or
// dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog mDialog;
    private boolean mCreated;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Puts the popup's own content into this view; called once before onCreate. */
    protected void initPopupContent() {
    }

    /** The content exists (findViewById works) and the host window is there. */
    protected void onCreate() {
    }

    /** Places the host window before it shows; by default it is centred. */
    protected void doAttach(Window window) {
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (mDialog != null && mDialog.isShowing()) {
            return this;
        }
        if (mDialog == null) {
            // Theme.Panel: a floating window without frame, background, dim or minimum width.
            mDialog = new Dialog(getContext(), android.R.style.Theme_Panel);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (popupInfo.hasShadowBg) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            }
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setOnDismissListener(d -> onDismissed());
            if (!mCreated) {
                initPopupContent();
            }
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            mDialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (!mCreated) {
                mCreated = true;
                onCreate();
            }
        }
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        doAttach(window);
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** The window the popup is shown in (null before the first show()). */
    public Window getHostWindow() {
        return mDialog != null ? mDialog.getWindow() : null;
    }

    private void onDismissed() {
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            mDialog = null;
            mCreated = false;
            onDestroy();
        }
    }

    /** The content was dropped after a dismiss (isDestroyOnDismiss). */
    protected void onDestroy() {
    }
}

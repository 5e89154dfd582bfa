/*
 * Custom progress dialog whose static show builds, styles and displays an instance in one call,
 * choosing among three layouts by a style constant. The layouts are looked up for a TextView with
 * id message, which show fills or hides. The spinner is an ImageView with id spinnerImageView
 * whose AnimationDrawable background is started when window focus changes. After show, setMessage
 * and update change the message text.
 */
package com.selderix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context) {
        super(context);
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Values for the style argument of show, each selecting one layout.
     */
    public static final int style_circle = 0;
    public static final int style_pic = 1;
    public static final int style_point = 2;

    public static MyProgressDialog show(Context context, CharSequence message,
                                        boolean indeterminate, int style, DialogInterface.OnCancelListener cancelListener) {
        MyProgressDialog dialog = new MyProgressDialog(context, R.style.Custom_Progress);
        dialog.setTitle("");

        if (style == style_circle)
            dialog.setContentView(R.layout.progress_custom_circle);
        else if (style == style_pic)
            dialog.setContentView(R.layout.progress_custom);
        else if (style == style_point)
            dialog.setContentView(R.layout.progress_custom_point);

        if (style == style_pic)
            dialog.setContentView(R.layout.progress_custom);

        // An empty message hides the text view so the spinner sits alone; setMessage can reveal it
        // later.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        // The indeterminate flag only decides whether the back key can cancel the dialog; touches
        // outside never cancel it.
        dialog.setCancelable(indeterminate);
        dialog.setOnCancelListener(cancelListener);

        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The circle style dims the background slightly less (0.4) than the other styles (0.5).
        if (style == style_circle)
            lp.dimAmount = 0.4f;
        else
            lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The same system UI flags are set again once the dialog is showing.
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return dialog;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost. Starting an
        // AnimationDrawable that is already running has no further effect.
        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable)imageView.getBackground();
        if( spinner != null )
            spinner.start();
    }

    public void setMessage(CharSequence message) {
        // Null or empty messages are ignored, leaving the current text and visibility as they are.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    public void update (final String _msg){
        final TextView txt = (TextView) findViewById(R.id.message);
        if( txt != null ) {
            // Posts to the view's UI queue, so it can be called from a background thread. Unlike
            // setMessage, it shows any string, including an empty one, and it does nothing if the
            // layout has no message view.
            txt.post(new Runnable() {
                @Override
                public void run() {
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(_msg);
                }
            });
        }
    }
}

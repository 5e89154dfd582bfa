/*
 * Shows a bubble popup that is attached to a view and displays one text given by the caller. The
 * text is stored in the constructor and copied into the layout's TextView when the popup builds
 * its content, and tapping that text dismisses the popup.
 */
package com.selderix.appmarket.ui.set.setcenter.about;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.selderix.appmarket.R;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    /**
     * Text shown in the bubble; it is set once in the constructor and read only in onCreate.
     */
    String string="";

    public CustomBubbleAttachPopup(Context context,String string) {
        super(context);
        this.string=string;
    }


    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView =findViewById(R.id.tv);
        textView.setText(string);

        Window window = getHostWindow();
        View decorView = window.getDecorView();
        // While the popup is built, the host window is laid out behind the status bar with dark
        // status-bar icons.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}

/*
 * Displays one message's creation time and text, read from the serializable "data" extra that the
 * list row puts on its intent.
 */
package com.selderix.appmarket.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.UMSMessageBean;

public class MessageDetalActivity extends Activity {


    TextView tvMsgTimeDetail;
    TextView tvMsgContentDetail;

    private UMSMessageBean messageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout extends under the status bar and requests dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        setTitle(getString(R.string.message_detail));
        if (getIntent() != null) {
            messageBean = (UMSMessageBean)getIntent().getSerializableExtra("data");
        }

        initData();
    }

    private void initData() {
        // Without the extra, both text views keep their layout defaults.
        if (messageBean == null) return;
        tvMsgTimeDetail.setText(messageBean.getCreateTime());
        tvMsgContentDetail.setText(messageBean.getData());
    }

}

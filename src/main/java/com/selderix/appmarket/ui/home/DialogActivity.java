/*
 * Prompts the user about apps flagged for forced download, using the RecommendAppModel list passed
 * as the "data" extra. Confirm posts a "download" DownloadEvent carrying that list on the default
 * EventBus and then closes. Cancel only closes. PdaHelper.switchHomeKey is called with true on
 * create and false on destroy, and onBackPressed is empty, so the back key does not close this
 * screen.
 */
package com.selderix.appmarket.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.DownloadEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.PdaHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 透明窗口dialg
 *
 */
public class DialogActivity extends Activity {


    TextView tvContent;
    private List<RecommendAppModel> list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);

        PdaHelper.switchHomeKey(this, true);

        tvContent.setText("检测到强制下载的应用，是否去应用市场下载？");

        try {
            // A failed cast or a missing extra leaves list null, and the activity then finishes
            // straight away.
            list = (List<RecommendAppModel>) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        if (list == null) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        // This is paired with the true call in onCreate and runs before the superclass teardown.
        PdaHelper.switchHomeKey(this, false);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:

                DownloadEvent downloadEvent = new DownloadEvent();
                downloadEvent.type = "download";
                downloadEvent.list = list;

                EventBus.getDefault().post(downloadEvent);
                finish();


                break;
        }
    }
}

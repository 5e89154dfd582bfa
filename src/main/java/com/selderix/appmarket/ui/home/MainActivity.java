/*
 * Hosts the app's four main tabs and reacts to app-wide events. onCreate builds the titles and
 * fragments in matching order, injects and attaches the presenter, then calls setUp. setUp
 * registers on EventBus and asks the presenter for permissions and tab entries. The presenter
 * answers through showBottomTab, which hands the tabs to the layout and restores a saved tab. The
 * first onResume requests a version check, answered through showSuccess. onDestroy detaches the
 * presenter, posts a "download" event and unregisters from EventBus.
 */
package com.selderix.appmarket.ui.home;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lzy.okserver.OkDownload;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.DownloadEvent;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationFragment;
import com.selderix.appmarket.ui.appmanager.AppManagerFragment;
import com.selderix.appmarket.ui.apprecommend.RecommendFragment;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.set.SetFragment;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.PdaHelper;
import com.selderix.appmarket.utils.PreferenceUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.widget.UpdateAppDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainMvpView {
    CommonTabLayout mTabLayout;

    private long mExitTime;
    private String[] mTitles;
    /**
     * The value -1 means no saved tab; showBottomTab only restores a position that falls within
     * the fragment list.
     */
    private int tabPosition = -1;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * This flag limits the version check to the first onResume of each activity instance rather
     * than every return to the foreground.
     */
    private boolean isFirst = true;

    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        setExitSharedElementCallback(new TransitionCallBack());

        // Titles are listed in the same order as the fragments added below, and the trailing
        // numbers mark each index.
        mTitles = new String[]{
                getString(R.string.app_center),//0
                getString(R.string.Classification), //1
                getString(R.string.app_manager), //2
                getString(R.string.set)};//3

        // Starts a service in another package by explicit component name. Any Throwable is printed
        // and startup continues.
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.selderix.uhome", "com.selderix.uhome.service.UHomeService"));
            startService(intent);
        } catch (Throwable e) {

            e.printStackTrace();
        }

        // Injection must come before mPresenter.onAttach, and both must come before setUp, which
        // calls the presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        fragments.add(RecommendFragment.newInstance());
        fragments.add(ClassificationFragment.newInstance());
        fragments.add(AppManagerFragment.newInstance());
        fragments.add(SetFragment.newInstance());

        // Reads the tab index that onSaveInstanceState stored under "key". It is applied later, in
        // showBottomTab.
        if (savedInstanceState != null) {
            tabPosition = savedInstanceState.getInt("key");
        }

        // This event is posted before setUp registers this activity on EventBus, so it only
        // reaches other subscribers.
        if (PreferenceUtil.getBoolean("is_bind", false)) {
            DownloadEvent downloadEvent = new DownloadEvent();
            downloadEvent.type = "upload_Masssage";
            EventBus.getDefault().post(downloadEvent);
        }

        setUp();
        getDisplayMetrics();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        Log.e("--------", mTabLayout.getCurrentTab() + "");

        // The current tab index is stored under "key" so that onCreate can reopen the same tab
        // after recreation.
        outState.putInt("key", mTabLayout.getCurrentTab());
        super.onSaveInstanceState(outState);
    }

    private void getDisplayMetrics() {
        // Only logs the screen size and device identifiers; nothing is stored.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Log.e("UHome", "设备分辨率： " + height + "x" + width);
        Log.e("UHome", "SN： " + PdaHelper.getPdaId());
        Log.e("UHome", "型号： " + PdaHelper.getDeviceType());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("sss", "切换语言");
    }

    @Override
    protected void setUp() {
        // Registering here lets onMessageEvent receive MsgEvents. The registration is removed at
        // the end of onDestroy.
        EventBus.getDefault().register(this);
        mPresenter.requestPermissions();

        mPresenter.addTabEntiy(mTitles);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            mPresenter.checkNewVersion();
        }
    }

    @Override
    protected void onDestroy() {
        // A still visible update dialog is cancelled so that it does not outlive the activity's
        // window.
        if (updateAppDialog != null && updateAppDialog.isShowing()) {
            updateAppDialog.cancel();
        }
        mPresenter.onDetach();
        // A "download" event is posted on every destroy, with its list left unset.
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.type = "download";

        EventBus.getDefault().post(downloadEvent);
        super.onDestroy();
        TabFragment.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        // Only "after_install" events that carry a model with an app URL are handled. For those,
        // the download task for that URL is removed with true passed to remove, and any exception
        // is printed and ignored.
        if (TextUtils.equals("after_install", msgEvent.type)
                && msgEvent.model != null && msgEvent.model.getAppUrl() != null) {
            try {
                OkDownload.getInstance().getTask(msgEvent.model.getAppUrl()).remove(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showBottomTab(ArrayList<CustomTabEntity> mTabEntities) {

        mTabLayout.setTabData(mTabEntities, this, R.id.fragment_container, fragments);
        // A saved position outside 0 to fragments.size() - 1, including the default -1, leaves the
        // layout's default tab selected. With four fragments, a saved 3 selects the last tab and a
        // saved 4 is ignored.
        if (tabPosition >= 0 && tabPosition < fragments.size()) {
            mTabLayout.setCurrentTab(tabPosition);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If data is null, the resulting exception is swallowed and no event is posted. Otherwise
        // the "id" extra is forwarded as a "refresh_ui_type" MsgEvent, whatever the request or
        // result code.
        try {
            String id = data.getStringExtra("id");
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.type = "refresh_ui_type";
            msgEvent.id = id;
            EventBus.getDefault().post(msgEvent);
        } catch (Exception e) {
        }
    }


    @Override
    public void onBackPressed() {
        // Back must be pressed twice to exit. A press more than 2000 ms after the last recorded
        // press only records the time and shows a toast, while a press within 2000 ms exits. Since
        // mExitTime starts at 0, the first press always takes the toast path.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            ToastUtils.showToast(getString(R.string.Press_to_exit_app));
        } else {
            super.onBackPressed();
        }
    }

    private UpdateAppDialog updateAppDialog;

    @Override
    public void showSuccess(RecommendAppModel model) {

        // A non-null model opens the update dialog, which is kept so onDestroy can cancel it. A
        // null model shows a prompt whose confirm closes this activity and whose cancel does
        // nothing.
        if (model != null) {
            updateAppDialog = DialogUtil.showUpdateAppDialog(this, model);
        } else {
            DialogUtil.showPromptDialog(this, new DialogEventListener() {
                @Override
                public void confirm(Dialog dialog) {
                    dialog.dismiss();
                    MainActivity.this.finish();
                }

                @Override
                public void cancle(Dialog dialog) {
                }
            });
        }
    }

    public class TransitionCallBack extends SharedElementCallback {

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            // The shared element is made fully opaque before its snapshot is taken for the exit
            // transition.
            sharedElement.setAlpha(1f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }
}

/*
 * Runs a launcher-style home screen with three areas: a banner list, a paged grid of installed
 * apps with dot indicators, and a row of system app shortcuts. onCreate injects the presenter,
 * binds the views and attaches the presenter before setUp builds the adapters and asks for banner
 * and system app data. Installed apps are requested again on every onResume. The presenter answers
 * through the DesktopMvpView callbacks, and EventBus refresh messages trigger reloads. The home
 * key is disabled while the screen is resumed and re-enabled only in onDestroy, and Back asks for
 * confirmation before exiting the whole application.
 */
package com.selderix.appmarket.ui.desktop;

import android.app.Dialog;
import android.content.Intent;
import android.device.DeviceManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.BannerModel;
import com.selderix.appmarket.data.bean.DesktopModel;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppActivity;
import com.selderix.appmarket.ui.desktop.binder.banner.BannerBinder;
import com.selderix.appmarket.ui.desktop.binder.systemapp.DesktopSystemAppBinder;
import com.selderix.appmarket.ui.desktop.fragment.DesktopFragmentPagerAdapter;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.RecyclerViewHelper;
import com.selderix.appmarket.utils.ToActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 桌面启动器
 */
public class DesktopActivity extends BaseActivity implements DesktopMvpView {

    /**
     * ivAddSystemApp, the two RecyclerViews, viewpagerDesktop and llCirclePageIdicator are
     * assigned by DesktopActivity_ViewBinding during ButterKnife.bind in onCreate, so they are
     * null before that call and again after unbind.
     */
    ImageView ivAddSystemApp;
    RecyclerView recyclerViewDesktopSystemApp;
    MultiTypeAdapter mAdapterSystemApp;
    MultiTypeAdapter mAdapterBanner;
    RecyclerView recyclerviewBanner;
    ViewPager viewpagerDesktop;
    LinearLayout llCirclePageIdicator;

    /**
     * Set by DesktopActivity_MembersInjector when getActivityComponent().inject runs, which must
     * happen before setUp or onResume use it.
     */
    @Inject
    DesktopMvpPresenter<DesktopMvpView> mPresenter;

    /**
     * Used only to switch the device home key off in onResume and back on in onDestroy.
     */
    DeviceManager deviceManager = new DeviceManager();
    private DesktopFragmentPagerAdapter desktopFragmentPagerAdapter;

    private Items bannerItems;


    /**
     * One DesktopModel per page of up to six apps; the same list instance is handed to the pager
     * adapter and rebuilt in place by showLocalApp.
     */
    private List<DesktopModel> mDesktopModel = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desktop);

        // When the launching intent carries the boolean extra "open" set to true, a broadcast
        // announces that the desktop opened; without the extra nothing is sent.
        if (getIntent() != null) {
            boolean open = getIntent().getBooleanExtra("open", false);
            if (open) {
                sendBroadcast(new Intent("com.selderix.appmarket.open_success"));
            }
        }

        // Injection comes first and binding second, because setUp needs both the presenter and the
        // bound views, and onAttach must precede the presenter's loads.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        // Registration enables onMessageEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        //Banner
        bannerItems = new Items();
        mAdapterBanner = new MultiTypeAdapter();
        mAdapterBanner.register(BannerModel.class, new BannerBinder(this));
        RecyclerViewHelper.initRecyclerViewV(this, recyclerviewBanner);
        recyclerviewBanner.setAdapter(mAdapterBanner);
        // fetchBanner calls showBanner synchronously, so bannerItems and mAdapterBanner must
        // already exist at this point.
        mPresenter.fetchBanner();//fetch banner data

        //LocalApp
        desktopFragmentPagerAdapter = new DesktopFragmentPagerAdapter(getSupportFragmentManager(), mDesktopModel);
        //SystemApp
        mAdapterSystemApp = new MultiTypeAdapter();
        mAdapterSystemApp.register(SystemAppModel.class, new DesktopSystemAppBinder());
        RecyclerViewHelper.initRecyclerViewH(this, recyclerViewDesktopSystemApp);
        recyclerViewDesktopSystemApp.setAdapter(mAdapterSystemApp);
        // The result arrives later on the main thread through showSystemApp.
        mPresenter.loadSystemApp();//fetch system apps
    }

    /**
     * Click handler for the add-system-app icon, wired by DesktopActivity_ViewBinding with
     * debouncing.
     */
    public void onViewClicked() {

        ToActivity.toActivity(this, AddSystemAppActivity.class);
    }

    /**
     * Called from the pager's page-change listener; marks the dot at the selected position and
     * resets every other dot, so exactly one dot shows selected if position is within range.
     */
    public void onPageSelected(int position) {

        for (int i = 0; i < llCirclePageIdicator.getChildCount(); i++) {
            if (i == position) {
                ((ImageView) llCirclePageIdicator.getChildAt(position)).setImageResource(R.drawable.shape_circle_page_idicator_selected);
            } else {
                ((ImageView) llCirclePageIdicator.getChildAt(i)).setImageResource(R.drawable.shape_circle_page_idicator_normal);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume lets the grid pick up apps installed or removed while the
        // desktop was not showing.
        mPresenter.loadLocalApp();//fetch local app data
        // The home key stays disabled across pauses; only onDestroy turns it back on.
        deviceManager.enableHomeKey(false);//disable homekey
    }

    @Override
    protected void onDestroy() {
        // Home key is restored before the presenter detaches and before the base class tears down.
        deviceManager.enableHomeKey(true);
        mPresenter.onDetach();
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only the two refresh types trigger a reload, any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msg) {
        if (TextUtils.equals("REFRESH_DESKTOP_UI_TYPE", msg.type)) {
            mPresenter.loadLocalApp();
        } else if (TextUtils.equals("REFRESH_DESKTOP_SYSTEM_APP_UI_TYPE", msg.type)) {
            mPresenter.loadSystemApp();
        }
    }

    @Override
    public void showBanner(BannerModel banner) {
        // The banner list always holds a single BannerModel, the latest one passed in.
        bannerItems.clear();
        bannerItems.add(banner);
        mAdapterBanner.setItems(bannerItems);
        mAdapterBanner.notifyDataSetChanged();
    }

    @Override
    public void showLocalApp(List<LocalInstalledAppInfo> localinstalledappinfos) {

        // A null list leaves the current pages and dots untouched.
        if (localinstalledappinfos != null) {
            // Old dots are removed so each call rebuilds the indicator row from scratch.
            llCirclePageIdicator.removeAllViewsInLayout();
            mDesktopModel.clear();
            //算出页数
            double size = localinstalledappinfos.size();
            // Example: 13 apps give ceil(13 / 6) = 3 pages; 12 apps give exactly 2.
            int pageCount = (int) Math.ceil(size / 6);

            for (int i = 1; i <= pageCount; i++) {
                List<LocalInstalledAppInfo> apppackages = new ArrayList<>();  //每一页的数据集合
                for (int j = 0; j < localinstalledappinfos.size(); j++) {
                    // j / 6.0 falls in [i - 1, i) only for indices 6(i - 1) to 6i - 1, so page 2
                    // takes j = 6..11 and, with 13 apps, page 3 takes only j = 12.
                    double defVlaue = j / 6.0;
                    if (defVlaue < i && defVlaue >= (i - 1)) {
                        apppackages.add(localinstalledappinfos.get(j));
                    }
                }
                DesktopModel desktopModel = new DesktopModel();
                desktopModel.setLocalInstalledAppInfos(apppackages);
                mDesktopModel.add(desktopModel);

                //分页标识控件
                ImageView imageView = new ImageView(this);
                // The first dot starts selected because setting the adapter below shows page 0.
                if (i == 1) {
                    imageView.setImageResource(R.drawable.shape_circle_page_idicator_selected);
                } else {
                    imageView.setImageResource(R.drawable.shape_circle_page_idicator_normal);
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, five on each side, spacing the dots horizontally.
                layoutParams.setMargins(5, 0, 5, 0);
                llCirclePageIdicator.addView(imageView, layoutParams);
            }

            // Setting the adapter again after updating data resets the pager to the first page,
            // matching the freshly selected first dot.
            desktopFragmentPagerAdapter.updateData(mDesktopModel);
            viewpagerDesktop.setAdapter(desktopFragmentPagerAdapter);
        }
    }

    @Override
    public void showSystemApp(List<SystemAppModel> systemApps) {

        // A null or empty list hides the shortcut row and shows the add icon in its place.
        if (systemApps == null || systemApps.size() == 0) {
            recyclerViewDesktopSystemApp.setVisibility(View.GONE);
            ivAddSystemApp.setVisibility(View.VISIBLE);
        } else {
            recyclerViewDesktopSystemApp.setVisibility(View.VISIBLE);
            ivAddSystemApp.setVisibility(View.GONE);
        }

        // A null list is replaced by an empty one so the adapter never holds null items.
        mAdapterSystemApp.setItems(systemApps != null ? systemApps : new ArrayList<SystemAppModel>());
        mAdapterSystemApp.notifyDataSetChanged();

    }

    @Override
    public void localRefresh(List<LocalInstalledAppInfo> localinstalledappinfos, int size, int index) {
        if (localinstalledappinfos != null && !localinstalledappinfos.isEmpty()) {
            localinstalledappinfos.size();
        }
    }

    //禁用回退按键
    @Override
    public void onBackPressed() {

        // Back never finishes the activity directly; cancelling just closes the dialog, confirming
        // closes it and then exits the application.
        DialogUtil.showCloseDesktopDialog(DesktopActivity.this, this.getString(R.string.exit_desktop), new DialogEventListener() {
            @Override
            public void cancle(Dialog close) {
                close.cancel();
            }

            @Override
            public void confirm(Dialog close) {
                close.cancel();
                //退出
                BaseApplication.getInstance().exit();
            }
        });
    }
}

/*
 * Shows a paged, pull-to-refresh list of apps for one business type, whose number and title come
 * from the launching intent. onCreate registers with EventBus, injects the presenter, binds views,
 * attaches the presenter, reads the extras, then calls setUp, which wires the refresh layout and
 * adapter and requests page 1. Results come back through showContent, which replaces or appends
 * rows, or through showEmpty. Install, uninstall and download events reach onMessageEvent and end
 * in localRefresh, which redraws rows by passing an integer payload to notifyItemChanged. pageNum
 * and pages, overwritten by each response, decide whether load-more may request another page.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selderix.appmarket.R;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.binder.BussTypeAppBinder;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.RecyclerViewHelper;
import com.selderix.appmarket.utils.ToActivity;
import com.selderix.appmarket.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BussTypeActivity extends BaseActivity implements BussTypeMvpView {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout empty;
    @BindView(R.id.iv_empty_refresh_busstype)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @Inject
    BussTypeMvpPresenter<BussTypeMvpView> mPresenter;
    private BussTypeAppBinder appBinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<BannerBean.banner> bannerList = new ArrayList<>();
    /**
     * Static, so it is shared by all instances; setUp sets it true, and nothing in this class
     * reads or resets it.
     */
    public static boolean isFirstShow = false;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Static as well; set true each time showContent receives a page.
     */
    public static boolean isReLoad = false;
    /**
     * Category number from the "bussType" extra, 0 when absent; it is sent with every fetch.
     */
    public int bussType = 0;

    /**
     * Backing list for mAdapter. showContent clears or appends to it and localRefresh maps its
     * indexes to row positions, so its order must match the displayed rows.
     */
    private Items items;
    MultiTypeAdapter mAdapter;
    /**
     * pageNum is the last page number reported by the server and pages is the total page count.
     * Load-more stops once pageNum reaches pages. They start at 1 and 0, so load-more stops
     * until the first response arrives.
     */
    public int pageNum = 1;
    public int pages = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busstype);
        EventBus.getDefault().register(this);
        // Injection must come before onAttach, since mPresenter stays null until this call fills
        // it.
        getActivityComponent().inject(this);
        // Binding needs the layout set above; the returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        if (getIntent() != null) {
            bussType = getIntent().getIntExtra("bussType", 0);
            String bussName = getIntent().getStringExtra("name");
            tvTitle.setText(bussName);
        }
        // setUp runs after the extras are read because its first fetch sends bussType.
        setUp();
    }

    @Override
    protected void setUp() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Without a network no request is made, and the spinner is closed after 200 ms.
                if (NetUtil.isNetworkAvailable(BussTypeActivity.this)) {
                    LogUtil.d("刷新应用列表");
                    // Asking for page 1 makes showContent replace the list rather than append to
                    // it.
                    mPresenter.fetchRecommendApp(1, bussType);
                } else {
                    ToastUtils.showToast(getString(R.string.Network_Available));
                    refreshLayout.finishRefresh(200);
                }
            }
        });
        //使用下面这段代码设置上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Paging stops once the last reported page reaches the total.
                if (pageNum >= pages) {
                    ToastUtils.showToast(getString(R.string.no_more));
                    refreshlayout.finishLoadMore();
                } else {
                    if (NetUtil.isNetworkAvailable(BussTypeActivity.this)) {
                        LogUtil.d("上拉加载更多应用");
                        // The next page is requested. showContent later overwrites pageNum
                        // with the page number the server reports.
                        mPresenter.fetchRecommendApp(pageNum + 1, bussType);
                    } else {
                        ToastUtils.showToast(getString(R.string.Network_Available));
                        refreshlayout.finishLoadMore();
                    }
                }
            }
        });
        BussTypeActivity.isFirstShow = true;
        items = new Items();
        mAdapter = new MultiTypeAdapter();
        appBinder = new BussTypeAppBinder(this);
        // Only RecommendAppModel is registered, so every row is of that type; localRefresh relies
        // on this when it casts items.
        mAdapter.register(RecommendAppModel.class, appBinder);
        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerview);
        mRecyclerview.setAdapter(mAdapter);
        // pageNum is still 1 here, so this first fetch goes down the replace branch of
        // showContent.
        mPresenter.fetchRecommendApp(pageNum, bussType);

    }

    @OnClick(R.id.back)
    void back() {
        // Returns RESULT_OK with an "id" extra to the caller before finishing.
        Intent data = new Intent();
        data.putExtra("id", "");
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.search)
    void searchEvent() {
        ToActivity.toActivity(this, SearchActivity.class);
    }

    @OnClick(R.id.iv_empty_refresh_busstype)
    void refreshEvent() {
        if (NetUtil.isNetworkAvailable(this)) {
            LogUtil.d("刷新应用列表");
            mPresenter.fetchRecommendApp(1, bussType);
        } else {
            ToastUtils.showToast(getString(R.string.Network_Available));
        }
    }

    @Override
    public void showContent(AppModelPaging.data dataPaging, List<RecommendAppModel> recommendApp) {
        // When both arguments are null nothing changes and only the load-more indicator is closed.
        if (dataPaging == null && recommendApp == null) {
            refreshLayout.finishLoadMore(200);
            return;
        }
        // If only dataPaging is null, the getPageNum call below throws and the catch block closes
        // both indicators.
        try {
            isReLoad = true;
            BaseApplication.appIsOpen = true;
            mRecyclerview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);

            //保存pageNum和总页数，上下拉加载更多的依据
            pageNum = dataPaging.getPageNum();
            pages = dataPaging.getPages();

            // Load-more is switched on once any page has arrived.
            refreshLayout.setEnableLoadMore(true);

            // 刷新
            if (dataPaging.getPageNum() <= 1) {
                items.clear();
                items.addAll(recommendApp);
                mAdapter.setItems(items);
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(200);
            } else {   //上拉加载更多
                // Example: with 20 rows shown and a page of 10 arriving, rows 20 to 29 are
                // reported as inserted.
                int start = items.size();
                items.addAll(recommendApp);
                mAdapter.setItems(items);
                // The inserted range starts at the list size before the new page was appended.
                mAdapter.notifyItemRangeInserted(start, recommendApp.size());
                refreshLayout.finishLoadMore(200);
            }

        } catch (Exception e) {
            // Any failure while applying the page redraws the whole list and closes both
            // indicators so neither spinner stays open.
            e.printStackTrace();
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(200);
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void localRefresh(List<RecommendAppModel> data, RecommendAppModel recommendApp, int type) {
        // Brings the list back into view when rows exist, in case showEmpty hid it.
        if (items != null && items.size() > 0) {
            mRecyclerview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        if (type == 1) {

            for (int i = 0; i < items.size(); i++) {
                RecommendAppModel recommendAppModel = (RecommendAppModel) items.get(i);
                // getTask returns null when no download task is registered for that URL.
                DownloadTask task = OkDownload.getInstance().getTask(recommendAppModel.getAppUrl());
                String status = AppUtil.judgeRecommendStatus(this, recommendAppModel);
                LogUtil.e(recommendAppModel.getAppPackage() + " status=" + status);
                // Not installed: payload 4 when there is no task or the task is in state NONE,
                // otherwise 1.
                if ("has_not_install".equals(status)) {
                    if (task == null
                            || (task != null && task.progress.status == Progress.NONE)) {
                        mAdapter.notifyItemChanged(i, 4);
                    } else {
                        LogUtil.e("task.progress.status=" + task.progress.status);
                        mAdapter.notifyItemChanged(i, 1);
                    }

                } else if ("install_sucessfully".equals(status)) {
                    // Installed apps get payload 5.
                    mAdapter.notifyItemChanged(i, 5);
                } else if ("upgrade".equals(status)) {
                    // Upgradable: payload 6 without a task or with a task in state NONE, otherwise
                    // 1; any other status also gets 1.
                    if (task == null
                        || (task != null && task.progress.status == Progress.NONE)) {
                        mAdapter.notifyItemChanged(i, 6);
                    } else {
                        mAdapter.notifyItemChanged(i, 1);
                    }
                } else {
                    mAdapter.notifyItemChanged(i, 1);
                }
            }
        } else if (type == 2) {
            // Matching uses TextUtils.equals, so two null package names also match; the return
            // means only the first matching row is redrawn.
            if (items != null && !items.isEmpty()) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    RecommendAppModel recommendAppModel = (RecommendAppModel) items.get(i);
                    if (TextUtils.equals(recommendApp.getAppPackage(), recommendAppModel.getAppPackage())) {
                        LogUtil.e(recommendApp.getAppName() + " position=" + i);
                        mAdapter.notifyItemChanged(i, type);
                        return;
                    }
                }
            }
        } else if (type == 3) {
            // Same first-match lookup as type 2, with payload 3.
            if (items != null && !items.isEmpty()) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    RecommendAppModel recommendAppModel = (RecommendAppModel) items.get(i);
                    if (TextUtils.equals(recommendApp.getAppPackage(), recommendAppModel.getAppPackage())) {
                        LogUtil.e(recommendApp.getAppName() + " position=" + i);
                        mAdapter.notifyItemChanged(i, type);
                        return;
                    }
                }
            }
        } else if (type == 4) {
            // Same first-match lookup again, with payload 4; the uninstall handler feeds it a
            // model that carries only a package name.
            if (items != null && !items.isEmpty()) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    RecommendAppModel recommendAppModel = (RecommendAppModel) items.get(i);
                    if (TextUtils.equals(recommendApp.getAppPackage(), recommendAppModel.getAppPackage())) {
                        LogUtil.e(recommendApp.getAppName() + " position=" + i);
                        mAdapter.notifyItemChanged(i, type);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void showEmpty(String msg) {
        try {
            mRecyclerview.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            if (!NetUtil.isNetworkAvailable(this)) {
                ivEmpty.setBackground(getDrawable(R.drawable.network));
                tvEmpty.setText(getString(R.string.check_net));
            } else {
                ivEmpty.setBackground(getDrawable(R.drawable.empty));
                tvEmpty.setText(getString(R.string.empty));
            }
            refreshLayout.finishRefresh(200);
        } catch (Exception e) {

        }
    }

    /**
     * EventBus delivers these on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        if (TextUtils.equals("GET_RECOMMEND_APP", event.type)) {
            // Page 0 is treated like page 1 by showContent, so the list is replaced.
            mPresenter.fetchRecommendApp(0, bussType);
        } else if (TextUtils.equals("refresh_ui_type", event.type)) {
            // The binder refreshes its own state first, then the presenter is asked for a type 1
            // redraw of every row.
            appBinder.updateData();
            mPresenter.localRefresh(null, 1);
        } else if (TextUtils.equals("after_install", event.type)) {
            appBinder.setInstallEvent(event);
            // The installed row is redrawn with payload 2 before its download task is dropped.
            mPresenter.localRefresh(event.model, 2);
            if (event.model != null) {
                // A non-null msg is treated as a failed install and shown as a toast.
                if (event.msg != null) {
                    ToastUtils.showToast(event.model.getAppName() + " " + getString(R.string.install_fail));
                }
                try {
                    // When no task exists getTask returns null, the remove call throws, and the
                    // exception is only logged.
                    DownloadTask task = OkDownload.getInstance().getTask(event.model.getAppUrl());
                    task.remove(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a successful install updates the stored app table.
                if (event.result) {
                    LogUtil.d(getClass().getSimpleName() + "downloading:" + event.model.getAppName() + "开始更新表了");
                    mPresenter.updateRecommendTable(event.model);
                }
            }
        } else if (TextUtils.equals("after_delete_downloadtask", event.type)) {
            // A deleted download task redraws its row with payload 3.
            mPresenter.localRefresh(event.model, 3);
        } else if (TextUtils.equals("after_uninstall", event.type)) {
            // Only a successful uninstall is handled; the model built here carries just the
            // package name, which is all the type 4 match compares.
            if (event.result) {
                appBinder.setUnInstallEvent(event);
                RecommendAppModel model = new RecommendAppModel();
                model.setAppPackage(event.packageName);
                mPresenter.localRefresh(model, 4);
                LogUtil.d(event.packageName + "  卸载后开始刷新界面了");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; EventBus keeps registered subscribers
        // referenced until they are unregistered.
        EventBus.getDefault().unregister(this);
    }

}

/*
 * Shows the recommend screen: a banner carousel and a paged list of recommended apps whose install
 * and download state is kept current. Pull-to-refresh, load-more, the empty-state image and the
 * first visible moment all ask the presenter for data. showBanner, showContent, showEmpty and
 * localRefresh are the view callbacks that put the results on screen. The shared items list backs
 * the adapter: page 1 replaces it and later pages append to it. EventBus messages about installs,
 * uninstalls and deleted downloads, as well as onResume, trigger row refreshes that notify the
 * adapter with an integer payload for the row binder.
 */
package com.selderix.appmarket.ui.apprecommend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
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
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.ui.apprecommend.binder.banner.BannerBinder;
import com.selderix.appmarket.ui.apprecommend.binder.recommendapp.RecommendAppBinder;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.RecyclerViewHelper;
import com.selderix.appmarket.utils.ToActivity;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.widget.GlideImageLoader;
import com.selderix.appmarket.widget.search.MaterialSearchView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment implements RecommendMvpView, OnBannerListener {


    /**
     * There are two separate refresh layouts: load-more runs on onLoadLayout and pull-to-refresh
     * on refreshLayout. showContent closes refreshLayout for page 1 and onLoadLayout for later
     * pages.
     */
    SmartRefreshLayout onLoadLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView mRecyclerview;

    Banner banner;

    @Inject
    RecommendMvpPresenter<RecommendMvpView> mPresenter;

    LinearLayout empty;
    TextView tvEmpty;
    ImageView ivEmpty;
    MaterialSearchView searchView;
    SkeletonScreen skeletonScreen;
    /**
     * Backing list of the adapter, created in setUp. Page 1 clears and refills it and later pages
     * append to it; only lists of RecommendAppModel are ever added, which the casts in
     * localRefresh rely on.
     */
    private Items items;
    private RecommendAppBinder appBinder;
    MultiTypeAdapter mAdapter;
    /**
     * Static, so shared by every instance: setUp sets it true, and the first onVisible after that
     * fetches data and clears it.
     */
    public static boolean isFirstShow;
    /**
     * Static; set true when content is shown and false when the fragment becomes visible again.
     */
    public static boolean isReLoad;
    /**
     * Starts empty and is replaced by showBanner. OnBannerClick indexes it by carousel position,
     * so it must keep the same order as the image URLs handed to the banner.
     */
    private List<BannerBean.banner> bannerList = new ArrayList<BannerBean.banner>();
    /**
     * Current and total page counts, taken from the last page shown. Load-more stops once pageNum
     * reaches pages; for example, pageNum 3 with pages 3 gives the "no more" toast.
     */
    public int pageNum = 1;
    /**
     * Zero until the first page arrives, so a load-more before that only shows the no-more toast.
     */
    public int pages = 0;
    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onMessageEvent receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_app_recommend, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach all happen inside this check, so without a
        // component the view fields used below stay unset.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(RecommendFragment.this);
        }

        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        refreshLayout.setRefreshHeader(materialHeader);
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        //设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (NetUtil.isNetworkAvailable(getActivity())) {
                    LogUtil.d("刷新应用列表");
                    mPresenter.fetchBanner();
                    mPresenter.fetchBannerAndRecommendApp(1);
                } else {
                    ToastUtils.showToast(getActivity().getString(R.string.Network_Available));
                    // With no network no request is made, so the spinner is closed here after 200
                    // ms instead of by showContent or showEmpty.
                    refreshLayout.finishRefresh(200);
                }
            }
        });
        //搜索框
        searchView.setEditOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToActivity.toActivity(getBaseActivity(), SearchActivity.class);
            }
        });

        //上拉加载监听
        onLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once pageNum reaches pages the last page is already shown, so no request is made.
                // Otherwise the next page is asked for, and showContent then moves pageNum on.
                if (pageNum >= pages) {
                    ToastUtils.showToast(getString(R.string.no_more));
                    // The parameter shadows the refreshLayout field, so this closes the layout
                    // that fired the event, which is onLoadLayout.
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (NetUtil.isNetworkAvailable(getActivity())) {
                    LogUtil.d("上拉加载更多应用");
                    // For example, pageNum 1 with pages 4 asks for page 2; showContent closes the
                    // spinner when that page arrives.
                    mPresenter.fetchBannerAndRecommendApp(pageNum + 1);

                } else {
                    ToastUtils.showToast(getActivity().getString(R.string.Network_Available));
                    refreshLayout.finishLoadMore();
                }

            }
        });


        return view;
    }


    @Override
    protected void onVisible() {

        // The first visit after setUp loads page 1 and the banner. Later visits skip the network,
        // refresh the row binder's data and redraw the existing rows if there are any.
        if (isFirstShow) {
            mPresenter.fetchBannerAndRecommendApp(1);
            mPresenter.fetchBanner();
        } else {

            appBinder.updateData();
            isReLoad = false;
            if (mAdapter.getItems() != null && mAdapter.getItemCount() != 0) {
                mAdapter.notifyDataSetChanged();
            }
        }
        isFirstShow = false;
    }


    @Override
    protected void setUp(View view) {
        // Runs before the first onVisible and arms its initial fetch.
        isFirstShow = true;
        items = new Items();
        mAdapter = new MultiTypeAdapter();
        appBinder = new RecommendAppBinder(getBaseActivity());
        // Rows are bound by item class: BannerBean goes to BannerBinder and RecommendAppModel goes
        // to appBinder, which the event handlers also update directly.
        mAdapter.register(BannerBean.class, new BannerBinder(getBaseActivity()));
        mAdapter.register(RecommendAppModel.class, appBinder);
        RecyclerViewHelper.initRecyclerViewV1(getBaseActivity(), mRecyclerview);
        // With no item animator, the payload updates from localRefresh redraw rows without the
        // default change animation.
        mRecyclerview.setItemAnimator(null);
        mRecyclerview.setAdapter(mAdapter);
        // Placeholder rows cover the recycler until showContent hides them on the first response.
        skeletonScreen = Skeleton.bind(mRecyclerview)
                .adapter(mAdapter)
                .shimmer(true)//显示shimmer效果
                .angle(20)//shimmer的倾斜角度
                .frozen(true)
                .duration(1200)//shimmer一次闪动时长
                .count(10)//recyclerView内的item数量
                .load(R.layout.item_recommend_sekleton)
                .show();

    }

    @Override
    protected void initData() {

    }

    /**
     * Click target for the empty-state image, wired in RecommendFragment_ViewBinding; unlike
     * pull-to-refresh, it has no spinner to close when offline.
     */
    void refreshEvent() {
        if (NetUtil.isNetworkAvailable(getActivity())) {
            LogUtil.d("刷新应用列表");
            mPresenter.fetchBanner();
            mPresenter.fetchBannerAndRecommendApp(1);
        } else {
            ToastUtils.showToast(getActivity().getString(R.string.Network_Available));
        }

    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the clicked banner's link with an ACTION_VIEW intent; an empty link does nothing.
        String location;

        location = bannerList.get(position).bannerUrl;
        if (TextUtils.isEmpty(location))
            return;

        // Turns XML entities back into characters before the link is parsed, for example &amp;
        // into &.
        location = StringEscapeUtils.unescapeXml(location);
        try {
            Uri uri = Uri.parse(location);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            LogUtil.e(e.toString());
            try {
                Uri uri = Uri.parse("http://" + location);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e1) {
                LogUtil.e(e1.toString());
                try {
                    Uri uri = Uri.parse("https://" + location);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e2) {
                    LogUtil.e(e2.toString());

                }
            }
        }

    }


    @Override
    public void showBanner(List<BannerBean.banner> data) {
        try {
            // A null list hides the carousel; any non-null list, even an empty one, shows it.
            if ((data == null)) {
                banner.setVisibility(View.GONE);
                return;
            } else {
                banner.setVisibility(View.VISIBLE);
            }
            // Kept so that click positions map back to these banners; picture URLs are collected
            // in the same order.
            bannerList = data;
            List<String> picUrlList = new ArrayList<String>();

            Iterator<BannerBean.banner> it = bannerList.iterator();
            while (it.hasNext()) { //判断是否有下一个
                BannerBean.banner cs = it.next();
                picUrlList.add(cs.picUrl);
            }
            //设置图片加载器
            banner.setImages(picUrlList).setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(this)
                    .start();
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }


    }

    /**
     * 展示应用内容
     */
    @Override
    public void showContent(AppModelPaging.data data, List<RecommendAppModel> list) {
        try {
            // Any response, even an empty one, removes the placeholder rows.
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            // There is nothing to show, so only the load-more spinner is closed, after 200 ms.
            if (data == null && list == null) {
                onLoadLayout.finishLoadMore(200);
                return;
            }
            isReLoad = true;
            BaseApplication.appIsOpen = true;
            mRecyclerview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            // The page counters come from the response and drive the load-more check set up in
            // initView.
            pageNum = data.getPageNum();
            pages = data.getPages();
            onLoadLayout.setEnableLoadMore(true);
            // A page number of 1 or lower replaces the list and ends a pull-to-refresh; a later
            // page is appended. For example, 10 rows plus a page of 10 gives size 20, so rows 10
            // to 19 are announced as inserted and the load-more spinner is closed.
            if (data.getPageNum() <= 1) {
                items.clear();
                items.addAll(list);
                mAdapter.setItems(items);
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(200);
            } else {
                items.addAll(list);
                mAdapter.setItems(items);
                mAdapter.notifyItemRangeInserted(items.size() - list.size(), list.size());
                onLoadLayout.finishLoadMore(200);
            }
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }

    }

    @Override
    public void localRefresh(List<RecommendAppModel> list, RecommendAppModel model, int type) {
        // Rows are shown again only when the list already has entries; an empty list leaves the
        // current visibility as it is.
        if (items != null && items.size() > 0) {
            mRecyclerview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }

        // Full pass: each row with an app code gets a payload chosen from its install status and
        // the OkDownload task stored under its app URL.
        if (type == 1) {
            for (int i = 0; i < items.size(); i++) {
                RecommendAppModel appModel = (RecommendAppModel) items.get(i);
                if (appModel.getAppCode() != null) {
                    DownloadTask task = OkDownload.getInstance().getTask(appModel.getAppUrl());
                    String status = AppUtil.judgeRecommendStatus(getBaseActivity(), appModel);
                    LogUtil.e(appModel.getAppPackage() + " status=" + status);
                    // Not installed gives 4 when there is no task or its progress is NONE, and 1
                    // otherwise. Installed gives 5. Upgrade gives 6 or 1 by the same task test.
                    // Any other status gives 1.
                    if ("has_not_install".equals(status)) {
                        if (task == null || (task != null && task.progress.status == Progress.NONE)) {
                            mAdapter.notifyItemChanged(i, 4);
                        } else {
                            LogUtil.e("task.progress.status=" + task.progress.status);
                            mAdapter.notifyItemChanged(i, 1);
                        }
                    } else if ("install_sucessfully".equals(status)) {
                        mAdapter.notifyItemChanged(i, 5);
                    } else if ("upgrade".equals(status)) {
                        if (task == null || (task != null && task.progress.status == Progress.NONE)) {
                            mAdapter.notifyItemChanged(i, 6);
                        } else {
                            mAdapter.notifyItemChanged(i, 1);
                        }

                    } else {
                        mAdapter.notifyItemChanged(i, 1);
                    }

                }

            }
        } else if (type == 2) {
            if (items == null || items.isEmpty()) {
                return;
            }
            // Types 2, 3 and 4 look for the first row whose package name equals the model's, send
            // the type itself as the payload and stop. If no row matches, nothing changes.
            for (int i = 0, count = items.size(); i < count; i++) {
                RecommendAppModel appModel = (RecommendAppModel) items.get(i);
                if (TextUtils.equals(model.getAppPackage(), appModel.getAppPackage())) {
                    LogUtil.e(model.getAppName() + " position=" + i);
                    mAdapter.notifyItemChanged(i, type);
                    return;
                }
            }
        } else if (type == 3) {
            if (items == null || items.isEmpty()) {
                return;
            }
            for (int i = 0, count = items.size(); i < count; i++) {
                RecommendAppModel appModel = (RecommendAppModel) items.get(i);
                if (TextUtils.equals(model.getAppPackage(), appModel.getAppPackage())) {
                    LogUtil.e(model.getAppName() + " position=" + i);
                    mAdapter.notifyItemChanged(i, type);
                    return;
                }
            }
        } else if (type == 4) {
            if (items == null || items.isEmpty()) {
                return;
            }
            for (int i = 0, count = items.size(); i < count; i++) {
                RecommendAppModel appModel = (RecommendAppModel) items.get(i);
                if (TextUtils.equals(model.getAppPackage(), appModel.getAppPackage())) {
                    LogUtil.e(model.getAppName() + " position=" + i);
                    mAdapter.notifyItemChanged(i, type);
                    return;
                }
            }
        }

    }

    @Override
    public void showEmpty(String message) {
        try {
            // Hides the list and turns off load-more; the image and text then tell a missing
            // connection apart from an empty result.
            mRecyclerview.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            onLoadLayout.setEnableLoadMore(false);

            if (!NetUtil.isNetworkAvailable(getBaseActivity())) {
                ivEmpty.setBackground(getActivity().getDrawable(R.drawable.network));
                tvEmpty.setText(getString(R.string.check_net));
            } else {
                ivEmpty.setBackground(getActivity().getDrawable(R.drawable.empty));
                tvEmpty.setText(getString(R.string.empty));
            }
            // Closes a pull-to-refresh; the load-more spinner is not touched here.
            refreshLayout.finishRefresh(200);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the full per-row status pass (type 1).
        mPresenter.localRefresh(null, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(MsgEvent event) {
        // Asks for page 0; in showContent, a response with a page number of 1 or lower replaces
        // the list.
        if (TextUtils.equals("GET_RECOMMEND_APP", event.type)) {
            mPresenter.fetchBannerAndRecommendApp(0);
        } else if (TextUtils.equals("refresh_ui_type", event.type)) {
            // Refreshes the row binder's data before asking for the full status pass.
            appBinder.updateData();
            mPresenter.localRefresh(null, 1);
        } else if (TextUtils.equals("after_install", event.type)) {
            // The binder gets the event first, and then the row with the same package is redrawn
            // with payload 2.
            appBinder.setInstallEvent(event);
            mPresenter.localRefresh(event.model, 2);

            if (event.model != null) {
                if (event.msg != null) {
                    ToastUtils.showToast(event.msg + " " + event.model.getAppName() + " " + getString(R.string.install_fail));
                }
                // Removes the finished download's task; any exception here is caught and printed,
                // so the status update below still runs.
                try {
                    DownloadTask downloadTask = OkDownload.getInstance().getTask(event.model.getAppUrl());
                    downloadTask.remove(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only a successful install is written through updateRecommendTable; a failed one
                // just resets the model's status.
                if (event.result) {

                    event.model.setStatus("install_sucessfully");
                    LogUtil.d(getClass().getSimpleName() + "install:" + event.model.getAppName() + "  安装成功了");
                    LogUtil.d(getClass().getSimpleName() + "downloading:" + event.model.getAppName() + "开始更新表了");
                    mPresenter.updateRecommendTable(event.model);
                } else {
                    event.model.setStatus("has_not_install");
                    LogUtil.d(getClass().getSimpleName() + "install:" + event.model.getAppName() + "  安装失败了");
                }


            }

        } else if (TextUtils.equals("after_delete_downloadtask", event.type)) {
            mPresenter.localRefresh(event.model, 3);

        } else if (TextUtils.equals("after_uninstall", event.type)) {
            // A failed uninstall changes nothing.
            if (event.result) {
                appBinder.setUnInstallEvent(event);
                // Only the package name is filled in, because the type-4 match in localRefresh
                // compares package names only.
                RecommendAppModel model = new RecommendAppModel();
                model.setAppPackage(event.packageName);
                mPresenter.localRefresh(model, 4);
                LogUtil.d(event.packageName + "  卸载后开始刷新界面了");
            }


        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the rest of teardown, then stops the event delivery that
        // was registered in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}

/*
 * Shows the details page for a single recommended app and lets the user download, install or open
 * it. The page also lists further recommended apps, loaded one page at a time. onCreate reads the
 * app model from the launching Intent, and setUp wires the screenshot strip and the paged
 * recommendation list, then asks the presenter for the first page. The presenter reports back
 * through the two showContent overloads, renovateUi (download progress) and localRefresh (row
 * refreshes). EventBus "after_install" events are routed to installSuccess or installFail. The
 * download button's label doubles as its state: downloadStatus compares it against string
 * resources to decide what a click does.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.ui.apprecommend.binder.recommendapp.RecommendAppBinder;
import com.selderix.appmarket.ui.apprecommend.download.banner.AppPicBinder;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.RecyclerViewHelper;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.widget.ExpandableTextView;
import com.selderix.appmarket.widget.click.AntiShake;
import com.selderix.appmarket.widget.click.OneClick;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadDetailActivity extends BaseActivity implements
        DownloadDetailMvpView {
    /**
     * Filled by getActivityComponent().inject(this) in onCreate, which must run before
     * mPresenter.onAttach; it is detached again in onDestroy.
     */
    @Inject
    DownloadDetailMvpPresenter<DownloadDetailMvpView> mPresenter;

    /**
     * Activity-scoped context injected alongside the presenter; used for string lookups and for
     * status checks in the click and progress handlers.
     */
    @ActivityContext
    @Inject
    Context mContext;

    /**
     * The label set on this button is read back in downloadStatus, so every text set here must
     * come from the same string resources that method compares against.
     */
    @BindView(R.id.anim_btn)
    AnimDownloadProgressButton mAnimButtonLayout;

    @BindView(R.id.txt_des)
    ExpandableTextView contentSummary;
    @BindView(R.id.status_txt)
    ExpandableTextView newDynamicState;
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.icon_image)
    ImageView logo;
    @BindView(R.id.app_producer)
    TextView developer;
    @BindView(R.id.app_language)
    TextView language;
    @BindView(R.id.app_update_time)
    TextView updateDate;
    @BindView(R.id.txt_version_name)
    TextView tvAppVersionName;
    @BindView(R.id.txt_version_code)
    TextView tvAppVersionCode;
    @BindView(R.id.txt_type)
    TextView tvAppType;
    @BindView(R.id.txt_package)
    TextView tvAppPackage;
    @BindView(R.id.txt_size)
    TextView tvAppSize;
    @BindView(R.id.title_text)
    TextView tvTitle;
    @BindView(R.id.sv)
    ScrollView mScrollView;
    @BindView(R.id.rvImage)
    RecyclerView rvImage;

    /**
     * Wraps the recommendation list; only load-more pages through recommendations, and
     * pull-to-refresh is switched on after the first page arrives.
     */
    @BindView(R.id.smartRefreshLayout_sign)
    SmartRefreshLayout refreshLayoutSign;
    @BindView(R.id.rvReleseSign)
    RecyclerView recyclerViewSign;

    /**
     * Adapter for the screenshot strip; its items are the screenshot URLs plus one trailing empty
     * string.
     */
    MultiTypeAdapter mAdapter;
    AppPicBinder appBinder;
    /**
     * Screenshot URLs without the trailing empty entry, handed to appBinder.
     */
    List<String> ss = new ArrayList<>();
    /**
     * Adapter for the recommended-app list; showContent replaces its whole item list rather than
     * appending to it.
     */
    MultiTypeAdapter mAppAdapter;
    RecommendAppBinder recommendappBinder;

    /**
     * App shown on this page, read from the Intent extra "str"; it is non-null once onCreate gets
     * past its checks.
     */
    RecommendAppModel sModel;
    String id;

    /**
     * Current page of recommendations, set from the server reply in showContent; pages stays 0
     * until a reply gives the total, and while it is 0 load-more is refused.
     */
    public int pageNum = 1;
    public int pages = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, otherwise the bound view fields
        // would not be found.
        setContentView(R.layout.activity_download_detail);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // A missing extra, or one of the wrong type (ClassCastException), finishes the activity
        // before setUp, so the rest of the code can dereference sModel without checks.
        try {
            sModel = (RecommendAppModel) getIntent().getSerializableExtra("str");
            if (sModel == null) {
                finish();
                return;
            }
        } catch (Exception e) {
            finish();
            return;
        }
        id = sModel.getId();
        setUp();
    }

    @Override
    protected void setUp() {
        // Registers for MsgEvent delivery to onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mAnimButtonLayout.setState(0);
        appBinder = new AppPicBinder(this);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(String.class, appBinder);
        RecyclerViewHelper.initRecyclerViewH(this, rvImage);
        rvImage.setAdapter(mAdapter);

        // Requests the first recommendation page; the reply comes back through showContent(data,
        // items).
        mPresenter.getRecommendAppModel(sModel, pageNum);


        recommendappBinder = new RecommendAppBinder(this);
        recommendappBinder.setSign(true);
        mAppAdapter = new MultiTypeAdapter();
        mAppAdapter.register(RecommendAppModel.class, recommendappBinder);
        RecyclerViewHelper.initRecyclerViewV1(this, recyclerViewSign);
        recyclerViewSign.setAdapter(mAppAdapter);
        // Only the load-more footer works at first; showContent enables refresh later.
        refreshLayoutSign.setEnableRefresh(false);
        refreshLayoutSign.setEnableLoadMore(true);
        refreshLayoutSign.setRefreshFooter(new ClassicsFooter(this));
        refreshLayoutSign.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads more only when the total is known and the current page isn't the last.
                // With pageNum 2 and pages 3 it requests page 3; with pageNum 3 and pages 3, or
                // pages still 0, it shows the "no more" toast.
                if (pageNum != pages && pages != 0) {
                    if (!NetUtil.isNetworkAvailable(DownloadDetailActivity.this)) {
                        ToastUtils.showToast(getString(R.string.Network_Available));
                        // The footer has to be finished by hand on this path, or it keeps
                        // spinning; on the request path showContent finishes it.
                        refreshLayout.finishLoadMore();
                    } else {
                        LogUtil.d("上拉加载更多应用");
                        // pageNum is updated only when the reply arrives, so a second pull before
                        // then asks for the same page again.
                        mPresenter.getRecommendAppModel(
                                sModel, pageNum + 1);
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.no_more));
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Collects up to three non-empty screenshot URLs, keeping them in order 1, 2, 3.
        List<String> urlList = new ArrayList<>();
        if (!TextUtils.isEmpty(sModel.getAppPicUrl1())) {
            urlList.add(sModel.getAppPicUrl1());
        }
        if (!TextUtils.isEmpty(sModel.getAppPicUrl2())) {
            urlList.add(sModel.getAppPicUrl2());
        }
        if (!TextUtils.isEmpty(sModel.getAppPicUrl3())) {
            urlList.add(sModel.getAppPicUrl3());
        }
        // With no screenshots the strip is hidden and setUp ends here, so the scroll listener
        // below is not installed and ss stays empty.
        if (urlList.size() == 0) {
            rvImage.setVisibility(View.GONE);
            return;
        }
        // View.setOnScrollChangeListener needs API 23, so on older devices the title stays at its
        // default text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Show the app name in the title once the page is scrolled down
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Once the page is scrolled past 60 px the title shows the loaded app name. If
                    // the name is still empty, the current title is left as it is.
                    if (scrollY > 60) {
                        if (!TextUtils.isEmpty(appName.getText().toString()))
                            tvTitle.setText(appName.getText().toString());
                    } else {
                        tvTitle.setText(R.string.download_detail);
                    }
                }
            });
        }
        // The binder gets only the real URLs; the empty entry below goes to the adapter alone.
        ss.addAll(urlList);
        appBinder.setData(ss);
        // Appended after ss is filled, so with two URLs the adapter holds three items while the
        // binder's list holds two.
        urlList.add("");
        mAdapter.setItems(urlList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns RESULT_OK with the app id under "id", so the caller can tell which app's page was
     * closed.
     */
    void back() {
        Intent i = new Intent();
        i.putExtra("id", id);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key sets the result and finishes, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.anim_btn})
    void downloadStatus(View v) {
        if (v.getId() == R.id.anim_btn) {
            // A non-empty allow list restricts clicks to the packages it contains; an empty list
            // lets every app through.
            List<String> allowApps = AppUtil.getAllowInstallApps();
            if (allowApps.size() > 0 && !allowApps.contains(sModel.getAppPackage())) {
                ToastUtils.showToast(getString(R.string.white_list_message));
                return;
            }
            // Assigns a static field, so the 500 ms value applies to every user of OneClick, not
            // just this button.
            OneClick.CLICK_DELAY_TIME = 500;
            // A true result is treated as a too-frequent click and ignored, with a toast.
            if (AntiShake.check(v.getId())) {
                ToastUtils.showToast(mContext.getString(R.string.frequently_clicked));
                return;
            }

            // Dispatches on the current label. "Open" launches the app, "installing" only shows a
            // toast, and any other label (download, update, resume, error, wait) hands the work to
            // presenter.download.
            CharSequence downloadStatus = mAnimButtonLayout.getCurrentText();
            if (mContext.getString(R.string.download_open).equals(downloadStatus)) {
                try {
                    // Launch failures are caught and only printed, so the click does nothing
                    // visible.
                    AppUtil.openApp(this, sModel.getAppPackage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mContext.getString(R.string.download_installing).equals(downloadStatus)) {
                ToastUtils.showToast(mContext.getString(R.string.download_installing));
            } else {
                mPresenter.download(sModel, id);
            }
        }
    }

    /**
     * Runs on the main thread and handles only "after_install" events. The task is looked up by
     * the event model's app URL and may be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        if (TextUtils.equals("after_install", event.type)) {
            boolean result = event.result;
            String url = event.model.getAppUrl();
            DownloadTask task = OkDownload.getInstance().getTask(url);
            // event.model can belong to a different app than sModel; installSuccess compares
            // packages before changing this page's label.
            if (result) {
                installSuccess(task, event.model);
            } else {
                installFail(task, event.model);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so later callbacks from it should not
        // reach this view.
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showContent(RecommendAppModel recommendAppModel) {
        // Statuses other than the three handled here leave the button label unchanged.
        String str = AppUtil.judgeRecommendStatus(this, recommendAppModel);
        if ("has_not_install".equals(str)) {
            mAnimButtonLayout.setCurrentText(getString(R.string.download_download));
            mAnimButtonLayout.setClickable(true);
        } else if ("upgrade".equals(str)) {
            mAnimButtonLayout.setCurrentText(getString(R.string.download_update));
            mAnimButtonLayout.setClickable(true);
        } else if ("install_sucessfully".equals(str)) {
            mAnimButtonLayout.setCurrentText(getString(R.string.download_open));
            mAnimButtonLayout.setClickable(true);
        }
        appName.setText(recommendAppModel.getAppName());
        tvAppVersionName.setText(getString(R.string.version_name) + recommendAppModel.getAppVersionName());
        tvAppVersionCode.setText(getString(R.string.version_code) + recommendAppModel.getAppVersionCode());
        // Logo is center-cropped, cached on disk in both source and transformed form, and
        // cross-faded in over the placeholder.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory
                .Builder().setCrossFadeEnabled(true)
                .build();
        Glide.with(DownloadDetailActivity.this).load(recommendAppModel.getAppLogo())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(logo);
        String content = recommendAppModel.getAppIntro();
        // XML entities are unescaped before display, for example "A &amp; B" becomes "A & B". Any
        // exception is swallowed, so the summary keeps its previous text.
        try {
            contentSummary.updateForRecyclerView(StringEscapeUtils.unescapeXml(content),
                    contentSummary.getWidth(), 0);
        } catch (Exception e) {
        }
        String status = recommendAppModel.getVersionState();
        try {
            newDynamicState.updateForRecyclerView(StringEscapeUtils.unescapeXml(status),
                    newDynamicState.getWidth(), 0);
        } catch (Exception e) {
        }
        String producer = recommendAppModel.getAppProducer();
        // An empty producer shows the "nothing" string; otherwise its XML entities are unescaped
        // like the intro.
        if (TextUtils.isEmpty(producer)) {
            producer = getString(R.string.nothing);
        } else {
            producer = StringEscapeUtils.unescapeXml(producer);
        }
        // Each line is the label resource followed by the value; %s prints a null value as "null".
        developer.setText(String.format(getString(R.string.developer) + "%s", producer));
        language.setText(String.format(getString(R.string.language) + "%s", recommendAppModel.getAppLanguage()));
        updateDate.setText(String.format(getString(R.string.update_date) + "%s", recommendAppModel.getUpdateTime()));
        tvAppType.setText(String.format(getString(R.string.type) + "%s", getAppType(recommendAppModel.getBussType())));
        tvAppPackage.setText(String.format(getString(R.string.apppackage) + "%s", recommendAppModel.getAppPackage()));
        tvAppSize.setText(String.format(getString(R.string.size) + "%s", recommendAppModel.getAppSize()));
    }

    /**
     * Maps business-type codes 1 to 9 to category labels, for example 3 gives the finance1 string;
     * any other code gives an empty string, so the line shows the label alone.
     */
    private String getAppType(int type) {
        String mType;
        switch (type) {
            case 1:
                mType = getString(R.string.repast1);
                break;
            case 2:
                mType = getString(R.string.payment1);
                break;
            case 3:
                mType = getString(R.string.finance1);
                break;
            case 4:
                mType = getString(R.string.retail1);
                break;
            case 5:
                mType = getString(R.string.traffic1);
                break;
            case 6:
                mType = getString(R.string.travel1);
                break;
            case 7:
                mType = getString(R.string.healthcare1);
                break;
            case 8:
                mType = getString(R.string.life_service1);
                break;
            case 9:
                mType = getString(R.string.input_method1);
                break;
            default:
                mType = "";
                break;
        }
        return mType;
    }

    /**
     * Called with download progress. An app already installed shows "open" and the progress is
     * ignored. Otherwise the Progress status picks the button mode: state 1 shows progress, and
     * FINISH switches back to state 0 with the "installing" label, which makes clicks only show a
     * toast.
     */
    @Override
    public void renovateUi(RecommendAppModel model, Progress progress) {
        if (model == null) return;
        if (progress == null) return;
        String status = AppUtil.judgeRecommendStatus(mContext, model);
        if ("install_sucessfully".equals(status)) {
            mAnimButtonLayout.setCurrentText(getString(R.string.download_open));
            mAnimButtonLayout.setClickable(true);
        } else {
            int max = mAnimButtonLayout.getMaxProgress();
            String progressStatus;
            switch (progress.status) {
                case Progress.NONE:
                    progressStatus = "download_none";
                    mAnimButtonLayout.setState(1);
                    // fraction runs from 0 to 1 and is scaled to the button's maximum; with a
                    // maximum of 100, a fraction of 0.25 gives 25.
                    mAnimButtonLayout.setProgress(progress.fraction * max);
                    break;
                case Progress.LOADING:
                    progressStatus = "downloading";
                    mAnimButtonLayout.setState(1);
                    mAnimButtonLayout.setProgressText(
                            getString(R.string.download_downloading),
                            progress.fraction * max);
                    break;
                case Progress.PAUSE:
                    progressStatus = "download_pause";
                    mAnimButtonLayout.setState(1);
                    mAnimButtonLayout.setCurrentText(getString(R.string.download_resume));
                    mAnimButtonLayout.setProgress(progress.fraction * max);
                    break;
                case Progress.ERROR:
                    progressStatus = "download_err";
                    mAnimButtonLayout.setState(1);
                    mAnimButtonLayout.setProgress(progress.fraction * max);
                    mAnimButtonLayout.setCurrentText(getString(R.string.download_error));
                    break;
                case Progress.WAITING:
                    progressStatus = "download_wait";
                    mAnimButtonLayout.setState(1);
                    mAnimButtonLayout.setProgress(progress.fraction * max);
                    mAnimButtonLayout.setCurrentText(getString(R.string.download_wait));
                    break;
                case Progress.FINISH:
                    progressStatus = "download_finish";
                    mAnimButtonLayout.setProgress(progress.fraction * max);
                    mAnimButtonLayout.setCurrentText(getString(R.string.download_installing));
                    mAnimButtonLayout.setState(0);
                    break;
                default:
                    // For an unrecognised status neither the button nor the model's download
                    // status changes.
                    return;
            }
            // Stores the string form of the status on the model for other code that reads it.
            model.setDownloadStatus(progressStatus);
        }
    }

    @Override
    public void showEmpty() {
        // Only closes the refresh animation after 200 ms; the list is left unchanged.
        refreshLayoutSign.finishRefresh(200);
    }

    @Override
    public void installSuccess(DownloadTask task, RecommendAppModel model) {
        // Posted to the button's message queue so the work runs on the UI thread whatever thread
        // called it.
        mAnimButtonLayout.post(() -> {
            model.setDownloadStatus("installed");
            model.setStatus("install_sucessfully");
            // Flag 1 reports success to the presenter's download list; installFail passes 0.
            mPresenter.updateDowloadList(model, 1);
            mAnimButtonLayout.setState(0);
            // Install events for other apps also reach here, so only a matching package changes
            // this page's label.
            if (TextUtils.equals(model.getAppPackage(), sModel.getAppPackage())) {
                mAnimButtonLayout.setCurrentText(getString(R.string.download_open));
            }
            // task can be null when no download task exists for the URL; remove(true) asks
            // OkDownload to drop the task and delete its downloaded file.
            if (task != null) task.remove(true);
            mPresenter.updateRecommendTable(model);
        });
    }

    @Override
    public void installFail(DownloadTask task, RecommendAppModel model) {
        // Unlike the success path, the download list is updated on the calling thread before the
        // button reset is posted.
        mPresenter.updateDowloadList(model, 0);
        mAnimButtonLayout.post(() -> {
            mAnimButtonLayout.setState(0);
            if (task != null) task.remove(true);
        });
    }

    @Override
    protected void onResume() {
        // Re-checks every row's install status on each resume, for example after returning from
        // the system installer; on the first resume the list may still be empty.
        localRefresh(null, 1);
        super.onResume();
    }

    @Override
    public void localRefresh(RecommendAppModel recommendAppModel, int type) {
        List<?> items = mAppAdapter.getItems();
        // The list is made visible once it has rows; nothing here hides it again.
        if (items != null && items.size() > 0)
            recyclerViewSign.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                for (int i = 0; i < items.size(); i++) {
                    RecommendAppModel loadModel = (RecommendAppModel) items.get(i);
                    DownloadTask task = OkDownload.getInstance().getTask(loadModel.getAppUrl());
                    String status = AppUtil.judgeRecommendStatus(this, loadModel);
                    LogUtil.e(loadModel.getAppPackage() + " status=" + status);
                    if ("has_not_install".equals(status)) {
                        // A task whose status is NONE counts the same as no task.
                        if (task == null || (task != null && task.progress.status == Progress.NONE)) {
                            mAppAdapter.notifyItemChanged(i, 4);
                        } else {
                            LogUtil.e("task.progress.status=" + task.progress.status);
                            mAppAdapter.notifyItemChanged(i, 1);
                        }
                    } else if ("install_sucessfully".equals(status)) {
                        mAppAdapter.notifyItemChanged(i, 5);
                    } else if ("upgrade".equals(status)) {
                        if (task == null || (task != null && task.progress.status == Progress.NONE)) {
                            mAppAdapter.notifyItemChanged(i, 6);
                        } else {
                            mAppAdapter.notifyItemChanged(i, 1);
                        }
                    } else {
                        mAppAdapter.notifyItemChanged(i, 1);
                    }
                }
                break;
            case 2:
                // Types 2 to 4 need a non-null recommendAppModel to match against.
                if (items == null || items.isEmpty()) return;
                for (int i = 0, j = items.size(); i < j; i++) {
                    RecommendAppModel loadModel = (RecommendAppModel) items.get(i);
                    if (TextUtils.equals(recommendAppModel.getAppPackage(), loadModel.getAppPackage())) {
                        LogUtil.e(recommendAppModel.getAppName() + " position=" + i);
                        mAppAdapter.notifyItemChanged(i, type);
                        break;
                    }
                }
                break;
            case 3:
                if (items == null || items.isEmpty()) return;
                for (int i = 0, j = items.size(); i < j; i++) {
                    RecommendAppModel loadModel = (RecommendAppModel) items.get(i);
                    if (TextUtils.equals(recommendAppModel.getAppPackage(), loadModel.getAppPackage())) {
                        LogUtil.e(recommendAppModel.getAppName() + " position=" + i);
                        mAppAdapter.notifyItemChanged(i, type);
                        break;
                    }
                }
                break;
            case 4:
                if (items == null || items.isEmpty()) return;
                for (int i = 0, j = items.size(); i < j; i++) {
                    RecommendAppModel loadModel = (RecommendAppModel) items.get(i);
                    if (TextUtils.equals(recommendAppModel.getAppPackage(), loadModel.getAppPackage())) {
                        LogUtil.e(recommendAppModel.getAppName() + " position=" + i);
                        mAppAdapter.notifyItemChanged(i, type);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showContent(AppModelPaging.data data, List<RecommendAppModel> items) {
        if (data != null) {
            // A null data keeps the old page counters, while the items are still applied.
            pages = data.getPages();
            pageNum = data.getPageNum();
        }
        // Closes the load-more footer after 200 ms and enables pull-to-refresh, which setUp had
        // turned off.
        refreshLayoutSign.finishLoadMore(200);
        refreshLayoutSign.setEnableRefresh(true);
        // Replaces the adapter's items with the given list rather than appending, so the list
        // shows exactly what the presenter passes for this page.
        mAppAdapter.setItems(items);
        mAppAdapter.notifyDataSetChanged();
    }
}

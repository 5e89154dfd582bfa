/*
 * Shows the app centre's all-apps list in a RecyclerView fed by a MultiTypeAdapter, with
 * RecommendAppModel rows drawn by AllAppBinder. initView injects the presenter, binds the views
 * and attaches the presenter, but only when an activity component exists; it then puts the screen
 * in the empty state. setUp creates the adapter, registers the binder and attaches the adapter to
 * the list. The fragment stays registered on the default EventBus from onCreate until onDestroy.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okserver.download.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.ui.appcenter.child.All.binder.AllAppBinder;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.utils.RecyclerViewHelper;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllAppFragment extends BaseFragment implements AllAppMvpView{
    @BindView(R.id.ll_empty)
    LinearLayout empty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_all_app)
    RecyclerView rvAllApp;
    @BindView(R.id.refreshLayout_all_app)
    SmartRefreshLayout refreshLayoutAllApp;
    MultiTypeAdapter mAdapter;
    @Inject
    AllAppMvpPresenter<AllAppMvpView> mPresenter;
    private Items items;
    private AllAppBinder binder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy. EventBus accepts the registration only
        // because the class has the @Subscribe method below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_app, container, false);
        ActivityComponent component = getActivityComponent();
        // Without an activity component, nothing is injected or bound, so mPresenter and the view
        // fields stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
         // Starts with the list hidden and the empty message shown. This relies on the views
         // having been bound above.
         showEmpty();
        return view;
    }

    @Override
    protected void setUp(View view) {
        mAdapter = new MultiTypeAdapter();
        items = new Items();

        binder = new AllAppBinder(getBaseActivity());
        // Every RecommendAppModel in the adapter's data is drawn by this binder.
        mAdapter.register(RecommendAppModel.class, binder);
        // Sets up the list's layout through the helper before the adapter is attached.
        RecyclerViewHelper.initRecyclerViewV(getBaseActivity(), rvAllApp);
        rvAllApp.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDownloadingRecommendModel(List<DownloadTask> downloadList) {

    }

    @Override
    public void refreshAfterDelete(List<DownloadTask> downloadList) {

    }

    @Override
    public void onDestroy() {
        // The presenter is detached first, so it stops calling back into this view before
        // teardown.
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each MsgEvent posted to the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msg) {
    }

     @Override
     public void localRefresh(List<DownloadTask> downloadList, MsgEvent msg, int downloadEvent) {

     }

    @Override
    protected void onVisible() {

    }
    @Override
    public void showEmpty() {
        // Hides the list and shows the empty panel, with the text taken from the host activity's
        // resources.
        rvAllApp.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        tvEmpty.setText(getBaseActivity().getString(R.string.empty));
    }

}

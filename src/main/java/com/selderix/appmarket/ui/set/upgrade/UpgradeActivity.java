/*
 * Lists apps that have an upgrade available and keeps that list in step with installs. onCreate
 * injects the presenter, binds the views, attaches the presenter and then calls setUp. setUp
 * registers for EventBus, builds the adapter around one shared Items list and asks the presenter
 * to load data. The presenter answers through showContent or showEmpty, and main-thread EventBus
 * messages drive row refreshes, removals and reloads until onDestroy detaches the presenter and
 * unregisters.
 */
package com.selderix.appmarket.ui.set.upgrade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okserver.OkDownload;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.set.upgrade.binder.UpgradeBinder;
import com.selderix.appmarket.utils.RecyclerViewHelper;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeActivity extends BaseActivity implements UpgradeMvpView{

    @Inject
    UpgradeMvpPresenter<UpgradeMvpView> mPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout empty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    MultiTypeAdapter mAdapter;
    /**
     * This is the one list the adapter is given: showContent refills it in place and the event
     * handler removes from it, so both work on the same rows.
     */
    Items items;
    private UpgradeBinder binder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {

        // setUp runs once from onCreate, so this registration happens once, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        items = new Items();
        mAdapter = new MultiTypeAdapter();
        binder = new UpgradeBinder(this);
        mAdapter.register(RecommendAppModel.class, binder);
        RecyclerViewHelper.initRecyclerViewV(this,mRecyclerview);
        mRecyclerview.setAdapter(mAdapter);

        mPresenter.loadUpgradeData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binder.updateData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // Only three event types are handled here, and any other type is ignored.
        if(TextUtils.equals("after_install", event.type)){

            binder.setInstallEvent(event);

            // 移除已完成的下载任务
            if (event.model != null && event.model.getAppUrl() != null) {
                try {
                    // Any exception while looking up or removing the task is printed and ignored,
                    // so the refresh below still runs.
                    OkDownload.getInstance().getTask(event.model.getAppUrl()).remove(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Rebinds the rows with payload 1, so the installed app's row runs its after-install step.
            localRefresh((List) items, 1);

            if(event.result){
                mPresenter.updateRecommendTable(event.model);
            }

        }else if(TextUtils.equals("update_recommend_table", event.type)){

            // event.position must be a valid index into items. The removal and the notify use the
            // same index, so the list and the adapter stay in step.
            items.remove(event.position);
            mAdapter.notifyItemRemoved(event.position);

        }else if(TextUtils.equals("GET_RECOMMEND_APP", event.type)){

            mPresenter.loadUpgradeData();
        }
    }

    /*******************************    View   *********************************/

    @OnClick(R.id.back)
    void backEvent() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /*******************************    MvpView   *********************************/

    @Override
    public void showContent(List<RecommendAppModel> data) {

        mRecyclerview.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);

        // The list is cleared and refilled rather than replaced, which keeps the instance that the
        // adapter and the event handler share.
        items.clear();
        items.addAll(data);
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void localRefresh(List<RecommendAppModel> data, int position) {

        // The list is made visible before the data check, so null or empty data still hides the
        // empty view and then notifies nothing.
        mRecyclerview.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);

        if (data == null || data.isEmpty()) {
            return;
        }
        int itemCount = data.size() ;
        // The position argument travels as the change payload for every row: with 3 items and
        // position 1, rows 0 to 2 are rebound with payload 1.
        mAdapter.notifyItemRangeChanged(0, itemCount, position);
    }

    @Override
    public void showEmpty() {

        mRecyclerview.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        tvEmpty.setText(getString(R.string.empty));
    }
}

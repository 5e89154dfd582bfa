/*
 * Shows the apps the presenter marks as forced, or a placeholder when none remain. onCreate
 * injects the presenter, binds the views and attaches the presenter before setUp runs. setUp
 * registers for EventBus events, wires a MultiTypeAdapter that renders RecommendAppModel rows
 * through ForceDownloadBinder, and asks for data. The presenter replies through
 * showForceDownloadRecommend or showEmpty, and after_install or GET_RECOMMEND_APP events request a
 * fresh fetch.
 */
package com.selderix.appmarket.ui.set.forcedownload;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okserver.OkDownload;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.set.forcedownload.binder.ForceDownloadBinder;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.RecyclerViewHelper;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForceDownloadActivity extends BaseActivity implements
        ForceDownloadMvpView {
    /**
     * Not private because the generated view binding assigns these fields directly; they stay null
     * until ButterKnife.bind runs.
     */
    RecyclerView mRecyclerview;

    LinearLayout empty;
    ImageView ivEmpty;
    TextView tvEmpty;

    private MultiTypeAdapter mAdapter;
    private Items items;
    private ForceDownloadBinder binder;

    /**
     * Package-private so the generated members injector can set it.
     */
    @Inject
    ForceDownloadMvpPresenter<ForceDownloadMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_download);
        // Injection must come before onAttach and setUp, which both dereference mPresenter, and
        // binding must come before setUp, which uses mRecyclerview.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        EventBus.getDefault().register(this);
        items = new Items();
        mAdapter = new MultiTypeAdapter();
        binder = new ForceDownloadBinder(this);
        // The type must be registered before any RecommendAppModel reaches the adapter.
        mAdapter.register(RecommendAppModel.class, binder);

        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerview);
        mRecyclerview.setAdapter(mAdapter);

        binder.updateData();

        mPresenter.fetchRecommendApp();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void backEvent() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        if (TextUtils.equals("after_install", msgEvent.type)) {
            if (msgEvent.model != null && msgEvent.model.getAppUrl() != null) {
                try {
                    // Removes the download task for the installed app's URL; a failure here is
                    // only logged, so the list refresh below still runs.
                    OkDownload.getInstance().getTask(msgEvent.model.getAppUrl()).remove(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mPresenter.fetchRecommendApp();
        } else if (TextUtils.equals("GET_RECOMMEND_APP", msgEvent.type)) {
            mPresenter.fetchRecommendApp();
        }
    }

    @Override
    public void showForceDownloadRecommend(List<RecommendAppModel> data) {
        mRecyclerview.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        // The same Items instance is cleared and refilled, so the adapter holds only the latest
        // list and never an appended one.
        items.clear();
        items.addAll(data);
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        mRecyclerview.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        // Picks the no-network image and text or the plain empty ones, based on connectivity at
        // the moment the empty state is shown.
        if (!NetUtil.isNetworkAvailable(this)) {
            ivEmpty.setBackground(getDrawable(R.drawable.network));
            tvEmpty.setText(getString(R.string.check_net));
        } else {
            ivEmpty.setBackground(getDrawable(R.drawable.empty));
            tvEmpty.setText(getString(R.string.empty));
        }
    }

}

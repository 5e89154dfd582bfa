/*
 * Screen listing installed non-system apps through a MultiTypeAdapter, with the injected presenter
 * loading the data. onCreate inflates the layout, injects, binds views and attaches the presenter.
 * setUp then registers for EventBus, registers UninstallAppBinder for LocalInstalledAppInfo and
 * asks for the first load. An "after_uninstall_activity" event reloads the list. showLocalApp
 * replaces the whole list, while localRefresh only marks a range as changed.
 */
package com.selderix.appmarket.ui.set.uninstall;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.set.uninstall.binder.UninstallAppBinder;
import com.selderix.appmarket.utils.RecyclerViewHelper;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnInstallActivity extends BaseActivity implements UnInstallMvpView {

    @Inject
    UnInstallMvpPresenter<UnInstallMvpView> mPresenter;
    @Inject
    MultiTypeAdapter mAdapter;

    //----------------绑定获取控件------------------------
    RecyclerView mRecyclerview;
    RefreshLayout mRefreshLayout;//刷新组件
    //--------------------------------------------------

    private Items items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uninstall);
        // Injection and binding must follow setContentView and come before onAttach, since setUp
        // uses the injected adapter and presenter and the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        EventBus.getDefault().register(this);
        items = new Items();

        mAdapter.register(LocalInstalledAppInfo.class, new UninstallAppBinder());
        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerview);
        mRecyclerview.setAdapter(mAdapter);

        mPresenter.loadLocalApp();
    }

    /**
     * Package-private so the view binding can call it when the back view is clicked.
     */
    void backEvent() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        if (TextUtils.equals("after_uninstall_activity", msgEvent.type)) {
            mPresenter.loadLocalApp();
        }
    }


    @Override
    public void showLocalApp(List<LocalInstalledAppInfo> list) {
        // The same Items instance is cleared, refilled and handed to the adapter, so a full reload
        // redraws every row.
        items.clear();
        items.addAll(list);
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void localRefresh(List<LocalInstalledAppInfo> list, int type, int updateCount) {
        if (list == null || list.isEmpty()){
            return;
        }
        int size = list.size();
        // type is the first position, the list size is the count and updateCount is the payload;
        // for example, type 0 with 12 apps marks positions 0 to 11 as changed with that payload.
        mAdapter.notifyItemRangeChanged(type, size, updateCount);
    }

}

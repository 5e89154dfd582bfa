/*
 * Shows the device's system apps as a list and lets the user choose which ones go on the desktop.
 * onCreate injects the presenter and adapter, binds the views, attaches the presenter and then
 * calls setUp. setUp registers for EventBus events, connects the adapter to the RecyclerView and
 * asks the presenter to load apps, and the presenter answers through showLocalApp. A MsgEvent of
 * the add-system-app type carries a row position and a selected flag; it goes back to the
 * presenter together with the adapter's current list, and the presenter calls localRefresh to
 * redraw that one row.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.desktop.addsystemapp.binder.AddSystemAppBinder;
import com.selderix.appmarket.utils.RecyclerViewHelper;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSystemAppActivity extends BaseActivity implements AddSystemAppMvpView {
    @Inject
    AddSystemAppMvpPresenter<AddSystemAppMvpView> mPresenter;
    @Inject
    MultiTypeAdapter mAdapter;
    @BindView(R.id.recyclerView_choice_system_app)
    RecyclerView recyclerViewChoiceSystemApp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choice_system_app);
        // Injection comes first, so mPresenter and mAdapter are set before the presenter is
        // attached and before setUp uses them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attaching before setUp matters, because loadLocalApp returns without loading anything
        // when no view is attached.
        mPresenter.onAttach(this);
        setUp();
    }

    @OnClick(R.id.back)
    void backEvent() {
        finish();
    }

    /**
     * The one list the adapter holds; showLocalApp clears and refills this same instance instead
     * of handing over a new one.
     */
    private Items items;

    @Override
    protected void setUp() {
        // Pairs with the unregister in onDestroy, so events stop reaching this screen after it is
        // destroyed.
        EventBus.getDefault().register(this);

        items = new Items();
        // Each LocalInstalledAppInfo item in the adapter is drawn by AddSystemAppBinder.
        mAdapter.register(LocalInstalledAppInfo.class, new AddSystemAppBinder());
        RecyclerViewHelper.initRecyclerViewV(this, recyclerViewChoiceSystemApp);
        recyclerViewChoiceSystemApp.setAdapter(mAdapter);

        mPresenter.loadLocalApp();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // Only this event type is handled: position is the row index and result says whether the
        // row was checked. The cast holds because showLocalApp only puts LocalInstalledAppInfo
        // items into the adapter.
        if (TextUtils.equals("REFRESH_ADD_SYSTEM_APP_UI_TYPE", event.type)) {
            int position = event.position;
            boolean isSelect = event.result;
            mPresenter.localRefresh((List<LocalInstalledAppInfo>) mAdapter.getItems(), position, isSelect);
        }
    }

    @Override
    public void showLocalApp(List<LocalInstalledAppInfo> list) {
        // Replaces the whole list and redraws every row, so loading again shows no duplicates.
        items.clear();
        items.addAll(list);
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void localRefresh(List<LocalInstalledAppInfo> list, int position, int startCount) {
        mAdapter.notifyItemChanged(position);
    }
}

/*
 * Shows the presenter's filtered list of installed apps in a RecyclerView and switches between a
 * content panel and an empty panel. initView injects the presenter, binds the views and attaches
 * this fragment as the presenter's view. setUp then builds a MultiTypeAdapter with one binder for
 * InstalledAppModel rows. Each time the fragment becomes visible, and each time a matching
 * MsgEvent arrives, the presenter queries again and calls back into showInstallRecommend or
 * showEmpty. The EventBus registration lasts from onCreate to onDestroy.
 */
package com.selderix.appmarket.ui.appmanager.child.installed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.ui.appmanager.child.installed.binder.InstalledBinder;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.utils.RecyclerViewHelper;
import com.selderix.appmarket.utils.SWDiffCallBack;

import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstalledFragment extends BaseFragment implements InstalledMvpView {


    /**
     * Set by component.inject in initView; every later call in this class goes through it.
     */
    @Inject
    InstalledMvpPresenter<InstalledMvpView> mPresenter;

    /**
     * These four views are assigned by the ButterKnife binding in initView and set back to null
     * when that binding is unbound.
     */
    RecyclerView mRecyclerview;
    LinearLayout content;
    LinearLayout empty;
    TextView tvEmpty;


    MultiTypeAdapter mAdapter;
    private Items items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps onMessageEvent live for the
        // fragment's whole life, including while it is hidden.
        EventBus.getDefault().register(this);
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_installed, container, false);


        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // The presenter must be injected before onAttach is called on it. Binding the views
            // first means the presenter can call back into the view.
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);

        }


        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onVisible() {
        mPresenter.getInstallRecommendApp();
    }

    @Override
    protected void setUp(View view) {
        // The binder must be registered before the adapter receives InstalledAppModel items,
        // otherwise MultiType has no binder to map them to.
        mAdapter = new MultiTypeAdapter();
        items = new Items();

        InstalledBinder binder = new InstalledBinder(getBaseActivity());
        mAdapter.register(InstalledAppModel.class, binder);

        RecyclerViewHelper.initRecyclerViewV(getBaseActivity(), mRecyclerview);

        mRecyclerview.setAdapter(mAdapter);
    }



    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread. Only the one
     * event type string triggers a reload; any other MsgEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        if (TextUtils.equals(event.type, "update_downloading_fragmnent")) {
            mPresenter.getInstallRecommendApp();
        }
    }



    @Override
    public void onDestroy() {
        // Detaching the presenter before unregistering means a late emission finds no view
        // attached and skips its UI update.
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showInstallRecommend(List<InstalledAppModel> datas) {
        content.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);

        // On the first call the adapter holds no items, so it gets a full refresh. After that, a
        // diff keeps row animations instead of redrawing the whole list.
        if (mAdapter.getItems().size() == 0) {
            mAdapter.setItems(datas);
            mAdapter.notifyDataSetChanged();
        } else {
            SWDiffCallBack diffCallback = new SWDiffCallBack(mAdapter.getItems(), datas);

            // The diff is computed against the old items before setItems replaces them. Passing
            // true also detects moved rows.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);

            mAdapter.setItems(datas);
            diffResult.dispatchUpdatesTo(mAdapter);
        }

    }


    @Override
    public void showEmpty() {
        // The content list is hidden and the empty panel is shown with the shared empty-state
        // text.
        content.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        tvEmpty.setText(getBaseActivity().getString(R.string.empty));
    }
}

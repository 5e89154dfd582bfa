/*
 * Displays one page of installed-app entries in a RecyclerView. The page's DesktopModel arrives as
 * the serializable "data" argument, which DesktopFragmentPagerAdapter sets when it creates the
 * fragment. initView reads that model, registers DesktopAppBinder for LocalInstalledAppInfo items
 * and feeds the model's list to a MultiTypeAdapter. onCreateView wraps the base class's view
 * creation with a ButterKnife bind, and its Unbinder is released in onDestroyView.
 */
package com.selderix.appmarket.ui.desktop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.DesktopModel;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.ui.desktop.binder.otherapp.DesktopAppBinder;
import com.selderix.appmarket.utils.RecyclerViewHelper;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 *
 * 加载的fragment
 */
public class DesktopFragment extends BaseFragment {

    RecyclerView recyclerViewViewpager;
    Unbinder unbinder;
    private DesktopModel desktopModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_viewpager_item, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection and the ButterKnife bind inside initView are both skipped when no activity
        // component is available.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
        }

        // Without a "data" argument desktopModel stays null. setItems below dereferences it, so
        // the fragment must be created with arguments.
        if (getArguments()!= null){

            Bundle mArg=(Bundle) getArguments();
            desktopModel = (DesktopModel) mArg.getSerializable("data");
        }

        recyclerViewViewpager=(RecyclerView) v.findViewById(R.id.recyclerView_viewpager);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(LocalInstalledAppInfo.class, new DesktopAppBinder());
        // RecyclerViewHelper sets up the list with the argument 2, before the adapter is attached.
        RecyclerViewHelper.initRecyclerViewG(getActivity(), recyclerViewViewpager, 2);
        recyclerViewViewpager.setAdapter(adapter);
        adapter.setItems(desktopModel.getLocalInstalledAppInfos());
        adapter.notifyDataSetChanged();

        return v;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the bind made in onCreateView, so onCreateView must have run for unbinder
        // to be non-null.
        unbinder.unbind();
    }

    @Override
    protected void setUp(View view) {



    }

    @Override
    protected void initData() {

    }
}

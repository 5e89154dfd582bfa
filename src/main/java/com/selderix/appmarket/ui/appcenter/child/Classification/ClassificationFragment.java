/*
 * Shows the app-center category screen as a grid of nine fixed category tiles, and can swap them
 * for rows of installed-app models that the presenter hands over through showInstallRecommend.
 * onCreate registers the fragment with the default EventBus, and onDestroy detaches the presenter
 * and unregisters it. initView inflates the layout, injects the presenter, binds the views and
 * attaches itself to the presenter, but only when an activity component exists. setUp needs that
 * binding first, because it gives the bound RecyclerView an adapter and a grid whose column count
 * depends on screen orientation, then fills it with the categories.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.ClassificationData;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.ui.appcenter.child.Classification.binder.ClassificationBinder;
import com.selderix.appmarket.ui.appmanager.child.installed.binder.InstalledBinder;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.utils.RecyclerViewHelper;
import com.selderix.appmarket.utils.ToActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用中心 -> 分类
 */
public class ClassificationFragment extends BaseFragment implements ClassificationMvpView {
  /**
   * Set by the activity component inside initView and null until then; onDestroy calls onDetach on
   * it, so the fragment must have been injected before it is destroyed.
   */
  @Inject
  ClassificationMvpPresenter<ClassificationMvpView> mPresenter;
  // bound by ClassificationFragment_ViewBinding
  RecyclerView mRecyclerview;
  /**
   * One adapter serves both item types: setUp registers a binder for category items and one for
   * installed-app models, so either list can be passed to setItems.
   */
  MultiTypeAdapter mAdapter;
  /**
   * Reused backing list: getClassificationData clears and refills it each time, then hands it to
   * the adapter.
   */
  private List<ClassificationData> classificationData = new ArrayList<>();

  /**
   * Takes no arguments, so no argument bundle is attached.
   */
  public static ClassificationFragment newInstance() {
    ClassificationFragment fragment = new ClassificationFragment();
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy; EventBus rejects registering the same subscriber
    // twice, so this must run only once per instance.
    EventBus.getDefault().register(this);
  }

  @Override protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_classification, container, false);
    ActivityComponent activityComponent = getActivityComponent();

    // With no component nothing is injected, bound or attached, leaving mPresenter and
    // mRecyclerview null for setUp and onDestroy.
    if (null != activityComponent) {
      activityComponent.inject(this);
      setUnBinder(ButterKnife.bind(this, view));
      mPresenter.onAttach(ClassificationFragment.this);
    }

    return view;
  }

  /**
   * Returns true for landscape and false for portrait; any other orientation value, or an
   * exception while reading the configuration, also yields true.
   */
  public static boolean isCurOriLand(Context context) {
    try {
      int orientation = context.getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        return true;
      } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        return false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return true;
  }

  @Override protected void setUp(View view) {
    mAdapter = new MultiTypeAdapter();

    ClassificationBinder classificationBinder = new ClassificationBinder(getBaseActivity());
    mAdapter.register(ClassificationData.class, classificationBinder);
    mAdapter.register(InstalledAppModel.class, new InstalledBinder(getBaseActivity()));

    // Landscape gives a five-column grid, anything else three columns.
    if(isCurOriLand(getContext())){
      RecyclerViewHelper.initRecyclerViewG(getBaseActivity(), mRecyclerview, 5);
    } else {
      RecyclerViewHelper.initRecyclerViewG(getBaseActivity(), mRecyclerview, 3);
    }

    mRecyclerview.setAdapter(mAdapter);

    // Fills the category list and sets it as the adapter's items; the notify that follows makes
    // the grid draw them.
    getClassificationData();

    mAdapter.notifyDataSetChanged();
  }

  /**
   * Invoked by the click listener that the view binding attaches to the search view; opens the
   * search screen.
   */
  void searchEvent(){
    ToActivity.toActivity(getBaseActivity(), SearchActivity.class);
  }

  @Override protected void initData() {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MsgEvent event) {

  }

  @Override public void onDestroy() {
    // Detaches the presenter before the base teardown so it stops delivering results to this view.
    mPresenter.onDetach();
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override protected void onVisible() {

  }

  @Override public void showEmpty() {

  }

  /**
   * Replaces the adapter's items, so the category tiles are swapped for installed-app rows drawn
   * by InstalledBinder.
   */
  @Override public void showInstallRecommend(List<InstalledAppModel> installedList) {
    mAdapter.setItems(installedList);
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Builds nine entries with ids 1 to 9, each pairing a string resource with a drawable as listed;
   * mAdapter must already exist, so this runs only after setUp creates it.
   */
  private void getClassificationData() {
    classificationData.clear();

    classificationData.add(new ClassificationData(1, getString(R.string.repast1),R.drawable.ic_ccwl));
    classificationData.add(new ClassificationData(2, getString(R.string.payment1),R.drawable.ic_retail));
    classificationData.add(new ClassificationData(3, getString(R.string.finance1),R.drawable.ic_ccyl));
    classificationData.add(new ClassificationData(4, getString(R.string.retail1),R.drawable.ic_healthcare));
    classificationData.add(new ClassificationData(5, getString(R.string.traffic1),R.drawable.ic_traffic));
    classificationData.add(new ClassificationData(6, getString(R.string.travel1),R.drawable.ic_finance));
    classificationData.add(new ClassificationData(7, getString(R.string.healthcare1),R.drawable.ic_tool));
    classificationData.add(new ClassificationData(8, getString(R.string.life_service1),R.drawable.ic_life_service));
    classificationData.add(new ClassificationData(9, getString(R.string.input_method1),R.drawable.ic_qt));
    mAdapter.setItems(classificationData);
  }
}

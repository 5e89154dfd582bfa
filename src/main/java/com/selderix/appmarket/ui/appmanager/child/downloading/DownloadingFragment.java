/*
 * Shows the download task list, with a check mode for watching progress and an edit mode for
 * selecting rows to start, pause or delete in a batch. The injected presenter supplies the data
 * through the callbacks showDownloadingRecommendModel, localRefresh and refreshAfterDelete. Each
 * DownloadTask carries its RecommendAppModel in progress.extra1, and that model's select flag
 * holds the row's selection. The list reloads in initData, on every later onVisible, and on
 * EventBus messages of type "update_downloading_fragmnent" or "GET_RECOMMEND_APP". An
 * "after_install" message removes the installed app's row and its OkDownload task, while the index
 * count and isSelectAll drive the select-all checkbox.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.appmanager.child.downloading.binder.DownloadingBinder;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.RecyclerViewHelper;
import com.selderix.appmarket.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadingFragment extends BaseFragment implements DownloadingMvpView, DownloadingBinder.OnItemClickListener {
    /**
     * Lets the first onVisible skip fetching, since initData has already requested the list; each
     * later onVisible refetches.
     */
    private boolean isFirst = true;
    RecyclerView mRecyclerview;
    TextView tvEmpty;
    LinearLayout empty;
    LinearLayout content;
    @Inject
    DownloadingMvpPresenter<DownloadingMvpView> mPresenter;
    MultiTypeAdapter mAdapter;
    private Items items;
    private static final int MODE_CHECK = 0;
    private static final int MODE_EDIT = 1;
    /**
     * Holds MODE_CHECK or MODE_EDIT and is passed to the binder on every change so rows switch
     * their layout.
     */
    private int mEditMode = MODE_CHECK;
    /**
     * type1 is the toolbar for check mode and type2 the one for edit mode; ll shows only in edit
     * mode, and checkBox is the select-all box.
     */
    ViewGroup type1;
    ConstraintLayout type2;
    LinearLayout ll;
    CheckBox checkBox;
    /**
     * Set to true only by selectAllMain or when single taps bring index up to the list size.
     */
    private boolean isSelectAll = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the two calls stay paired over
        // the fragment's life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewroot = inflater.inflate(R.layout.fragment_downloading, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and presenter attach run only when a component exists; inject must
        // come first because onAttach is called on the injected mPresenter.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, viewroot));
            mPresenter.onAttach(this);
        }
        return viewroot;
    }

    @Override
    protected void initData() {
        // The result comes back through showDownloadingRecommendModel or showEmpty.
        mPresenter.fetchDownloadingAndFinishRecommendModel();

    }

    @Override
    protected void setUp(View view) {
        // Uses mRecyclerview, so it needs the views bound in initView.
        mAdapter = new MultiTypeAdapter();
        items = new Items();
        binder = new DownloadingBinder(getBaseActivity());
        // Only DownloadTask is registered, so every item must be a DownloadTask; all the casts
        // below rely on this.
        mAdapter.register(DownloadTask.class, binder);
        RecyclerViewHelper.initRecyclerViewV(getBaseActivity(), mRecyclerview);
        mRecyclerview.setAdapter(mAdapter);
        // Row taps go to onItemClickListener, which acts only in edit mode.
        binder.setOnItemClickListener(this);

    }

    @Override
    protected void onVisible() {
        if (!isFirst) {
            mPresenter.fetchDownloadingAndFinishRecommendModel();
        }
        isFirst = false;

    }


    /**
     * Delivered on the main thread because the handler touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        if (TextUtils.equals(event.type, "update_downloading_fragmnent") || TextUtils.equals(event.type, "GET_RECOMMEND_APP")) {
            LogUtil.d("刷新界面");
            mPresenter.fetchDownloadingAndFinishRecommendModel();

        } else if (TextUtils.equals("after_install", event.type)) {
            // The binder receives the event first, and then the presenter refreshes the matching
            // row with fromOrTo 1.
            binder.setInstallEvent(event);
            mPresenter.localRefresh(event, 1);
            if (event.model != null) {
                // A non-null msg is shown as the failure reason, followed by the app name and the
                // install_fail text.
                if (event.msg != null)
                    ToastUtils.showToast(event.msg + " " + event.model.getAppName() + " " + getString(R.string.install_fail));
                // The task is found by the app URL; passing true to remove also deletes the
                // downloaded file. Exceptions are printed and ignored, so the row cleanup below
                // still runs.
                try {
                    if (OkDownload.getInstance().hasTask(event.model.getAppUrl())) {
                        OkDownload.getInstance().getTask(event.model.getAppUrl()).remove(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a successful install updates the recommend table through the presenter.
                if (event.result) {
                    LogUtil.d("downloading:" + event.model.getAppName() + "开始更新表了");
                    mPresenter.updateRecommendTable(event.model);
                }
                // Removes the first row whose package matches, then asks for a fromOrTo 2 refresh.
                // For example, with rows A, B, C and B installed, i=1 is removed, C shifts to
                // index 1, and the loop stops because later indexes are now off by one.
                for (int i = 0; i < items.size(); i++) {
                    DownloadTask downloadTask = (DownloadTask) items.get(i);
                    RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
                    if (event.model.getAppPackage().equals(recommendAppModel.getAppPackage())) {
                        items.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        mPresenter.localRefresh(event, 2);
                        break;
                    }
                }

            }

        }

    }


    /**
     * Dispatches on the clicked view's id.
     */
    void clickEvent(View view) {
        switch (view.getId()) {
            // Pause-all is refused if any row in the list is force-download, whether selected or
            // not; otherwise every OkDownload task is paused.
            case R.id.all_pause:
                for (final Object object : (mAdapter.getItems())) {
                    DownloadTask downloadTask = (DownloadTask) object;
                    RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
                    if (recommendAppModel != null && recommendAppModel.getIsforce()) {
                        ToastUtils.showToast(getActivity().getString(R.string.force_download));
                        return;
                    }
                }
                OkDownload.getInstance().pauseAll();
                break;

            case R.id.tv_start:
                if (getSelected() == null || getSelected().size() == 0) {
                    ToastUtils.showToast(getString(R.string.please_select_an_app));
                } else {
                    // If getAllowInstallApps throws, the list stays empty and the start goes
                    // ahead; a non-empty list blocks the start with the white_app_2 message.
                    List<String> allowInstallApps = new ArrayList<>();
                    List list = mAdapter.getItems();
                    try {
                        allowInstallApps = AppUtil.getAllowInstallApps();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (allowInstallApps.size() > 0) {
                        ToastUtils.showToast(getString(R.string.white_app_2));
                        return;
                    }
                    // The whole adapter list is passed, not only the selected tasks.
                    mPresenter.startDownloadChoicedApp(list);
                }
                break;
            case R.id.multi_select:
                // Enters edit mode: the edit toolbar and the ll bar are shown, and the binder
                // switches rows to their selectable form.
                mEditMode = MODE_EDIT;
                type1.setVisibility(View.GONE);
                type2.setVisibility(View.VISIBLE);

                ll.setVisibility(View.VISIBLE);
                editorStatus = true;
                binder.setEditMode(mEditMode);
                break;

            case R.id.cancle:
                // Leaves edit mode and clears the select-all state and checkbox.
                mEditMode = MODE_CHECK;
                type1.setVisibility(View.VISIBLE);
                type2.setVisibility(View.GONE);
                ll.setVisibility(View.GONE);
                editorStatus = false;
                isSelectAll = false;
                checkBox.setChecked(false);
                binder.setEditMode(mEditMode);
                break;
            case R.id.tv_delete:
                if (getSelected() == null || getSelected().size() == 0) {
                    ToastUtils.showToast(getString(R.string.please_select_an_app));
                } else {
                    List<?> temp = mAdapter.getItems();
                    for (final Object object : temp) {
                        DownloadTask downloadTask = (DownloadTask) object;
                        RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
                        // Unlike pause-all, only a force-download row that is also selected blocks
                        // deletion.
                        if (recommendAppModel != null && recommendAppModel.getIsforce() && recommendAppModel.isSelect()) {
                            ToastUtils.showToast(getActivity().getString(R.string.force_download));
                            return;
                        }
                    }
                    DialogUtil.showCommonDialog(getBaseActivity(), "whether_to_delete", new DialogEventListener() {
                        @Override
                        public void cancle(Dialog dialog) {
                            dialog.dismiss();

                        }

                        @Override
                        public void confirm(Dialog dialog) {
                            dialog.dismiss();
                            // Deletion happens only after the user confirms; the whole list goes
                            // to the presenter, which reports back through refreshAfterDelete.
                            List delete = mAdapter.getItems();
                            mPresenter.startDeleteChoicedApp(delete);
                        }
                    });


                }
                break;
            case R.id.tv_pause:
                if (getSelected() == null || getSelected().size() == 0) {
                    ToastUtils.showToast(getString(R.string.please_select_an_app));
                } else {
                    List<?> temp = mAdapter.getItems();
                    for (final Object object : temp) {
                        DownloadTask downloadTask = (DownloadTask) object;
                        RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
                        // Same force-download check as delete, but the pause starts at once with
                        // no confirmation dialog.
                        if (recommendAppModel != null && recommendAppModel.getIsforce() && recommendAppModel.isSelect()) {
                            ToastUtils.showToast(getActivity().getString(R.string.force_download));
                            return;
                        }
                    }
                    List pause = mAdapter.getItems();
                    mPresenter.startPauseChoicedApp(pause);

                }
                break;
            case R.id.all_choice:
                selectAllMain();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles select-all over every row and sets index to the row count or 0, so later single taps
     * keep counting from there. For example, with 3 rows, select-all sets index to 3, and one tap
     * then makes it 2 and clears isSelectAll.
     */
    private void selectAllMain() {
        if (!isSelectAll) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                DownloadTask downloadTask = (DownloadTask) mAdapter.getItems().get(i);
                RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
                recommendAppModel.setSelect(true);
            }
            index = mAdapter.getItemCount();
            isSelectAll = true;
            checkBox.setChecked(true);
        } else {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                DownloadTask downloadTask = (DownloadTask) mAdapter.getItems().get(i);
                RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
                recommendAppModel.setSelect(false);
            }
            index = 0;
            isSelectAll = false;
            checkBox.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, and the bus is unregistered last.
        mPresenter.onDetach();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showDownloadingRecommendModel(List<DownloadTask> list) {
        // Clears isSelectAll if any non-null model is unselected; this loop never sets it to true.
        for (final DownloadTask downloadTask : list) {
            RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
            if (recommendAppModel == null) {
                continue;
            }
            if (!recommendAppModel.isSelect()) {
                isSelectAll = false;
                break;
            }
        }
        if (list == null || list.size() == 0) {
            showEmpty();
        } else {
            content.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            // Replaces the adapter's contents with the new list and redraws everything.
            items.clear();
            items.addAll(list);
            mAdapter.setItems(items);
            mAdapter.notifyDataSetChanged();
            // The select-all checkbox is synced only in edit mode.
            if (editorStatus) {
                if (isSelectAll) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    @Override
    public void localRefresh(List<DownloadTask> list, MsgEvent msgEvent, int fromOrTo) {
        content.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        // fromOrTo 1 notifies each position whose package matches the event's app, with payload 1
        // for a partial rebind. The positions index the given list, so they match the adapter only
        // when both are in the same order.
        if (fromOrTo == 1) {
            List<RecommendAppModel> temp = new ArrayList<>();
            for (DownloadTask downloadTask : list) {
                RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
                temp.add(recommendAppModel);
            }
            for (int i = 0; i < temp.size(); i++) {
                RecommendAppModel item = temp.get(i);
                if (item.getAppPackage().equals(msgEvent.model.getAppPackage())) {
                    mAdapter.notifyItemChanged(i, fromOrTo);
                }
            }
        } else if (fromOrTo == 2) {
            // fromOrTo 2 rebinds every row with payload 2; any other value only changes
            // visibility.
            mAdapter.notifyItemRangeChanged(0, list.size(), fromOrTo);

        }
    }

    @Override
    public void showEmpty() {
        content.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        mEditMode = MODE_CHECK;
        type1.setVisibility(View.VISIBLE);
        type2.setVisibility(View.GONE);
        editorStatus = false;
        isSelectAll = false;
        checkBox.setChecked(false);
        binder.setEditMode(mEditMode);
        tvEmpty.setText(getBaseActivity().getString(R.string.empty));
    }

    /**
     * Created in setUp and used by the event handler and the mode switches.
     */
    private DownloadingBinder binder;
    /**
     * Count of selected rows as tracked by single taps, select-all and deletions; it is compared
     * with the list size to decide isSelectAll.
     */
    private int index = 0;
    /**
     * True exactly while in MODE_EDIT, and set alongside mEditMode.
     */
    private boolean editorStatus = false;

    @Override
    public void onItemClickListener(int position, List<DownloadTask> list) {
        // Taps outside edit mode do nothing here. In edit mode, with 3 rows and index 2, selecting
        // the last unselected row makes index 3, which equals the size, so select-all becomes
        // checked.
        if (editorStatus) {
            DownloadTask downloadTask = list.get(position);
            RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
            if (recommendAppModel == null) {
                return;
            }
            boolean setValue = !recommendAppModel.isSelect();
            if (setValue) {
                index++;
                recommendAppModel.setSelect(true);
                if (index == list.size()) {
                    isSelectAll = true;
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                recommendAppModel.setSelect(false);
                index--;
                isSelectAll = false;
                checkBox.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Returns the tasks whose model is flagged as selected, in list order; it is never null and
     * may be empty.
     */
    private List<DownloadTask> getSelected() {
        List<DownloadTask> selectedItems = new ArrayList<>();
        List<?> totalList = mAdapter.getItems();

        for (Object object : totalList) {
            DownloadTask downloadTask = (DownloadTask) object;
            RecommendAppModel recommendAppModel = (RecommendAppModel) downloadTask.progress.extra1;
            if (recommendAppModel.isSelect()) {
                selectedItems.add(downloadTask);
            }
        }
        return selectedItems;
    }

    @Override
    public void refreshAfterDelete(List<DownloadTask> list) {

        List temp = mAdapter.getItems();
        // index drops by the number of deleted tasks, and removeAll matches them by equals against
        // the adapter's list.
        index -= list.size();
        temp.removeAll(list);
        // When no rows remain, showEmpty also takes the screen out of edit mode.
        if (temp == null || temp.size() == 0) {
            showEmpty();

        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}

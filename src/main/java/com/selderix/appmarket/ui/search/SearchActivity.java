/*
 * Search screen that pairs a MaterialSearchView with a presenter through the SearchMvpView
 * callbacks. onCreate injects the presenter, binds the views, attaches itself and asks for the
 * recommended-app suggestions, and each onResume reloads the stored input history into a list
 * below a header view. A submitted query goes to the presenter together with mList. The presenter
 * answers by replacing the suggestions, opening a detail screen or showing a toast. The presenter
 * is detached in onDestroy.
 */
package com.selderix.appmarket.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailActivity;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.search.adapter.SearchHistoryAdapter;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.widget.search.MaterialSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchMvpView {


    @Inject
    SearchMvpPresenter<SearchMvpView> mPresenter;

    @BindView(R.id.search_view)
    MaterialSearchView mSearchView;

    @BindView(R.id.transparent_view)
    View mTintView;

    @BindView(R.id.list_view)
    ListView listView;

    @BindView(R.id.suggestion_list_1)
    ListView suggestionList;

    /**
     * Holds the latest suggestion list, and every query is matched against it. It starts empty, so
     * a query submitted before suggestions load matches nothing. setSuggtion replaces it with
     * filtered results, so a search for "map" followed by one for "maps" only searches within the
     * earlier "map" matches.
     */
    private List<RecommendAppModel> mList;

    private SearchHistoryAdapter mAdapter;

    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Injection must come before onAttach, because mPresenter stays null until inject runs.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(SearchActivity.this);
        hideKeyboard();
        mList = new ArrayList<>();

        setUp();
    }

    @Override
    protected void setUp() {
        mSearchView.showSearch();
        mSearchView.setmSuggestionsListView(suggestionList);
        mSearchView.setEllipsize(true);
        mSearchView.setSubmitOnClick(true);

        mPresenter.getSuggestion();

        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Without Wi-Fi or mobile data the query is refused with a toast, and nothing is
                // matched or saved to history.
                if (!NetUtil.isWifiConnected(SearchActivity.this) && !NetUtil.isMobileConnected(SearchActivity.this)) {
                    ToastUtils.showToast(getString(R.string.Network_Available));
                    return false;
                }
                hideKeyboard();
                // The outcome comes back asynchronously through setSuggtion, toActivity or
                // showToast, not through this return value.
                mPresenter.savaSearchHistory(query, mList);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        mSearchView.setOnFinishActivityListener(() -> finishAfterTransition());

        mSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the tapped suggestion's position in a toast.
                ToastUtils.showToast("第" + position + "行");
            }
        });
        // The header is added before setAdapter, which older ListView versions require.
        View inflate = LayoutInflater.from(this).inflate(R.layout.searchview_tag_layout, null);
        listView.addHeaderView(inflate);
        mAdapter = new SearchHistoryAdapter(this);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //历史
        mPresenter.getHistory();
    }

    @OnClick(R.id.return_view)
    public void onClick(View view) {
        finishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        // The first Back only closes an open search. A later Back finishes the screen through the
        // search view.
        if (mSearchView.isSearchOpen()) {
            // 先关闭搜索，再关闭当前页面
            mSearchView.closeSearch();
        } else
            mSearchView.finishActivity();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void setSuggtion(List<RecommendAppModel> list, String searchName) {
        mList = list;
        mSearchView.setSuggestions(list);
        // The initial load passes an empty name and leaves the text alone. A search result puts
        // the query back into the box.
        if (!TextUtils.isEmpty(searchName))
            mSearchView.setText(searchName);
    }

    @Override
    public void showInputHistory(List<InputHistory> list) {
        // A null or empty list returns early, so the adapter keeps whatever it showed before.
        if (list == null || list.isEmpty())
            return;
        // The list is reversed in place, so the caller's list is changed and the adapter shows the
        // opposite of the data layer's order.
        Collections.reverse(list);
        mAdapter.setInputHistories(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void toActivity(RecommendAppModel recommendAppModel) {
        if (recommendAppModel != null) {
            Intent intent = new Intent(this, DownloadDetailActivity.class);
            // The model is passed whole under the key "str", so RecommendAppModel must fit one of
            // Intent's Serializable or Parcelable putExtra overloads.
            intent.putExtra("str", recommendAppModel);
            startActivity(intent);
        }
    }

    @Override
    public void showToast(int retId) {
        ToastUtils.showToast(R.string.app_shelf);
    }

    /**
     * Runs the same matching and history save as a submitted query, using the tapped text.
     */
    public void toActivityById(String item, int position) {
        mPresenter.savaSearchHistory(item, mList);
    }


    /**
     * The position must be valid for the list, or get throws. The list should be the adapter's own
     * list, or the removal will not show after notifyDataSetChanged.
     */
    public void deleteHistory(List<InputHistory> list, int position) {
        this.mPosition = position;
        InputHistory inputHistory = list.get(position);
        mPresenter.delete(inputHistory);
        list.remove(position);
        mAdapter.notifyDataSetChanged();
    }
}

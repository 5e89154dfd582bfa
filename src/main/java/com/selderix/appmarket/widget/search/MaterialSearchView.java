package com.selderix.appmarket.widget.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.databinding.SearchViewOtherBinding;

import java.util.List;

/**
 * Search box (layout search_view_other) whose suggestions show in a ListView that lives outside
 * the view (setmSuggestionsListView). Typing filters the suggestions by app name; the keyboard's
 * action submits the query to the OnQueryTextListener. On the recommend page it is only a fake
 * bar: setEditOnClick turns a tap on the box into a click.
 */
public class MaterialSearchView extends FrameLayout implements Filter.FilterListener {

    private SearchViewOtherBinding mBinding;
    private EditText mSearchSrcTextView;

    private ListView mSuggestionsListView;
    private SearchAdapter mAdapter;

    private boolean mIsSearchOpen = false;
    private boolean mEllipsize = false;
    private boolean submit = false;
    private boolean mSkipFilter = false;

    private OnQueryTextListener mOnQueryChangeListener;
    private OnFinishActivityListener mOnFinishActivityListener;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public MaterialSearchView(Context context) {
        super(context);
        init();
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = SearchViewOtherBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mSearchSrcTextView = mBinding.searchTextView;

        // No speech input here: only the clear button is used.
        mBinding.actionVoiceBtn.setVisibility(GONE);
        mBinding.actionEmptyBtn.setVisibility(GONE);
        mBinding.actionEmptyBtn.setOnClickListener(v -> mSearchSrcTextView.setText(null));

        mSearchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                onSubmitQuery();
                return true;
            }
            return false;
        });
        mSearchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mSearchSrcTextView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mIsSearchOpen = true;
            }
        });
    }

    private void onSearchTextChanged(CharSequence newText) {
        mBinding.actionEmptyBtn.setVisibility(TextUtils.isEmpty(newText) ? GONE : VISIBLE);
        startFilter(newText);
        if (mOnQueryChangeListener != null) {
            mOnQueryChangeListener.onQueryTextChange(newText.toString());
        }
    }

    private void onSubmitQuery() {
        CharSequence query = mSearchSrcTextView.getText();
        if (query == null || TextUtils.getTrimmedLength(query) == 0) {
            return;
        }
        if (mOnQueryChangeListener == null || !mOnQueryChangeListener.onQueryTextSubmit(query.toString())) {
            // Not handled by the listener: the query stays in the box, the list and keyboard go.
            dismissSuggestions();
            hideKeyboard();
        }
    }

    private void startFilter(CharSequence s) {
        if (mAdapter != null && !mSkipFilter) {
            mAdapter.getFilter().filter(s, this);
        }
    }

    @Override
    public void onFilterComplete(int count) {
        if (count > 0) {
            showSuggestions();
        } else {
            dismissSuggestions();
        }
    }

    private void showSuggestions() {
        if (mSuggestionsListView != null && mAdapter != null && mAdapter.getCount() > 0) {
            mSuggestionsListView.setVisibility(VISIBLE);
        }
    }

    private void dismissSuggestions() {
        if (mSuggestionsListView != null) {
            mSuggestionsListView.setVisibility(GONE);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchSrcTextView.getWindowToken(), 0);
        }
    }

    /**
     * Turns the box into a button: it no longer takes focus or text, and a tap calls listener.
     */
    public void setEditOnClick(View.OnClickListener listener) {
        mSearchSrcTextView.setFocusable(false);
        mSearchSrcTextView.setFocusableInTouchMode(false);
        mSearchSrcTextView.setCursorVisible(false);
        mSearchSrcTextView.setOnClickListener(listener);
        mBinding.searchLayout.setOnClickListener(listener);
    }

    /**
     * Opens the search: the box takes focus for typing.
     */
    public void showSearch() {
        mIsSearchOpen = true;
        mBinding.searchLayout.setVisibility(VISIBLE);
        mSearchSrcTextView.requestFocus();
    }

    /**
     * Closes the search: clears the query, hides the suggestions and the keyboard. The box stays
     * on screen; tapping it opens the search again.
     */
    public void closeSearch() {
        if (!mIsSearchOpen) {
            return;
        }
        mSearchSrcTextView.setText(null);
        dismissSuggestions();
        hideKeyboard();
        mSearchSrcTextView.clearFocus();
        mIsSearchOpen = false;
    }

    public boolean isSearchOpen() {
        return mIsSearchOpen;
    }

    /**
     * The list that shows the suggestions. It stays hidden until a filter run finds matches.
     */
    public void setmSuggestionsListView(ListView listView) {
        mSuggestionsListView = listView;
        mSuggestionsListView.setVisibility(GONE);
        mSuggestionsListView.setOnItemClickListener((parent, view, position, id) -> {
            RecommendAppModel model = (RecommendAppModel) parent.getItemAtPosition(position);
            // With submitOnClick a tap searches for the app's name; otherwise it only fills it in.
            setQuery(model.getAppName(), submit);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        if (mAdapter != null) {
            mSuggestionsListView.setAdapter(mAdapter);
        }
    }

    /**
     * Makes suggestion rows one line, ending in "..." when too long. Applies to the next
     * setSuggestions.
     */
    public void setEllipsize(boolean ellipsize) {
        mEllipsize = ellipsize;
    }

    public void setSubmitOnClick(boolean submit) {
        this.submit = submit;
    }

    /**
     * Replaces the suggestions and filters them by the current query.
     */
    public void setSuggestions(List<RecommendAppModel> suggestions) {
        if (suggestions == null || suggestions.isEmpty()) {
            mAdapter = null;
            if (mSuggestionsListView != null) {
                mSuggestionsListView.setAdapter(null);
            }
            dismissSuggestions();
            return;
        }
        mAdapter = new SearchAdapter(getContext(), suggestions, null, mEllipsize);
        if (mSuggestionsListView != null) {
            mSuggestionsListView.setAdapter(mAdapter);
        }
        startFilter(mSearchSrcTextView.getText());
    }

    /**
     * Puts text in the box (which filters the suggestions) with the cursor at its end.
     */
    public void setText(String text) {
        mSearchSrcTextView.setText(text);
        if (text != null) {
            mSearchSrcTextView.setSelection(mSearchSrcTextView.length());
        }
    }

    private void setQuery(CharSequence query, boolean submit) {
        // A query that is submitted at once is not filtered: the list closes on submit, and a
        // filter result arriving afterwards would open it again.
        mSkipFilter = submit;
        mSearchSrcTextView.setText(query);
        mSkipFilter = false;
        if (query != null) {
            mSearchSrcTextView.setSelection(mSearchSrcTextView.length());
        }
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryChangeListener = listener;
    }

    public void setOnFinishActivityListener(OnFinishActivityListener listener) {
        mOnFinishActivityListener = listener;
    }

    /**
     * Asks the owner to close its screen through the OnFinishActivityListener.
     */
    public void finishActivity() {
        if (mOnFinishActivityListener != null) {
            mOnFinishActivityListener.onFinishActivity();
        }
    }

    /**
     * Also told of suggestion taps, after the view has handled them.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnQueryTextListener {

        /**
         * Called when the query is submitted. Return true when handled; false lets the view hide
         * the suggestions and the keyboard.
         */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnFinishActivityListener {
        void onFinishActivity();
    }
}

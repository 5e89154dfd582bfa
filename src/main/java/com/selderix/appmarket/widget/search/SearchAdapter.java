/*
 * Backs a search-suggestion list with RecommendAppModel entries, showing each app name in a row
 * and filtering by typed text. The filter's first run copies the current models into
 * mOriginalValues under mLock. Every later run filters that snapshot, so publishResults can
 * replace models without losing entries. Matching is case-insensitive on the app name, and an
 * empty or null query gives an empty list rather than all entries. Rows reuse inflated views
 * through a holder stored in each view's tag.
 */
package com.selderix.appmarket.widget.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseAdapter implements Filterable {

    /**
     * Rows currently shown. Each filter result replaces this field wholesale, so after filtering
     * it is a different list object than the one given to the constructor.
     */
    private List<RecommendAppModel> models;

    private LayoutInflater inflater;
    private Drawable suggestionIcon;
    /**
     * When true, rows are forced to one line with an end ellipsis; false leaves the layout's own
     * text settings.
     */
    private boolean ellipsize = false;

    public SearchAdapter(Context context, List<RecommendAppModel> models) {
        inflater = LayoutInflater.from(context);
        this.models = models;
    }

    public SearchAdapter(Context context, List<RecommendAppModel> models,  Drawable suggestionIcon, boolean ellipsize) {
        inflater = LayoutInflater.from(context);
        this.models = models;
        this.suggestionIcon = suggestionIcon;
        this.ellipsize = ellipsize;
    }

    /**
     * Snapshot of the unfiltered models. It is taken on the first filter run and never refreshed,
     * so items added to the constructor's list after that run are not searched.
     */
    private List<RecommendAppModel> mOriginalValues;

    /**
     * Guards the copies of mOriginalValues, because performFiltering runs on the Filter's worker
     * thread.
     */
    private final Object mLock = new Object();

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter instance, and all of them share mOriginalValues and
        // models.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults result = new FilterResults();

                if (mOriginalValues == null) {
                    synchronized (mLock) {
                        mOriginalValues = new ArrayList<RecommendAppModel>(models);
                    }
                }
                if (constraint != null && constraint.length() != 0) {

                    // The query is lowercased once here and each name is lowercased in the loop,
                    // so "Cam" matches both "Camera" and "My camera".
                    String prefixString = constraint.toString().toLowerCase();

                    List<RecommendAppModel> values;
                    synchronized (mLock) {
                        // The loop iterates a copy so it does not depend on the snapshot staying
                        // unchanged.
                        values = new ArrayList<RecommendAppModel>(mOriginalValues);
                    }

                    final int count = values.size();
                    final ArrayList<RecommendAppModel> newValues = new ArrayList<RecommendAppModel>();

                    for (int i = 0; i < count; i++) {
                        final RecommendAppModel value = values.get(i);
                        final String valueText = value.getAppName().toLowerCase();

                        // First match against the whole, non-splitted value
                        if (valueText.startsWith(prefixString) || valueText.contains(prefixString)) {
                            newValues.add(value);
                        } else {
                            final String[] words = valueText.split(" ");
                            final int wordCount = words.length;

                            // Start at index 0, in case valueText starts with space(s)
                            for (int k = 0; k < wordCount; k++) {
                                if (words[k].startsWith(prefixString)) {
                                    newValues.add(value);
                                    break;
                                }
                            }
                        }
                    }
                    result.values = newValues;
                    result.count = newValues.size();
                } else {
                    // An empty query clears the suggestions instead of restoring the full list.
                    result.values = new ArrayList<RecommendAppModel>();
                    result.count = 0;

                }
                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. The unchecked cast relies on performFiltering always
                // storing an ArrayList of RecommendAppModel, which both of its branches do.
                models = (List<RecommendAppModel>)results.values;
                // A non-empty result redraws the list with the new rows; zero matches signals that
                // the data is no longer valid instead.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;

    }

    @Override
    public int getCount() {
        // Null-safe, so the list can render before any models exist.
        if( models == null || models.isEmpty() )
            return 0;
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        SuggestionsViewHolder holder;

        // A holder is inflated and bound only for new views; recycled views keep the holder stored
        // in their tag.
        if(view == null){
            view = inflater.inflate(R.layout.suggest_item, parent, false);
            holder = new SuggestionsViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (SuggestionsViewHolder) view.getTag();
        }

        String text = models.get(position).getAppName();
        holder.textView.setText(text);

        // Applied only when set. Because the flag is fixed for the whole adapter, recycled rows
        // never need it undone.
        if(ellipsize){
            holder.textView.setSingleLine();
            holder.textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        return view;
    }

    /**
     * An inner, non-static class so it can read the adapter's suggestionIcon. The icon is set once
     * when the row is inflated, and the ImageView stays null when no icon was given.
     */
    private class SuggestionsViewHolder{
        TextView textView;
        ImageView imageView;

        public SuggestionsViewHolder(View view){
            textView = (TextView)view.findViewById(R.id.suggestion_text);
            if(suggestionIcon != null){
                imageView = (ImageView) view.findViewById(R.id.suggestion_icon);
                imageView.setImageDrawable(suggestionIcon);
            }
        }
    }
}

/*
 * Wires the download detail screen's views and clicks into a DownloadDetailActivity instance. The
 * constructor resolves every required view by id from the source through the Finder and stores it
 * in the target's fields. It also attaches click handlers that forward to the target's
 * downloadStatus and back methods. unbind reverses this: it clears every field, detaches both
 * listeners and drops the target, so it must run once, after the constructor.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.ExpandableTextView;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

/**
 * T lets the binding serve DownloadDetailActivity or a subclass; fields are assigned directly, so
 * they must be visible to this package.
 */
public class DownloadDetailActivity_ViewBinding<T extends DownloadDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept here only so unbind can remove their listeners; the
     * activity holds no field for the back view.
     */
    private View animButtonView;
    private View backView;

    public DownloadDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an exception naming the quoted field if the id
        // is missing from the source or the view has another type, so a layout missing any of
        // these ids breaks construction.
        target.recyclerViewSign = finder.findRequiredViewAsType(source, R.id.recyclerview_sign, "field 'recyclerViewSign'", RecyclerView.class);
        target.refreshLayoutSign = finder.findRequiredViewAsType(source, R.id.refreshLayout_sign, "field 'refreshLayoutSign'", SmartRefreshLayout.class);

        target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.appName = finder.findRequiredViewAsType(source, R.id.name, "field 'appName'", TextView.class);
        target.tvAppVersionName = finder.findRequiredViewAsType(source, R.id.tv_app_version_name, "field 'tvAppVersionName'", TextView.class);
        target.tvAppVersionCode = finder.findRequiredViewAsType(source, R.id.tv_app_version_code, "field 'tvAppVersionCode'", TextView.class);
        target.contentSummary =  finder.findRequiredViewAsType(source, R.id.content_summary, "field 'contentSummary'", ExpandableTextView.class);

        target.newDynamicState = finder.findRequiredViewAsType(source, R.id.new_dynamic_state, "field 'newDynamicState'", ExpandableTextView.class);
        target.developer = finder.findRequiredViewAsType(source, R.id.developer, "field 'developer'", TextView.class);
        target.updateDate = finder.findRequiredViewAsType(source, R.id.update_date, "field 'updateDate'", TextView.class);
        target.language = finder.findRequiredViewAsType(source, R.id.language, "field 'language'", TextView.class);
        target.tvAppPackage = finder.findRequiredViewAsType(source, R.id.tv_app_package, "field 'tvAppPackage'", TextView.class);
        target.tvAppSize = finder.findRequiredViewAsType(source, R.id.tv_app_size, "field 'tvAppSize'", TextView.class);
        target.tvAppType = finder.findRequiredViewAsType(source, R.id.tv_app_type, "field 'tvAppType'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.rvImage= finder.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.mScrollView= finder.findRequiredViewAsType(source, R.id.sv_downlaod_datail, "field 'mScrollView'", ScrollView.class);
        // The anim button is fetched as a plain View and cast separately, because the same View
        // both fills mAnimButtonLayout and receives the click listener.
        View viewById = finder.findRequiredView(source, R.id.anim_btn, "field 'mAnimButtonLayout' and method 'downloadStatus'");
        target.mAnimButtonLayout=finder.castView(viewById, R.id.anim_btn, "field 'mAnimButtonLayout'", AnimDownloadProgressButton.class);
        animButtonView = viewById;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap reaches downloadStatus only once.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public  void doClick(View clicked) {
                target.downloadStatus(clicked);
            }
        });

        View viewById2 = finder.findRequiredView(source, R.id.back, "method 'back'");
        backView = viewById2;
        viewById2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public  void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerViewSign = null;
        target.refreshLayoutSign = null;
        target.logo = null;
        target.appName=null;
        target.tvAppVersionName=null;
        target.tvAppVersionCode=null;
        target.contentSummary=null;
        target.newDynamicState=null;
        target.developer=null;
        target.updateDate=null;
        target.language=null;
        target.tvAppPackage=null;
        target.tvAppSize=null;
        target.tvAppType=null;
        target.tvTitle=null;
        target.rvImage=null;
        target.mScrollView=null;
        target.mAnimButtonLayout=null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the target.
        animButtonView.setOnClickListener(null);
        animButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
        this.target = null;
    }
}

/*
 * Shows an upgrade prompt for an app described by a RecommendAppModel, with its logo, name, size
 * and version, and offers cancel, open and upgrade actions. Cancel just dismisses the dialog. Open
 * launches the app by package name. Upgrade hands the dialog to the DialogEventListener given at
 * construction, which decides what happens next.
 */
package com.selderix.appmarket.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.widget.base.BaseDialog;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.utils.AppUtil;

public class UpgradeThirdDialog extends BaseDialog<UpgradeThirdDialog> {
    @BindView(R.id.iv_app_logo)
    ImageView logo;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_size)
    TextView size;
    @BindView(R.id.tv_version)
    TextView version;

    private DialogEventListener listener;
    private RecommendAppModel model;

    public UpgradeThirdDialog(Context context, RecommendAppModel model, DialogEventListener listener) {
        super(context);
        this.model = model;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.83f);
        showAnim(new Swing());
        View inflate = View.inflate(mContext, R.layout.dialog_upgrade, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // The logo is center-cropped, given rounded corners of 15 and cross-faded in, and
        // bg_logo_back_default shows while it loads.
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new RoundedCornersTransformation(mContext, 15));
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        Glide.with(mContext)
                .load(model.getAppLogo())
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(logo);
        // Unlike UpdateAppDialog, values are appended without an emptiness check, so a null value
        // prints as the text null after its prefix.
        name.setText(mContext.getString(R.string.app_name1) + model.getAppName());
        size.setText(mContext.getString(R.string.size) + model.getAppSize());
        version.setText(mContext.getString(R.string.version) + model.getAppVersionName());
    }

    @OnClick(R.id.tv_cancle)
    void cancleEvent() {
        dismiss();
    }

    @OnClick(R.id.tv_open)
    void openEvent() {
        // If opening the app fails, the error is only printed and the dialog stays open.
        try {
            AppUtil.openApp(mContext, model.getAppPackage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_upgrade)
    void upgradeEvent() {
        // The dialog doesn't dismiss itself here; closing it is left to the listener.
        listener.confirm(this);
    }
}

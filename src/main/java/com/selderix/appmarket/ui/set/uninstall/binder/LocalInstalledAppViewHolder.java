/*
 * Shows one installed app in the uninstall list and runs its uninstall. The adapter's binder calls
 * bindData for each row, which stores the context, adapter and item in fields and fills in the
 * name, version, 1-based row number and icon. A click on the uninstall button opens a confirm
 * dialog. On confirm the uninstall runs, and its callback either posts an EventBus event with the
 * app's package, version code and current list index, or shows a failure toast.
 */
package com.selderix.appmarket.ui.set.uninstall.binder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.install.impl.UnInstallTool;
import com.selderix.dialog.ProcessDialog;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class LocalInstalledAppViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * These hold the context, current item and adapter from the latest bindData call, and the
     * click handler reads them, so they stay null until the row has been bound once.
     */
    private Context context;
    private LocalInstalledAppInfo info;
    private MultiTypeAdapter adapter;

    public LocalInstalledAppViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(Context context, MultiTypeAdapter adapter, LocalInstalledAppInfo info) {
        this.context = context;
        this.info = info;
        this.adapter = adapter;

        tvName.setText(info.appName);
        // The version label is the localized prefix string followed directly by the version name,
        // with no separator added here.
        tvVersion.setText(context.getString(R.string.version) + info.versionName);
        // Addition runs left to right, so the int sum is formed before the string join: adapter
        // position 2 shows "3", not "21".
        tvPosition.setText(getAdapterPosition()+1 + "");

        // The icon is looked up by package name and handed to Glide as a drawable, which shows the
        // placeholder until it is set and then cross-fades it in.
        Drawable drawable = AppUtil.getIcon(context, info.packageName);
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(context)
                .load(drawable)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);
    }

    @OnClick(R.id.btn_uninstall_app)
    void unInstallAppEvent() {

        // Both cancle and confirm dismiss the dialog themselves before doing anything else.
        DialogUtil.showUnInstallDialog(context, new DialogEventListener() {

            @Override
            public void cancle(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(Dialog dialog) {

                dialog.dismiss();
                // Keeps the item that was clicked, since the row may be rebound before the result.
                final LocalInstalledAppInfo clicked = info;
                UnInstallTool.unInstallApp(context, info.packageName, b -> {
                    // The progress dialog is dismissed before the result is checked, on success
                    // and failure alike.
                    ProcessDialog.dismissProgress();
                    if(b){

                        // Uses the item captured when the uninstall was confirmed and looks up its
                        // current position in the adapter's list.
                        MsgEvent event = new MsgEvent();
                        event.type = "after_uninstall_activity";
                        event.packageName = clicked.packageName;
                        event.versionCode = clicked.versionCode;
                        // indexOf matches the captured item by equals and gives -1 when it is no
                        // longer in the adapter's list.
                        event.position = adapter.getItems().indexOf(clicked);
                        EventBus.getDefault().post(event);

                    }else {
                        ToastUtils.showToast(context.getResources().getString(R.string.uninstall_fail));
                    }
                }, true);
            }
        });

    }
}

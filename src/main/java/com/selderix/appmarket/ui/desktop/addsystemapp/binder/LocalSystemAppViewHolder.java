/*
 * Draws one row of the system-app choice list and turns its button press into an EventBus request.
 * bindData keeps the context, adapter and item, fills in the name and 1-based position, loads the
 * icon with Glide and styles the button by info.isSelected. A press that AntiShake does not flag
 * posts a MsgEvent with the row's adapter position, the opposite of isSelected and the
 * REFRESH_ADD_SYSTEM_APP_UI_TYPE tag. The row never changes isSelected itself.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.widget.click.AntiShake;
import com.selderix.appmarket.widget.click.OneClick;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class LocalSystemAppViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * Set by bindData and read by onAddOrRemoveApp, so a row must be bound before its button is
     * pressed.
     */
    private LocalInstalledAppInfo info;


    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.btn_choice_system_app)
    Button btnChoiceSystemApp;

    private MultiTypeAdapter adapter;


    public LocalSystemAppViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, MultiTypeAdapter adapter, LocalInstalledAppInfo info) {

        this.context = context;
        this.info = info;
        this.adapter = adapter;

        tvName.setText(info.appName);
        // Adapter positions are 0-based, so the first row reads "1".
        tvPosition.setText("" + (getAdapterPosition() + 1));

        Drawable d = AppUtil.getIcon(context, info.packageName);

        // With cross-fading enabled, the placeholder fades out as the icon fades in rather than
        // staying under it.
        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(d)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);

        // Selected rows offer removal on a red button; unselected rows offer adding on the default
        // one.
        if (info.isSelected) {
            btnChoiceSystemApp.setText(context.getString(R.string.remove_app));
            btnChoiceSystemApp.setBackgroundResource(R.drawable.bg_btn_selector_red);
        } else {
            btnChoiceSystemApp.setText(context.getString(R.string.add_app));
            btnChoiceSystemApp.setBackgroundResource(R.drawable.bg_btn_selector);
        }
    }

    @OnClick(R.id.btn_choice_system_app) void onAddOrRemoveApp(View view){
        // Assigned through the class, so this 500 is shared with every other user of OneClick.
        OneClick.CLICK_DELAY_TIME = 500;
        // When the check flags the click, only a toast is shown and no event is posted.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(R.string.frequently_clicked);
        }else {
            MsgEvent event = new MsgEvent();
            event.position = getAdapterPosition();
            // result is the requested new state: true asks to add an unselected app, false asks to
            // remove a selected one.
            if (info.isSelected) {
                event.result = false;
            } else {
                event.result = true;
            }
            event.type = "REFRESH_ADD_SYSTEM_APP_UI_TYPE";
            EventBus.getDefault().post(event);
        }
    }
}

/*
 * Shows one category row with its name and a drawable icon, and opens BussTypeActivity for that
 * category when tapped. The holder is created once, then bindData is called for whichever item it
 * currently shows. The click handler reads the activity and data stored by the latest bindData
 * call, so a tap before any bind would find both null.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.binder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.ClassificationData;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeActivity;

/**
 * 分类 显示view，点击进入对应业务类型的应用列表
 */
public class ClassificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Activity activity;
    private ClassificationData data;

    public ClassificationViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields below; this has to happen before bindData touches them.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);


    }

    public void bindData(Activity act, ClassificationData data) {
        this.activity = act;
        this.data = data;
        tvClassificationName.setText(data.getName());


        //动态获取图标
        RequestOptions apkoptions = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // getIcon is used as a drawable resource id, resolved through the activity and set as the
        // view background.
        ivClassificationIcon.setBackground(activity.getDrawable(data.getIcon()));
    }

    @Override
    public void onClick(View v) {
        // Both extras are read back by BussTypeActivity.onCreate under the same keys, "bussType"
        // and "name".
        Intent in = new Intent(activity, BussTypeActivity.class);
        in.putExtra("bussType", data.getBussType());
        in.putExtra("name", data.getName());
        activity.startActivity(in);


    }

    @BindView(R.id.iv_classification_icon)
    ImageView ivClassificationIcon;
    @BindView(R.id.tv_classification_name)
    TextView tvClassificationName;
}

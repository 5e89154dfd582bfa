/*
 * Multitype item binder that inflates the message row layout and hands each message to the view
 * holder, along with the activity as its context.
 */
package com.selderix.appmarket.ui.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.UMSMessageBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MessageBinder extends ItemViewBinder<UMSMessageBean, MessageViewHolder> {

  private Activity mAct;
  public MessageBinder(Activity act) {
    mAct = act;
  }

  @Override
  protected MessageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the RecyclerView adds the row itself.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    return new MessageViewHolder(root);
  }

  @Override protected void
  onBindViewHolder(@NonNull MessageViewHolder holder, @NonNull UMSMessageBean item) {
    holder.bindData(mAct, item);
  }

  @Override protected void
  onBindViewHolder(@NonNull MessageViewHolder holder, @NonNull UMSMessageBean item, @NonNull List<Object> payloads) {
    // With no payloads, the superclass runs a full bind, which ends in the two-argument
    // onBindViewHolder.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, item, payloads);
    } else {
      Object payload = payloads.get(0);
      if (payload instanceof Integer) {
        ((Integer) payload).intValue();
      }
    }
  }
}

/*
 * Lists stored messages newest first. It loads them from the database once and then prepends new
 * ones that arrive over EventBus. onCreate gets the DAO and registers for events, each onResume
 * rebuilds the adapter from the cached list, and onDestroy unregisters. HTML entities in the
 * message text are unescaped before display, both for loaded rows and for incoming events.
 */
package com.selderix.appmarket.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.adapter.MessageAdapter;
import com.selderix.appmarket.data.bean.UMSMessageBean;
import com.selderix.appmarket.data.bean.UMSMessageBeanDao;
import com.selderix.appmarket.data.db.DatabaseManager;
import com.selderix.appmarket.ui.MessageEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends Activity {


    ListView mlistView;
    LinearLayout llNoMsg;

    MessageAdapter messageAdapter;

    private List<UMSMessageBean> mList = new ArrayList<>();

    UMSMessageBeanDao umsMessageBeanDao;
    List<UMSMessageBean> umsMessageBeans = null;
    /**
     * Makes sure the cached list is reversed only once, because onResume runs initData again over
     * the same list.
     */
    private boolean flag = true;//消息倒序排序标志


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_message_new);
        ButterKnife.bind(this);
        umsMessageBeanDao = DatabaseManager.getInstance().getDaoSession().getUMSMessageBeanDao();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // The database read and the unescaping happen only on the first resume. Later resumes
        // reuse the cached list, including items that events have added.
        if (umsMessageBeans == null) {
            umsMessageBeans = umsMessageBeanDao.loadAll();
            for (UMSMessageBean umsMessageBean : umsMessageBeans) {
                umsMessageBean.setData(StringEscapeUtils.unescapeHtml4(umsMessageBean.getData()));
            }
        }

        if (flag) {
            // Example: a loaded order A, B, C is displayed as C, B, A.
            Collections.reverse(umsMessageBeans);
            flag = false;
        }

        mList = umsMessageBeans;
        messageAdapter = new MessageAdapter(this);
        messageAdapter.setMessages(mList);
        mlistView.setAdapter(messageAdapter);

        if (mList == null || mList.size() == 0) {
            showEmpty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<UMSMessageBean> event){
        // Events that arrive before the first onResume are dropped, because no adapter exists yet.
        if (messageAdapter == null) return;
        // Duplicates are detected with the bean's equals, and a repeated event is ignored.
        if(mList.contains(event.data)) return;
        event.data.setData(StringEscapeUtils.unescapeHtml4(event.data.getData()));
        // Inserting at the head keeps the newest-first order. The empty view is hidden because the
        // list now holds at least one item.
        mList.add(0, event.data);
        llNoMsg.setVisibility(View.GONE);
        mlistView.setVisibility(View.VISIBLE);
        messageAdapter.setMessages(mList);
        messageAdapter.notifyDataSetChanged();
    }

    private void showEmpty() {
        llNoMsg.setVisibility(View.VISIBLE);
        mlistView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

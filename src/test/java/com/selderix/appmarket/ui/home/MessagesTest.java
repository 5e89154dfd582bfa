/*
 * Tests the message list opened from the settings tab's message icon. Rows are inserted directly
 * into the message table through the DAO, so the screen shows whatever that table holds. Read
 * state is checked by the drawable resource of each row's status icon. Tapping a row marks it read
 * in the table and opens the detail. Returning to the home screen then hides the settings tab's
 * red dot.
 */
package com.selderix.appmarket.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.data.bean.UMSMessageBean;
import com.selderix.appmarket.data.bean.UMSMessageBeanDao;
import com.selderix.appmarket.data.db.DatabaseManager;
import com.selderix.appmarket.ui.set.SetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.selderix.appmarket.TestHost.laidOut;
import static com.selderix.appmarket.TestHost.tab;
import static com.selderix.appmarket.TestHost.tap;
import static com.selderix.appmarket.TestHost.tapTab;
import static com.selderix.appmarket.TestHost.text;
import static com.selderix.appmarket.ui.ManagerScreens.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The UMS messages, from the settings tab's message icon. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Rule
    public final TestMarket market = new TestMarket();

    /**
     * Kept in a field so a test can resume the home screen after closing the message screens.
     */
    private ActivityController<MainActivity> home;

    /** Opens the messages from the settings tab, the home screen pausing meanwhile. */
    private ActivityController<MessageActivity> openMessages() {
        home = home();
        tapTab(home.get(), 3);
        tap(tab(home.get(), SetFragment.class).getView().findViewById(R.id.message_iv));
        // Pausing the home screen, as a real launch would, lets the later resume exercise what it
        // does on return.
        home.pause();
        return TestHost.follow(home.get(), MessageActivity.class);
    }

    /**
     * The resource id the read-status icon was created from: ic_msg_readed or ic_msg_unread.
     */
    private static int mark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_msg_read_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void messagesListNewestFirstWithReadMarksAndATapReadsOne() {
        // The UMS host stores its messages in the app's message table.
        UMSMessageBeanDao dao = DatabaseManager.getInstance().getDaoSession().getUMSMessageBeanDao();
        // A null id lets the DAO assign one. The last argument is the read flag, so this row
        // starts read and the next unread. The escaped ampersand is shown decoded in the list.
        dao.insert(new UMSMessageBean(null, "Stock count &amp; audit", "2023-07-01 09:00:00", true));
        dao.insert(new UMSMessageBean(null, "Update tonight", "2023-07-02 18:30:00", false));
        ActivityController<MessageActivity> messages = openMessages();
        ListView list = laidOut((ListView) messages.get().findViewById(R.id.lv_message));
        // The row with the later timestamp comes first, even though it was inserted second.
        View newest = list.getChildAt(0);
        assertEquals("Update tonight", text(newest, R.id.tv_msg_content));
        assertEquals("2023-07-02 18:30:00", text(newest, R.id.tv_msg_time));
        assertEquals(R.mipmap.ic_msg_unread, mark(newest));
        assertEquals("Stock count & audit", text(list.getChildAt(1), R.id.tv_msg_content));
        assertEquals(R.mipmap.ic_msg_readed, mark(list.getChildAt(1)));

        // One tap both marks the row read on screen and leaves no unread row in the table, then
        // opens the detail with the same time and content.
        tap(newest.findViewById(R.id.ll_main));
        assertEquals(R.mipmap.ic_msg_readed, mark(newest));
        assertTrue(dao.queryBuilder().where(UMSMessageBeanDao.Properties.IsRead.eq(false)).list().isEmpty());
        ActivityController<MessageDetalActivity> detail = TestHost.follow(messages.get(), MessageDetalActivity.class);
        assertEquals("2023-07-02 18:30:00", text(detail.get().getWindow().getDecorView(), R.id.tv_msg_time_detail));
        assertEquals("Update tonight", text(detail.get().getWindow().getDecorView(), R.id.tv_msg_content_detail));

        // Once both message screens are closed and the home screen has resumed, no unread rows
        // remain, so the red dot is GONE.
        detail.pause().stop().destroy();
        messages.pause().stop().destroy();
        home.resume();
        TestHost.idle();
        assertEquals(View.GONE, tab(home.get(), SetFragment.class).getView().findViewById(R.id.red_p).getVisibility());
    }

    @Test
    public void withoutMessagesTheEmptyStateShows() {
        // With an empty table, the empty-state layout shows and the list view is GONE.
        ActivityController<MessageActivity> messages = openMessages();
        assertEquals(View.VISIBLE, messages.get().findViewById(R.id.ll_no_msg).getVisibility());
        assertEquals(View.GONE, messages.get().findViewById(R.id.lv_message).getVisibility());
    }
}

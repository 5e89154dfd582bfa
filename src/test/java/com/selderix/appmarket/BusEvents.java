/*
 * A JUnit rule that subscribes itself to the default EventBus for the length of one test and keeps
 * each DownloadEvent and MsgEvent it receives in arrival order; downloads and messages filter that
 * record by type. The record is never cleared, so it covers only the test the rule instance
 * belongs to.
 */
package com.selderix.appmarket;

import com.selderix.appmarket.data.bean.DownloadEvent;
import com.selderix.appmarket.data.bean.MsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the download and message events posted on the app's EventBus during each test. */
public class BusEvents extends ExternalResource {

    /**
     * Copy-on-write because subscribers run on the posting thread by default, so background posts
     * may add while the test reads.
     */
    private final List<Object> seen = new CopyOnWriteArrayList<>();

    @Override
    protected void before() {
        // Registered before the test body, so events posted from its first line are caught.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void after() {
        // Unregistering keeps the shared default bus from holding on to this rule after its test.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void on(DownloadEvent event) {
        seen.add(event);
    }

    @Subscribe
    public void on(MsgEvent event) {
        seen.add(event);
    }

    /** The download events of this type. */
    public List<DownloadEvent> downloads(String type) {
        List<DownloadEvent> found = new ArrayList<>();
        for (Object e : seen) {
            // type.equals means a null type argument throws, and events whose type is null never
            // match.
            if (e instanceof DownloadEvent && type.equals(((DownloadEvent) e).type)) found.add((DownloadEvent) e);
        }
        return found;
    }

    /** The message events of this type. */
    public List<MsgEvent> messages(String type) {
        List<MsgEvent> found = new ArrayList<>();
        for (Object e : seen) {
            if (e instanceof MsgEvent && type.equals(((MsgEvent) e).type)) found.add((MsgEvent) e);
        }
        return found;
    }
}

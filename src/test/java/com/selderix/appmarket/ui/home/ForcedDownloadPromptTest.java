/*
 * Tests for DialogActivity, built directly with Robolectric from an intent that may carry a "data"
 * list of RecommendAppModel. The BusEvents rule collects posted events, read back with
 * downloads("download"). While shown with a list, the prompt disables the home key and ignores
 * back. Confirm posts one download event carrying that same list and finishes. Cancel, or no list
 * at all, finishes without any event.
 */
package com.selderix.appmarket.ui.home;

import android.content.Intent;
import android.device.DeviceManager;
import android.widget.TextView;

import com.selderix.appmarket.BusEvents;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.data.bean.RecommendAppModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The forced-download prompt (DialogActivity). */
@RunWith(RobolectricTestRunner.class)
public class ForcedDownloadPromptTest {

    @Rule
    public final BusEvents events = new BusEvents();

    /**
     * A null list leaves out the "data" extra entirely, which is the missing-list case. setup()
     * takes the activity through create, start and resume.
     */
    private static ActivityController<DialogActivity> prompt(ArrayList<RecommendAppModel> apps) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class);
        if (apps != null) intent.putExtra("data", apps);
        return Robolectric.buildActivity(DialogActivity.class, intent).setup();
    }

    @Test
    public void thePromptHoldsHomeAndBackAndItsConfirmPostsTheDownloadEvent() {
        ArrayList<RecommendAppModel> apps = new ArrayList<>();
        apps.add(new RecommendAppModel());
        ActivityController<DialogActivity> controller = prompt(apps);
        DialogActivity dialog = controller.get();
        DeviceManager device = new DeviceManager();
        // The home key is already disabled once setup has finished.
        assertFalse(device.isHomeKeyEnabled());
        assertFalse(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().isEmpty());
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        dialog.findViewById(R.id.btn_confirm).performClick();
        TestHost.idle();
        assertEquals(1, events.downloads("download").size());
        // The event carries a list equal to the one passed in, a single blank RecommendAppModel.
        assertEquals(apps, events.downloads("download").get(0).list);
        assertTrue(dialog.isFinishing());
        // The home key comes back only when the prompt is torn down.
        controller.pause().stop().destroy();
        assertTrue(device.isHomeKeyEnabled());
    }

    @Test
    public void cancelAndAMissingListCloseThePromptWithoutDownloading() {
        // With no extra, the prompt finishes during setup.
        ActivityController<DialogActivity> empty = prompt(null);
        assertTrue(empty.get().isFinishing());

        // An empty list still shows the prompt; only the cancel tap closes it, and nothing is
        // posted.
        ActivityController<DialogActivity> controller = prompt(new ArrayList<>());
        controller.get().findViewById(R.id.btn_cancel).performClick();
        TestHost.idle();
        assertTrue(controller.get().isFinishing());
        assertEquals(0, events.downloads("download").size());
    }
}

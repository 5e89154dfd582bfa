/*
 * Tests that the home screen's Classification tab shows the business types as a grid of nine named
 * cells with icons, and that tapping a cell opens that type's list. Each test opens MainActivity
 * through TestHost, switches to the tab and reads the rv_classification grid. The TestMarket rule
 * is in place for every test.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeActivity;
import com.selderix.appmarket.ui.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The Classification tab: the grid of business types. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationTest {

    @Rule
    public final TestMarket market = new TestMarket();

    /**
     * Switches to tab index 1 first and then looks the grid up on the activity, so callers get the
     * grid of the tab that is now showing.
     */
    private static RecyclerView classificationTab(MainActivity main) {
        TestHost.tapTab(main, 1);
        return main.findViewById(R.id.rv_classification);
    }

    @Test
    public void theTabShowsTheNineBusinessTypesAndATapOpensThatTypesList() {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        RecyclerView grid = classificationTab(main);
        // The default (portrait) configuration gives the grid three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        int[] names = {R.string.repast1, R.string.payment1, R.string.finance1, R.string.retail1, R.string.traffic1,
                R.string.travel1, R.string.healthcare1, R.string.life_service1, R.string.input_method1};
        // Every one of the nine cells must be a laid-out child of the grid, so getChildAt(i) lines
        // up with names[i].
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(main.getString(names[i]), ((TextView) cell.findViewById(R.id.tv_classification_name)).getText().toString());
            assertNotNull(cell.findViewById(R.id.iv_classification_icon).getBackground());
        }

        // Worked case: the cell at index 5 is the sixth name, travel1, and its intent carries
        // bussType 6 and that name. Here the extra is one more than the cell's index.
        grid.getChildAt(5).performClick();
        Intent next = TestHost.nextScreen(main);
        assertEquals(BussTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("bussType", 0));
        assertEquals(main.getString(R.string.travel1), next.getStringExtra("name"));
    }

    /**
     * The land qualifier makes Robolectric build the activity in a landscape configuration, where
     * the same grid has five columns instead of three.
     */
    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheGridHasFiveColumns() {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        assertEquals(5, ((GridLayoutManager) classificationTab(main).getLayoutManager()).getSpanCount());
    }
}

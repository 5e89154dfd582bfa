/*
 * Tests the ways into SearchActivity and what it does with queries, using the catalogue the market
 * rule serves. Queries are typed into searchTextView and submitted through the keyboard's search
 * action. Suggestions are read from the adapter of suggestion_list_1, and history from the rows of
 * list_view below its header. A detail screen opened from a search is read back from the next
 * started intent. Dialog buttons are found and tapped by their text.
 */
package com.selderix.appmarket.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationFragment;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeActivity;
import com.selderix.appmarket.ui.appmanager.AppManagerFragment;
import com.selderix.appmarket.ui.apprecommend.RecommendFragment;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailActivity;
import com.selderix.appmarket.ui.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The search entries, the search screen and its history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public final TestMarket market = new TestMarket();

    private static View viewOf(MainActivity main, Class<? extends Fragment> screen, int id) {
        return TestHost.tab(main, screen).getView().findViewById(id);
    }

    /** Taps the view and gives the screen it opened. */
    private static Intent tapOpens(Activity activity, View view) {
        TestHost.tap(view);
        return TestHost.nextScreen(activity);
    }

    /** From the home screen: the search icon of the Classification tab. */
    private static ActivityController<SearchActivity> openFromHome() {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        TestHost.tapTab(main, 1);
        TestHost.tap(viewOf(main, ClassificationFragment.class, R.id.search));
        return TestHost.follow(main, SearchActivity.class);
    }

    private static void type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.searchTextView)).setText(text);
    }

    /**
     * Fires the IME search action so the activity handles the query as a keyboard submit, then
     * idles so the search's posted work and any toast are in place.
     */
    private static void submit(SearchActivity search, String query) {
        type(search, query);
        ((EditText) search.findViewById(R.id.searchTextView)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.idle();
    }

    /**
     * Returns an empty list when the list is hidden or has no adapter, which lets callers wait
     * until it fills. It reads adapter items, not views, so no layout is needed.
     */
    private static List<String> suggestions(SearchActivity search) {
        ListView list = search.findViewById(R.id.suggestion_list_1);
        List<String> names = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) return names;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((RecommendAppModel) list.getAdapter().getItem(i)).getAppName());
        }
        return names;
    }

    /** The history rows as shown, below the list's header. */
    private static List<View> historyRows(SearchActivity search) {
        // Idles first so a reload after resume has reached the list. It starts at the header count
        // to skip header rows, and counts only attached children.
        TestHost.idle();
        ListView list = search.findViewById(R.id.list_view);
        List<View> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> history(SearchActivity search) {
        List<String> texts = new ArrayList<>();
        for (View row : historyRows(search)) texts.add(((TextView) row.findViewById(R.id.tv_history)).getText().toString());
        return texts;
    }

    /**
     * Fails unless the next screen is the download detail, and returns the app it was given in the
     * "str" extra.
     */
    private static RecommendAppModel detailOpened(Activity activity) {
        Intent next = TestHost.nextScreen(activity);
        assertEquals(DownloadDetailActivity.class.getName(), next.getComponent().getClassName());
        return (RecommendAppModel) next.getSerializableExtra("str");
    }

    @Test
    public void theSearchBarAndIconsOfTheTabsAndOfATypesListOpenTheSearch() {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        String search = SearchActivity.class.getName();
        assertEquals(search, tapOpens(main, viewOf(main, RecommendFragment.class, R.id.searchTextView)).getComponent().getClassName());
        TestHost.tapTab(main, 1);
        assertEquals(search, tapOpens(main, viewOf(main, ClassificationFragment.class, R.id.search)).getComponent().getClassName());
        TestHost.tapTab(main, 2);
        assertEquals(search, tapOpens(main, viewOf(main, AppManagerFragment.class, R.id.search)).getComponent().getClassName());

        TestHost.tapTab(main, 1);
        // The first type in Classification opens BussTypeActivity. Its intent is opened by hand so
        // the type list's own search icon can be tapped.
        Intent type = tapOpens(main, ((RecyclerView) viewOf(main, ClassificationFragment.class, R.id.rv_classification)).getChildAt(0));
        BussTypeActivity buss = TestHost.open(BussTypeActivity.class, type).get();
        assertEquals(search, tapOpens(buss, buss.findViewById(R.id.search)).getComponent().getClassName());
    }

    @Test
    public void suggestionsAndQueriesMatchAppNamesWithoutRegardToCase() {
        SearchActivity search = openFromHome().get();
        // "A" is matched without regard to case, so all five names containing a or A are
        // suggested.
        type(search, "A");
        TestHost.idleUntil("suggestions", () -> !suggestions(search).isEmpty());
        assertEquals(Arrays.asList("Menu Board", "Cashier", "Staff Wallet", "Ticket Scanner", "Handheld Keyboard"), suggestions(search));

        // A query with no match shows the app_shelf toast and opens nothing.
        submit(search, "nothing like it");
        assertEquals(search.getString(R.string.app_shelf), ShadowToast.getTextOfLatestToast());
        assertNull(TestHost.nextScreen(search));

        // A mixed-case query matching only Cashier opens its detail straight away.
        submit(search, "cASHIER");
        assertEquals("com.example.handheld.cashier", detailOpened(search).getAppPackage());

        // "ck" matches two apps, so nothing opens; the two stay listed as suggestions and the
        // query text is kept.
        submit(search, "ck");
        TestHost.idleUntil("the hits", () -> suggestions(search).size() == 2);
        assertEquals(Arrays.asList("Stock Check", "Ticket Scanner"), suggestions(search));
        assertEquals("ck", ((EditText) search.findViewById(R.id.searchTextView)).getText().toString());
        assertNull(TestHost.nextScreen(search));
    }

    @Test
    public void withoutANetworkAQueryIsRefused() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Clearing both the active network and the mobile network leaves the app with no
        // connection to find.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ActivityController<SearchActivity> controller = TestHost.open(SearchActivity.class, null);
        submit(controller.get(), "cashier");
        assertEquals(controller.get().getString(R.string.Network_Available), ShadowToast.getTextOfLatestToast());
        assertNull(TestHost.nextScreen(controller.get()));
        // A refused query is not kept, so the reloaded history is empty.
        controller.pause().resume();
        assertEquals(0, history(controller.get()).size());
    }

    @Test
    public void queriesAreKeptNewestFirstOnceEachAndCanBeSearchedAgainOrDeleted() {
        ActivityController<SearchActivity> controller = openFromHome();
        SearchActivity search = controller.get();
        // Three queries: "zzz" matches nothing, and "staff" opens one detail. The history after
        // reload is newest first: e, staff, zzz.
        for (String query : new String[]{"zzz", "staff", "e"}) submit(search, query);
        controller.pause().resume();
        assertEquals(Arrays.asList("e", "staff", "zzz"), history(search));

        // Discards the detail intent that "staff" started, so detailOpened below sees only the one
        // the history tap opens.
        TestHost.nextScreen(search); // the detail that "staff" opened
        // Row 1 is "staff". Searching it again opens Staff Wallet and moves it to the front
        // without a duplicate: staff, e, zzz.
        historyRows(search).get(1).findViewById(R.id.item_root).performClick();
        TestHost.idle();
        assertEquals("Staff Wallet", detailOpened(search).getAppName());
        controller.pause().resume();
        assertEquals(Arrays.asList("staff", "e", "zzz"), history(search));

        // Row 1 is now "e". Cancel in the confirm dialog keeps it; Delete removes it, and the
        // removal is still there after a reload.
        historyRows(search).get(1).findViewById(R.id.delete).performClick();
        TestHost.idle();
        tapDialogButton(search.getString(R.string.cancle));
        assertEquals(Arrays.asList("staff", "e", "zzz"), history(search));
        historyRows(search).get(1).findViewById(R.id.delete).performClick();
        TestHost.idle();
        tapDialogButton(search.getString(R.string.delete));
        assertEquals(Arrays.asList("staff", "zzz"), history(search));
        controller.pause().resume();
        assertEquals(Arrays.asList("staff", "zzz"), history(search));
    }

    private static void tapDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches labels that only contain the text, ignoring case. The
        // contentEquals check below keeps just the exact label.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) view.performClick();
        }
        TestHost.idle();
    }

    @Test
    public void aMissingHistoryListIsLeftAlone() {
        ActivityController<SearchActivity> controller = TestHost.open(SearchActivity.class, null);
        submit(controller.get(), "zzz");
        controller.pause().resume();
        // Passing null leaves the history that is already shown in place, here the single "zzz".
        controller.get().showInputHistory(null);
        assertEquals(Arrays.asList("zzz"), history(controller.get()));
    }
}

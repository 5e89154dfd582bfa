/*
 * Exercises the DataManager that the application's component provides, against the local market
 * server that the TestMarket rule starts and whose address it writes. The tests cover URL building
 * from the address files, the paged recommend list with its business-type filter, the full list,
 * the white list and banners. They also cover the locally stored install records and search
 * history.
 */
package com.selderix.appmarket.data;

import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.AppWhiteRule;
import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.RecommendAppModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The data layer as BaseApplication's component builds it, against the market server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Rule
    public final TestMarket market = new TestMarket();

    private DataManager dataManager;

    @Before
    public void setUp() {
        // JUnit rules wrap @Before methods, so the server is already running and its address
        // written by the time the manager is fetched.
        dataManager = BaseApplication.getInstance().getComponent().getDataManager();
    }

    private String url(String tag) {
        return dataManager.getNetUrl(tag);
    }

    private static List<String> packages(List<RecommendAppModel> apps) {
        List<String> names = new ArrayList<>();
        for (RecommendAppModel app : apps) names.add(app.getAppPackage());
        return names;
    }

    @Test
    public void netUrlIsBuiltFromTheAddressSetting() throws Exception {
        // This overwrites the address the rule wrote, which is fine because the test only compares
        // strings. Each URL is the host, a colon, the port, and the path for the tag. An unknown
        // tag yields the bare host and port.
        TestMarket.writeAddress("http://127.0.0.1", "8123");
        assertEquals("http://127.0.0.1:8123/api/v1/login", url(AppConstants.NetConstans.LOGIN_TAG));
        assertEquals("http://127.0.0.1:8123/api/v1/app/list", url(AppConstants.NetConstans.OBTAIN_FULL_TAG));
        assertEquals("http://127.0.0.1:8123", url("unknown"));
    }

    @Test
    public void recommendListIsReadPageByPageAndByBusinessType() {
        String list = url(AppConstants.NetConstans.OBTAIN_FULL_TAG);
        // The arguments are the page number and then the business type. Type 0 is used on both
        // pages, and the test expects the union of those pages to cover the full list.
        AppModelPaging.data first = dataManager.fetchRecommendPaging(list, 1, 0).blockingFirst().getData();
        AppModelPaging.data second = dataManager.fetchRecommendPaging(list, 2, 0).blockingFirst().getData();
        // The catalogue is expected to fill exactly two pages, with the first page full.
        assertEquals(2, first.getPages());
        assertEquals(first.getPageSize(), first.getDatalist().size());
        Set<String> seen = new HashSet<>(packages(first.getDatalist()));
        // Set.add returns false for a package already seen, so a package listed on both pages
        // fails with its name as the message.
        for (String pkg : packages(second.getDatalist())) assertTrue(pkg, seen.add(pkg));
        List<RecommendAppModel> all = dataManager.fetchRecommend(list).blockingFirst().getData();
        // Both pages together must hold exactly as many distinct packages as the unpaged list
        // holds entries.
        assertEquals(all.size(), seen.size());

        // With business type 2, the first page must be non-empty and every app on it must carry
        // type 2.
        List<RecommendAppModel> payment = dataManager.fetchRecommendPaging(list, 1, 2).blockingFirst().getData().getDatalist();
        assertFalse(payment.isEmpty());
        for (RecommendAppModel app : payment) assertEquals(2, app.getBussType());
    }

    @Test
    public void fullListWhiteListAndBanners() {
        List<RecommendAppModel> all = dataManager.fetchRecommend(url(AppConstants.NetConstans.OBTAIN_FULL_TAG)).blockingFirst().getData();
        assertTrue(packages(all).contains("com.example.handheld.cashier"));
        AppWhiteRule white = dataManager.getAppWhiteList(url(AppConstants.NetConstans.GET_APP_WHITE)).blockingFirst();
        // A code of 0 is the success answer the test expects. The first rule's first white-list
        // entry must be the menu package.
        assertEquals(0, white.code);
        assertEquals("com.example.handheld.menu", white.data.get(0).appWhitelistContent.get(0).appPackage);
        String picUrl = dataManager.fetchBanner(url(AppConstants.NetConstans.GET_BANNER_TAG)).blockingFirst().getData().get(0).picUrl;
        // Banner picture URLs must point at this run's server, whose port changes from run to run.
        assertTrue(picUrl, picUrl.startsWith(market.server.baseUrl()));
    }

    @Test
    public void installRecordsRoundTrip() {
        InstalledAppModel record = new InstalledAppModel();
        record.setId("1002");
        record.setAppPackage("com.example.handheld.cashier");
        // The record is saved twice under the same id, the second time with a version code. The
        // list must still hold one row, and that row must hold the later value "5".
        dataManager.saveInstalledRecommendApp(record).blockingFirst();
        record.setAppVersionCode("5");
        dataManager.saveInstalledRecommendApp(record).blockingFirst();
        List<InstalledAppModel> saved = dataManager.getInstalledAppList().blockingFirst();
        assertEquals(1, saved.size());
        assertEquals("5", saved.get(0).getAppVersionCode());
        // Deleting by package name removes the record, leaving the list empty.
        dataManager.deleteInstalledRecordByPackageName("com.example.handheld.cashier").blockingFirst();
        assertTrue(dataManager.getInstalledAppList().blockingFirst().isEmpty());
    }

    @Test
    public void searchHistoryKeepsOneRowPerQuery() {
        // "cash" is saved twice with the same id, so three saves must leave two rows. Deleting the
        // first row returned then leaves one.
        for (String query : new String[]{"cash", "menu", "cash"}) {
            InputHistory history = new InputHistory();
            history.setId(query);
            history.setSearchName(query);
            dataManager.savaSearchHistory(history);
        }
        List<InputHistory> saved = dataManager.getInputHistory().blockingFirst();
        assertEquals(2, saved.size());
        dataManager.delete(saved.get(0)).blockingFirst();
        assertEquals(1, dataManager.getInputHistory().blockingFirst().size());
    }
}

/*
 * Merges the network, database and preference helper contracts into one interface and adds
 * tag-based URL building.
 */
package com.selderix.appmarket.data;

import com.selderix.appmarket.data.db.DbHelper;
import com.selderix.appmarket.data.net.ApiHelper;
import com.selderix.appmarket.data.prefs.PreferencesHelper;

public interface DataManager extends ApiHelper, DbHelper, PreferencesHelper {
    String getNetUrl(String tag);
}

/*
 * Sets the desktop settings layout as the screen's content; its setUp hook is empty.
 */
package com.selderix.appmarket.ui.desktop.set;

import android.os.Bundle;

import com.selderix.appmarket.R;
import com.selderix.appmarket.ui.base.BaseActivity;

public class DesktopSetActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desktop_set);
    }

    @Override
    protected void setUp() {

    }
}

// Stand-in for XPopup 2.x (com.lxj.xpopup.core.PopupInfo): the options XPopup.Builder collects for
// one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** The view an attached popup points at. */
    public View atView;
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Gap in px between the anchor and the popup. */
    public int offsetY;
    /** Drop the popup's content when dismissed; the next show() builds it again. */
    public boolean isDestroyOnDismiss;
}

// Stand-in for youth banner 1.x (com.youth.banner.listener.OnBannerListener): a tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** {@code position} is the tapped image's index in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}

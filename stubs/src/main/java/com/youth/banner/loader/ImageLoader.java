// Stand-in for youth banner 1.x (com.youth.banner.loader.ImageLoader): the usual base of an image
// loader; pages are plain ImageViews and the subclass only implements displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

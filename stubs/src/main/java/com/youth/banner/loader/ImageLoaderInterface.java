// Stand-in for youth banner 1.x (com.youth.banner.loader.ImageLoaderInterface): makes one page's
// view and puts an image (whatever Banner.setImages was given) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

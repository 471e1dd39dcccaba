// Stand-in for lzy ImagePicker's (com.lzy.imagepicker) ImageLoader: how the picker shows a local image.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}

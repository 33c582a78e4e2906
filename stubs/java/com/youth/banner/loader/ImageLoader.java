// Stand-in for youth Banner 1.4.x (com.youth.banner.loader.ImageLoader), not served by Maven.
// Puts one banner image (whatever the app passed to setImages: a URL, a resource id, ...) into
// the ImageView the Banner made for it; the app subclasses it (GlideImageLoader).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

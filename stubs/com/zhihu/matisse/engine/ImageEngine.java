// Stand-in for Matisse (com.zhihu.matisse): how the picker loads the thumbnails of its grid.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** Shows the image at uri in imageView, scaled to about resize x resize pixels. */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}

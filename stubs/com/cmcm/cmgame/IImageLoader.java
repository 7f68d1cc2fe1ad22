// Stand-in for the cmgame SDK (com.cmcm.cmgame.IImageLoader), not served by any registry.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {

    void loadImage(Context context, String url, ImageView targetView, int defRes);
}

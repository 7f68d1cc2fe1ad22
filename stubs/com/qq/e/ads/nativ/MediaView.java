// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.nativ.MediaView), not served by any registry.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}

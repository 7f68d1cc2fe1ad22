// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.nativ.express2.NativeExpressADData2), not served by any registry.
package com.qq.e.ads.nativ.express2;

import android.view.View;

public interface NativeExpressADData2 {
    void setAdEventListener(AdEventListener listener);

    View getAdView();

    void render();

    void destroy();
}

// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.nativ.express2.AdEventListener), not served by any registry.
package com.qq.e.ads.nativ.express2;

public interface AdEventListener {
    void onClick();

    void onExposed();

    void onRenderSuccess();

    void onRenderFail();

    void onAdClosed();
}

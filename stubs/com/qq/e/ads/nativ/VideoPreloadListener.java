// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.nativ.VideoPreloadListener), not served by any registry.
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int errorNo, String msg);
}

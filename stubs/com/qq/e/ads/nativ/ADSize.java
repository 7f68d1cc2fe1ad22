// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.nativ.ADSize), not served by any registry.
package com.qq.e.ads.nativ;

public class ADSize {

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

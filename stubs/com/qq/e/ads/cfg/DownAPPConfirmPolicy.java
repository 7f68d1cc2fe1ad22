// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.cfg.DownAPPConfirmPolicy), not served by any registry.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}

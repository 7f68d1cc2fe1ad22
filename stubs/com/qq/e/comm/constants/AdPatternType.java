// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.comm.constants.AdPatternType), not served by any registry.
package com.qq.e.comm.constants;

public class AdPatternType {
    public static final int NATIVE_VIDEO = 2;
}

// Stand-in for the XuanYuan ad SDK (com.net.xuanyuanad.XYAdInitListener), not served by any registry.
package com.net.xuanyuanad;

public abstract class XYAdInitListener {

    public void initFinish() {
    }
}

// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Xlog); the served xlog carries native code
// that does not load on the JVM.
package com.tencent.mars.xlog;

public class Xlog {
}

// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTImage), not served by any registry.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    boolean isValid();

    String getImageUrl();
}

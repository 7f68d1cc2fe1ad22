// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTAdConstant), not served by any registry.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}

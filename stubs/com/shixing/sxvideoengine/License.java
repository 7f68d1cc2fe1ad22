/*
 * Stand-in for SXVideoEngine's License (com.shixing.sxvideoengine), a native video engine that no registry
 * serves. The engine verifies a license key with its own native code; that check cannot be made here, so no
 * key is ever reported valid.
 */
package com.shixing.sxvideoengine;

public class License {

    private final String key;

    private License(String key) {
        this.key = key;
    }

    /** Reads a license key; whether it is valid is answered by {@link #isValid()}. */
    public static License init(String key) {
        return new License(key);
    }

    /** Always false: the engine's verification of the key is not available. */
    public boolean isValid() {
        return false;
    }
}

/*
 * Stand-in for SXVideoEngine's SXRenderListener (com.shixing.sxvideoengine), a native video engine that no
 * registry serves: the callbacks of a render.
 */
package com.shixing.sxvideoengine;

public interface SXRenderListener {

    void onStart();

    void onUpdate(int progress);

    void onFinish(boolean success, String msg);

    void onCancel();
}

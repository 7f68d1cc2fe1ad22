// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTDrawFeedAd), not served by any registry.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {

    interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }

    void setDrawVideoListener(DrawVideoListener listener);

    void setCanInterruptVideoPlay(boolean canInterrupt);
}

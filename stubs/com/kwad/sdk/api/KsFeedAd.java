// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsFeedAd), not served by any registry.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);
}

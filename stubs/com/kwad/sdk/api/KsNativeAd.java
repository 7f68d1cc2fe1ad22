// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsNativeAd), not served by any registry.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    int getMaterialType();

    int getInteractionType();

    String getAdDescription();

    String getAppName();

    String getProductName();

    String getAdSource();

    String getAppIconUrl();

    String getActionDescription();

    List<KsImage> getImageList();

    void setDownloadListener(KsAppDownloadListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);
}

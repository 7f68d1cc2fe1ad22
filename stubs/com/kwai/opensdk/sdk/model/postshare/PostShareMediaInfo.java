/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry: local media to publish.
 */
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
}

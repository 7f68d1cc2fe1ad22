/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry: the media
 * a share request carries.
 */
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public VideoObject mMediaObject;
}

/*
 * Plugs Glide into the game SDK's image-loading hook: each call loads the URL into the given
 * ImageView, shows defRes both while loading and on failure, and caches the downloaded source data
 * on disk.
 */
package com.zalrotia.game;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.cmcm.cmgame.IImageLoader;

public class CmGameImageLoader implements IImageLoader {
    @Override
    public void loadImage(Context context, String url, ImageView targetView, int defRes) {
        Glide.with(context).load(url)
                .placeholder(defRes)
                .error(defRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new DrawableImageViewTarget(targetView));
    }
}

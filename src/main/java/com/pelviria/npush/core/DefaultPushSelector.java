/*
 * Picks which registered push providers run on this device. It keeps every supported non-brand
 * provider and at most one supported brand provider.
 */
package com.pelviria.npush.core;

import android.content.Context;

import com.pelviria.npush.core.interfaces.IPushSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 已经加入的推送通道集合
 * 品牌厂商推送只能选择其中一个品牌厂商推送通道
 */
public class DefaultPushSelector implements IPushSelector {

    @Override
    public List<BasePushProvider> select(Context context, HashMap<String, BasePushProvider> pushProviders) {
        List<BasePushProvider> list = new ArrayList<>();
        // isAdd becomes true once a brand provider is taken. Later brand entries are skipped
        // without calling isSupport. HashMap iteration order is unspecified, so when several brand
        // providers are supported, which one wins does not follow insertion order.
        boolean isAdd = false;

        Iterator<Map.Entry<String, BasePushProvider>> entries = pushProviders.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, BasePushProvider> entry = entries.next();
            BasePushProvider mProvider = entry.getValue();
            if (mProvider.isBrand()) {
                if (isAdd) {
                    continue;
                }
                if (mProvider.isSupport(context)) {
                    list.add(mProvider);
                    isAdd = true;
                }
            } else {
                if (mProvider.isSupport(context)) {
                    list.add(mProvider);
                }
            }
        }
        return list;
    }

}

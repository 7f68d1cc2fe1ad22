package com.pelviria.npush.core.interfaces;

import android.content.Context;

import com.pelviria.npush.core.BasePushProvider;

import java.util.HashMap;
import java.util.List;

/**
 * Picks, from the added providers (keyed by platform name), the ones to register on this device.
 */
public interface IPushSelector {

    List<BasePushProvider> select(Context context, HashMap<String, BasePushProvider> pushProviders);
}

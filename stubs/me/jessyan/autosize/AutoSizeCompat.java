/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), not served by any registry:
 * no screen adaptation is done, the resources keep their own density.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    }
}

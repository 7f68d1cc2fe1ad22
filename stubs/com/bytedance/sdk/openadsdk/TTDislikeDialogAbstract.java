// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract), not served by any registry.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}

/*
 * A source-retained IntDef limits annotated Int values to the two codes, 1 and 2.
 */
package com.zalrotia.appframework.repository.bean

import androidx.annotation.IntDef

@IntDef(AppStartType.OPEN, AppStartType.BACKGROUD)
@Retention(AnnotationRetention.SOURCE)
annotation class AppStartType {
    companion object{
        const val OPEN = 1
        const val BACKGROUD = 2
    }
}

/*
 * Four integer codes, 1 through 4, form a source-retained IntDef, so lint flags other Int values
 * passed where annotated.
 */
package com.zalrotia.appframework.repository.bean

import androidx.annotation.IntDef

@IntDef(AppEndType.BACKGROUD, AppEndType.KILL, AppEndType.CRASH, AppEndType.JUMPOUT)
@Retention(AnnotationRetention.SOURCE)
annotation class AppEndType {
    companion object {
        const val BACKGROUD = 1
        const val KILL = 2
        const val CRASH = 3
        const val JUMPOUT = 4
    }
}

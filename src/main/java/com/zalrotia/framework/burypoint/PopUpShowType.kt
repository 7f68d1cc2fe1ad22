/*
 * Source-only annotation whose companion holds the String codes naming which warning popup was
 * shown: storage space, CPU, CPU not cooled, too many apps, or temperature.
 */
package com.zalrotia.framework.burypoint

/**
 *弹窗类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PopUpShowType {
    /**
     * These codes are lowercase Strings rather than the Int codes used by AppStartType and
     * AppEndType.
     */
    companion object{
        /**
         * 空间不足
         */
        const val SCPACE = "space"

        /**
         * 手机CPU过热
         */
        const val CPU = "cpu"

        /**
         * cpu没降下来
         */
        const val UNLOAD = "unload"

        /**
         * 安装应用过多
         */
        const val INSTALL = "install"

        /**
         * 手机温度过高
         */
        const val TEMP = "temp"
    }


}

/*
 * Holds one process-wide, mutable channel string, empty until assigned elsewhere.
 */
package com.torsavio.adcore.common.config

object JBDCommonConfig {

    /**
     * 渠道设置
     */
    var appChannel: String = ""

}

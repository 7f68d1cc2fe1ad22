/*
 * Holds one ad platform entry with its app id and app name, all mutable.
 */
package com.torsavio.adcore.bean

import com.torsavio.adcore.common.JbdAdPlat

data class AdConfig(var jbdAdType: JbdAdPlat, var appId: String?, var appName: String?)

/*
 * Callback interface; JbdAdManager calls initFinish once every ad platform flag reads finished.
 */
package com.torsavio.adcore

interface AdInitListener {
    fun initFinish()
}

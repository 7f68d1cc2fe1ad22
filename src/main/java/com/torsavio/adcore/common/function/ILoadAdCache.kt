/*
 * Declares one no-argument, no-result hook that implementers must provide.
 */
package com.torsavio.adcore.common.function

interface ILoadAdCache {
    fun loadSplashCache()
}

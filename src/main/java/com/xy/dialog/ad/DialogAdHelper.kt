/*
 * Keeps a single DialogAdHelper, created on first call to get(), holding an AdLoader field that
 * stays null until assigned.
 */
package com.xy.dialog.ad

class DialogAdHelper private constructor() {
    var adLoader: AdLoader? = null

    companion object {
        private var instance: DialogAdHelper? = null
            get() {
                if (field == null) {
                    field = DialogAdHelper()
                }
                return field
            }
            private set

        @Synchronized
        fun get(): DialogAdHelper {
            return instance!!
        }
    }
}

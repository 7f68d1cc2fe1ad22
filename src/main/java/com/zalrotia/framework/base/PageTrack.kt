package com.zalrotia.framework.base

import com.zalrotia.framework.burypoint.TrackUtils

/**
 * Page in/out tracking shared by the base pages: each page reports its view with the page seen
 * before it, and its duration when it leaves.
 */
internal class PageTrack(private val level: Int) {

    companion object {
        private var lastPage: String? = ""
        private var lastPageCode: String? = ""
    }

    private var startTime = 0L
    private var prevPage: String? = ""
    private var prevPageCode: String? = ""

    fun pageIn(page: String?, pageCode: String) {
        startTime = System.currentTimeMillis()
        if (pageCode != lastPageCode) {
            prevPage = lastPage
            prevPageCode = lastPageCode
        }
        TrackUtils.pageInt(page, pageCode, level, prevPage, prevPageCode)
        lastPage = page
        lastPageCode = pageCode
    }

    fun pageOut(page: String?, pageCode: String) {
        TrackUtils.pageOut(page, pageCode, level, prevPage, prevPageCode, System.currentTimeMillis() - startTime)
    }
}

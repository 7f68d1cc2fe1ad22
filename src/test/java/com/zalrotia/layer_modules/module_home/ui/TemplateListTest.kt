package com.zalrotia.layer_modules.module_home.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.module_home.ui.adapter.TemplateAdapter
import com.zalrotia.layer_modules.pub.CYApplication
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.model.paging.TemplateMediator
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * One category's template grid from the stand-in server (paged, pull to refresh), its empty
 * and error views, exposure tracking, and a tap opening the template detail route.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateListTest {

    private fun show(typeId: Int): TemplatePagingFragment {
        AppTestSupport.server
        AppTestSupport.installProviders()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_ColorfulIn)
        val activity = controller.setup().get()
        val fragment = CYRouter.getTemplatePageFragment(typeId) as TemplatePagingFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun adapter(f: TemplatePagingFragment) =
        f.requireView().findViewById<RecyclerView>(R.id.rv_template).adapter as TemplateAdapter

    /** The text of the loading container's error/empty view that is showing, or null. */
    private fun shownErrorText(f: TemplatePagingFragment): String? {
        fun find(v: View): TextView? {
            if (v.id == R.id.tv_error && v.isShown) return v as TextView
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(f.requireView())?.text?.toString()
    }

    @Test
    fun listsCategoryPagesRefreshesAndOpensDetail() {
        val f = show(1)
        val adapter = adapter(f)
        // category 1 (热门) holds 101, 103, 105; the empty page 2 ends the paging
        assertTrue(AppTestSupport.idleUntil { f.viewModel.mIsEnd.value == true && adapter.itemCount == 3 })
        assertEquals(listOf(101, 103, 105), adapter.snapshot().items.map { it.id })
        assertTrue(f.requireView().findViewById<View>(R.id.srl_template) is SmartRefreshLayout)

        // the items on screen were reported as exposed
        assertTrue(AppTestSupport.idleUntil { adapter.snapshot().items[0].exposureTime != 0L })

        // pull to refresh reloads from page 1
        f.binding.srlTemplate.autoRefresh(0)
        assertTrue(AppTestSupport.idleUntil { adapter.itemCount == 3 && f.viewModel.mIsEnd.value == true })

        val rv = f.binding.rvTemplate
        AppTestSupport.idleUntil { rv.findViewHolderForAdapterPosition(1) != null }
        val vh = rv.findViewHolderForAdapterPosition(1) as TemplateAdapter.VH
        vh.itemView.performClick()
        var intent = AppTestSupport.nextStartedActivity()
        assertNotNull(intent)
        assertEquals("com.zalrotia.layer_modules.module_video.ui.TemplateDetailActivity", intent!!.component!!.className)
        assertEquals("103", intent.extras!!.get("template_id").toString())
        assertEquals("1", intent.extras!!.get("template_type").toString())

        vh.binding.tvSubmit.performClick()
        intent = AppTestSupport.nextStartedActivity()
        assertEquals("103", intent!!.extras!!.get("template_id").toString())
    }

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun appendAfterAFailureOrARestartAsksForTheNextPage() {
        AppTestSupport.server
        val db = (RuntimeEnvironment.getApplication() as CYApplication).mAppDatabase
        val state = PagingState<Int, TemplateListBean.TemplateItem>(
            emptyList(), null, PagingConfig(pageSize = 2), 0)
        fun mediator() = TemplateMediator(1, db, CYRepository.mTemplateService)
        fun cachedIds() = runBlocking { withContext(Dispatchers.IO) { db.templateListDAO().queryTest(1).map { it.id }.sorted() } }
        runBlocking {
            // pages of 2 in category 1: 101, 103 | 105
            val first = mediator()
            first.load(LoadType.REFRESH, state)
            AppTestSupport.server.setDown(true)
            assertTrue(first.load(LoadType.APPEND, state) is RemoteMediator.MediatorResult.Error)
            AppTestSupport.server.setDown(false)
            first.load(LoadType.APPEND, state)
            assertEquals(listOf(101, 103, 105), cachedIds())

            // a restart keeps the cached first page and goes on after it
            first.load(LoadType.REFRESH, state)
            mediator().load(LoadType.APPEND, state)
            assertEquals(listOf(101, 103, 105), cachedIds())
        }
    }

    @Test
    fun emptyCategoryShowsEmptyView() {
        val f = show(9)
        assertTrue(AppTestSupport.idleUntil { shownErrorText(f) == "暂时没有模板~" })
    }

    @Test
    fun serverFailureShowsErrorViewAndRetryLoads() {
        AppTestSupport.server.setDown(true)
        try {
            val f = show(3)
            assertTrue(AppTestSupport.idleUntil { shownErrorText(f) != null })
            val text = shownErrorText(f)
            assertTrue(text, text != "暂时没有模板~")
            assertEquals(0, adapter(f).itemCount)

            AppTestSupport.server.setDown(false)
            f.requireView().findViewById<View>(R.id.tv_error_click).performClick()
            assertTrue(AppTestSupport.idleUntil { adapter(f).itemCount == 2 })
            assertEquals(null, shownErrorText(f))
        } finally {
            AppTestSupport.server.setDown(false)
        }
    }
}

package com.zalrotia.layer_modules.pub.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalrotia.layer_modules.pub.model.bean.IProvideExposureData
import com.zalrotia.layer_modules.pub.model.bean.InExposureData
import com.zalrotia.layer_modules.pub.model.bean.VisibleItemPositionRange

/**
 * RecyclerView的曝光收集: 一个item的可见面积达到exposureValidAreaPercent(百分比)即进入曝光,
 * 离开屏幕或可见面积不足即结束曝光, 每次变化通过exposureListener回调.
 * 曝光数据由item中实现IProvideExposureData的view(如ExposureFrameLayout)提供.
 * 页面不可见(onPause)时全部结束曝光, 重新可见(onResume)时重新计算.
 */
class RecyclerViewExposureHelper<BindExposureData>(
    private val recyclerView: RecyclerView,
    private val exposureValidAreaPercent: Int = 0,
    private val exposureListener: IExposureStateChangeListener<BindExposureData>,
    lifecycleOwner: LifecycleOwner? = null
) {
    /**
     * 当前处于曝光中的数据
     */
    private var inExposureDataList = ArrayList<InExposureData<Any>>()

    private var visible = true

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    visible = true
                    onScroll()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    endAllExposure()
                    visible = false
                }
                else -> {}
            }
        })
        // 数据变化或item布局完成后也需要重新计算曝光, 不只在滚动时
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { onScroll() }
    }

    /**
     * 滚动(或布局)后重新计算各item的曝光状态
     */
    fun onScroll() {
        if (!visible) return
        val range = getVisibleItemPositionRange() ?: return
        val current = ArrayList<InExposureData<Any>>()
        for (position in range.firstVisibleItemPosition..range.lastVisibleItemPosition) {
            val itemView = recyclerView.layoutManager?.findViewByPosition(position) ?: continue
            val provider = findExposureProvider(itemView) ?: continue
            val data = provider.provideData() ?: continue
            if (isValidExposure(provider as View)) {
                current.add(InExposureData(data, position))
            }
        }
        // 离开曝光的
        inExposureDataList.filter { !current.contains(it) }.forEach {
            notifyState(it, false)
        }
        // 新进入曝光的
        current.filter { !inExposureDataList.contains(it) }.forEach {
            notifyState(it, true)
        }
        inExposureDataList = current
    }

    private fun endAllExposure() {
        inExposureDataList.forEach { notifyState(it, false) }
        inExposureDataList = ArrayList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun notifyState(data: InExposureData<Any>, inExposure: Boolean) {
        try {
            exposureListener.onExposureStateChange(data.data as BindExposureData, data.position, inExposure)
        } catch (e: ClassCastException) {
            // 该item提供的数据不是监听者关心的类型
        }
    }

    private fun getVisibleItemPositionRange(): VisibleItemPositionRange? {
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> VisibleItemPositionRange(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
            is StaggeredGridLayoutManager -> {
                val first = layoutManager.findFirstVisibleItemPositions(null).minOrNull()
                val last = layoutManager.findLastVisibleItemPositions(null).maxOrNull()
                if (first == null || last == null) null else VisibleItemPositionRange(first, last)
            }
            else -> null
        }?.takeIf { it.firstVisibleItemPosition >= 0 && it.lastVisibleItemPosition >= it.firstVisibleItemPosition }
    }

    private fun findExposureProvider(view: View): IProvideExposureData? {
        if (view is IProvideExposureData) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findExposureProvider(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /**
     * 可见面积占比是否达到有效曝光的要求
     */
    private fun isValidExposure(view: View): Boolean {
        if (!view.isShown) return false
        val area = view.width.toLong() * view.height
        if (area <= 0) return false
        val rect = Rect()
        if (!view.getLocalVisibleRect(rect)) return false
        val visibleArea = rect.width().toLong() * rect.height()
        return visibleArea * 100 >= area * exposureValidAreaPercent
    }
}

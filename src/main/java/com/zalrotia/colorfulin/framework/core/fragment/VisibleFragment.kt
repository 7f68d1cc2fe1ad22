/*
 * Turns resume, pause, hide and show into one pair of callbacks and records the result in
 * mFixVisible. A fragment counts as visible only while it is both resumed and not hidden, so each
 * hook checks the other condition first. Hiding or showing also cascades to child
 * VisibleFragments.
 */
package com.zalrotia.colorfulin.framework.core.fragment

/**
 * UI界面是否可见（展示给用户）相关操作，查漏补缺，修复缺陷
 */
open class VisibleFragment : LogFragment() {


    companion object {
        const val TAG = "CoreFragment"
    }

    private var mFixVisible = false


    override fun onResume() {
        super.onResume()
        // 查缺补漏，修复缺陷，修复回来事件
        if (!isHidden) {
            mFixVisible = true
            onFragmentVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            mFixVisible = false
            onFragmentUnVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown while not yet resumed gets nothing here. It receives onFragmentVisible
        // later from onResume instead.
        if (isResumed) {
            if (hidden) {
                mFixVisible = false
                onFragmentUnVisible()
            } else {
                mFixVisible = true
                onFragmentVisible()
            }
        }
        // 子Fragment跟随当前Fragment一起隐藏或展示
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.filterIsInstance<VisibleFragment>().forEach {
            if (hidden) {
                transaction.hide(it)
            } else {
                transaction.show(it)
            }
        }
        // Allowing state loss keeps this commit from throwing when the change arrives after the
        // state was saved.
        transaction.commitAllowingStateLoss()
    }

    // 界面对用户可见
    open fun onFragmentVisible(){

    }

    // 界面对用户不可见
    open fun onFragmentUnVisible(){

    }

    // 处理修复之后的标志位
    fun getFixVisible() = mFixVisible
}

package com.zalrotia.framework.utils

import androidx.fragment.app.Fragment
import java.util.Stack

/**
 * 可见 Fragment 栈：BaseFragment / BaseDialogFragment 可见时入栈，不可见时出栈
 */
object FragmentStacks {

    private val fragmentStack = Stack<Fragment>()

    fun push(fragment: Fragment) {
        fragmentStack.remove(fragment)
        fragmentStack.push(fragment)
    }

    fun remove(fragment: Fragment) {
        fragmentStack.remove(fragment)
    }

    fun currentFragment(): Fragment? = if (fragmentStack.isEmpty()) null else fragmentStack.peek()
}

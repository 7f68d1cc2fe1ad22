/*
 * Feeds a ViewPager2 two pages: position 0 gets CYRouter's home fragment, any other position gets
 * the mine fragment, and getItemCount limits positions to 0 and 1.
 */
package com.zalrotia.colorfulin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrotia.layer_modules.pub.CYRouter

class HomeAdapter(fragmentActivity: FragmentActivity):
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CYRouter.getHomeFragment()
            else -> CYRouter.getMineFragment()
        }
    }
}

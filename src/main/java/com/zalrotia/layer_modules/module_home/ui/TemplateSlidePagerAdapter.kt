/*
 * Feeds a ViewPager2 one template list page per category, using the list's order and size for page
 * positions and count.
 */
package com.zalrotia.layer_modules.module_home.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.model.bean.TplCateBean

class TemplateSlidePagerAdapter(fm: Fragment, private val mTypes: List<TplCateBean>): FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        // The page is built from the category id at that position, so the list must not change
        // without notifying the adapter.
        return CYRouter.getTemplatePageFragment(mTypes[position].id)
    }

    override fun getItemCount(): Int = mTypes.size

}

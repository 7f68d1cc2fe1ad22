/*
 * Supplies a placeholder fragment with a fixed layout, returned instead of null when a routed
 * fragment cannot be produced.
 */
package com.zalrotia.router.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrotia.router.R

/**
 * @Description: 当没有fragment实例时，使用该为空的fragment，防止因为没有返回fragment实例出现空指针crash
 */
class EmptyRouterFragment : Fragment() {

    private var cachedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only once and reused on later onCreateView calls.
        if (null == cachedView) {
            cachedView = inflater.inflate(R.layout.fragment_empty_router_layout, container, false)
        }
        return cachedView
    }
}

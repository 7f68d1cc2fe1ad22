/*
 * Minimal fragment bound to fragment_blank with the shared AppViewModel. It returns null from
 * getBaseLoadingViewContainer, so it provides no container for the base loading view.
 */
package com.zalrotia.appframework.test

import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.appframework.R
import com.zalrotia.appframework.app.AppFragment
import com.zalrotia.appframework.databinding.FragmentBlankBinding
import com.zalrotia.appframework.mvvm.AppViewModel

class BlankTestFragment : AppFragment<FragmentBlankBinding, AppViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_blank

    override fun getBaseLoadingViewContainer(): ConstraintLayout? {
        return null
    }
}

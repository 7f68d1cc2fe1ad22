/*
 * Pairs a screen's container view with the Error state used as its empty view; the constructor is
 * private, so instances come only from Factory.
 */
package com.zalrotia.layer_modules.pub.cyconfig.loading

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.pub.component.loading.BaseViewState

/**
 * 公共方法的加载和空布局配置
 */
class CYBaseViewConfig private constructor(
    val mContainerView: ViewGroup,
    val mEmptyView: BaseViewState.Error
) {


    object Factory {

        fun create(viewGroup: ConstraintLayout, emptyClick: () -> Unit): CYBaseViewConfig {
            return CYBaseViewConfig(
                viewGroup,
                BaseViewState.Error(R.drawable.default_home_content, "暂无内容", "", "去刷新", emptyClick)
            )
        }

        /**
         * Same as create but with the works image and a "去制作" button; in both methods emptyClick
         * becomes the button action.
         */
        fun createMeFragment(viewGroup: ConstraintLayout, emptyClick: () -> Unit): CYBaseViewConfig {
            return CYBaseViewConfig(
                viewGroup,
                BaseViewState.Error(R.drawable.default_wd_work,
                    "暂无作品",
                    "",
                    "去制作",
                    emptyClick)
            )
        }
    }

}

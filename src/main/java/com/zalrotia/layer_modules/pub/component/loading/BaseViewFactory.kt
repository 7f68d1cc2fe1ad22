/*
 * Inflates the state views used by BaseViewDelegate, taking layout ids from BaseViewConfig.
 * createErrorView also fills the icon, title and subtitle from an Error, plus the click text and
 * listener when a hint is given.
 */
package com.zalrotia.layer_modules.pub.component.loading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zalrotia.layer_modules.R

object BaseViewFactory {
    fun createLoadingView(
        context: Context, //当前上下文
        @LayoutRes loadingLayoutId: Int = BaseViewConfig.mDefaultLoadingLayout, //默认布局
        parent: ViewGroup? = null //父布局
    ): View {
        // With a non-null parent, the two-argument inflate attaches the layout to that parent and
        // returns the parent itself rather than the inflated root.
        return LayoutInflater.from(context).inflate(
            loadingLayoutId,
            parent
        )
    }

    fun createErrorView(
        context: Context, //当前上下文
        error: BaseViewState.Error,
        parent: ViewGroup? = null
    ): View {
        val view = LayoutInflater.from(context).inflate(
            BaseViewConfig.mDefaultErrorLayout,
            parent
        )
        view.findViewById<ImageView>(R.id.iv_error).setImageResource(error.errorRes)
        view.findViewById<TextView>(R.id.tv_error).setText(error.errorTitle)
        view.findViewById<TextView>(R.id.tv_error_subtitle).setText(error.errorSubTitle)

        // When the hint is null, the click text and listener are left as the layout defines them.
        if (error.errorClickHint != null) {
            view.findViewById<TextView>(R.id.tv_error_click).run {
                text = error.errorClickHint
                //点击监听
                setOnClickListener {
                    error.errorClickListener?.invoke()
                }
            }
        }
        return view
    }
}

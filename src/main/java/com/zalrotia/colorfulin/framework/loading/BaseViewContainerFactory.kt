/*
 * Inflates state layouts and wraps them in BaseViewContainer types. The loading view takes a
 * layout id argument that defaults to the one in BaseViewConfig. The empty and error views always
 * use the configured layouts, look up four child views by fixed ids, and bind the given state
 * before returning.
 */
package com.zalrotia.colorfulin.framework.loading

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.zalrotia.colorfulin.framework.R

/**
 * @FileName: BaseViewContainerFactory
 * @Describe: 状态视图创建者
 */
object BaseViewContainerFactory {
    /**
     * 创建加载布局
     */
    fun createLoadingView(
        context: Context, @LayoutRes loadingLayoutId: Int = BaseViewConfig.mDefaultLoadingLayout, parent:ViewGroup? = null
    ): BaseViewContainer.ViewContainer {
        // With a non-null parent, inflate attaches the layout to it and returns the parent rather
        // than the inflated root. With null, it returns the root, whose own layout params are
        // dropped. In either case the returned view must be a ViewGroup, or the cast throws
        // ClassCastException.
        val loadingView = LayoutInflater.from(context).inflate(loadingLayoutId, parent)
        return BaseViewContainer.ViewContainer(loadingView as ViewGroup)
    }

    /**
     * 创建空布局
     */
    fun createEmptyView(
        context: Context,
        empty: BaseViewState.Empty?,
        parent:ViewGroup? = null
    ): BaseViewContainer.EmptyViewContainer {
        // The configured empty layout must contain iv_error, tv_error, tv_error_subtitle and
        // tv_error_click. If any is missing, assigning the null result to a non-null declared type
        // throws NullPointerException.
        val emptyView = LayoutInflater.from(context).inflate(BaseViewConfig.mDefaultEmptyLayout, parent)
        val view = emptyView as ViewGroup
        val ivError: ImageView = view.findViewById(R.id.iv_error)
        val tvError: TextView = view.findViewById<TextView>(R.id.tv_error)
        val tvErrorSubTitle: TextView = view.findViewById<TextView>(R.id.tv_error_subtitle)
        val tvErrorClick: TextView = view.findViewById(R.id.tv_error_click)

        val emptyViewContainer = BaseViewContainer.EmptyViewContainer(emptyView,ivError,tvError,tvErrorSubTitle,tvErrorClick)
        // Passing a null empty leaves the layout's own image and texts showing.
        emptyViewContainer.setEmpty(empty)
        return emptyViewContainer
    }

    /**
     * 创建错误布局
     */
    fun createErrorView(
        context: Context,
        error: BaseViewState.Error,
        parent:ViewGroup? = null
    ): BaseViewContainer.ErrorViewContainer {
        // The error layout needs the same four child ids as the empty layout. Here error is
        // non-null, so setError always binds the given state.
        val errorView = LayoutInflater.from(context).inflate(BaseViewConfig.mDefaultErrorLayout, parent)
        val view = errorView as ViewGroup
        val ivError: ImageView = view.findViewById(R.id.iv_error)
        val tvError: TextView = view.findViewById<TextView>(R.id.tv_error)
        val tvErrorSubTitle: TextView = view.findViewById<TextView>(R.id.tv_error_subtitle)
        val tvErrorClick: TextView = view.findViewById(R.id.tv_error_click)

        val errorViewContainer = BaseViewContainer.ErrorViewContainer(errorView,ivError,tvError,tvErrorSubTitle,tvErrorClick)
        errorViewContainer.setError(error)
        return errorViewContainer
    }
}

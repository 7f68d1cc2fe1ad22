/*
 * Sealed wrappers around an inflated state root view. The plain ViewContainer holds only that
 * root. The empty and error containers also hold the image, title, subtitle and action text views
 * found inside it. BaseViewContainerFactory builds each container and immediately calls setEmpty
 * or setError, which copy the state's image resource, texts and click callback into those child
 * views; either method can be called again later to rebind.
 */
package com.zalrotia.colorfulin.framework.loading

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * @FileName: BaseViewContainer
 * @Describe: 各种视图状态视图容器
 */
sealed class BaseViewContainer constructor(val mViewGroup: ViewGroup) {
    /**
     * 加载中
     * @param viewGroup 加载中视图
     */
    class ViewContainer constructor(viewGroup: ViewGroup) : BaseViewContainer(viewGroup)

    /**
     * 空
     * @param viewGroup 空视图
     */
    class EmptyViewContainer constructor(
        viewGroup: ViewGroup,
        private val mIVError: ImageView,
        private val mTVTitle: TextView,
        private val mTvSubTitle: TextView,
        private val mTvRetry: TextView
    ) : BaseViewContainer(viewGroup) {
        //设置empty状态
        fun setEmpty(empty: BaseViewState.Empty?) {
            // A null state changes nothing, so the children keep what the layout or an earlier
            // call set, including the old click listener.
            empty?.let {
                mIVError.setImageResource(it.emptyRes)
                mTVTitle.text = empty.emptyTitle
                mTvSubTitle.text = empty.emptySubTitle
                mTvRetry.text = empty.emptyClickHint
                // Hides the action text when there is no hint, so no blank clickable area is
                // shown.
                if(it.emptyClickHint == null){
                    mTvRetry.visibility = View.GONE
                }else{
                    mTvRetry.visibility = View.VISIBLE
                }
                // On click, invokes the state's callback if it has one; if it has none, the click
                // does nothing.
                mTvRetry.setOnClickListener {
                    empty.emptyClickListener?.invoke()
                }
            }
        }
    }

    /**
     * 错误
     * @param viewGroup 错误视图
     */
    class ErrorViewContainer constructor(
        viewGroup: ViewGroup,
        private val mIVError: ImageView,
        private val mTVTitle: TextView,
        private val mTvSubTitle: TextView,
        private val mTvRetry: TextView
    ) : BaseViewContainer(viewGroup) {
        //设置error状态
        fun setError(error: BaseViewState.Error?) {
            error?.let {
                mIVError.setImageResource(it.errorRes)
                mTVTitle.text = error.errorTitle
                mTvSubTitle.text = error.errorSubTitle
                // Unlike setEmpty, this method leaves the action text's visibility unchanged, so
                // it keeps whatever the layout or an earlier call set.
                mTvRetry.text = error.errorClickHint
                mTvRetry.setOnClickListener {
                    error.errorClickListener?.invoke()
                }
            }
        }
    }
}

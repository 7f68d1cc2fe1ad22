/*
 * Shows loading, empty and error placeholders over a ConstraintLayout host by adding and removing
 * child views, leaving the host's own children in place. Each placeholder is built once through
 * BaseViewContainerFactory, stored by state class and reused. Empty and error placeholders are
 * rebound to the passed state on every call. At most one placeholder is attached at a time, and
 * showContainerContent detaches them all.
 */
package com.zalrotia.colorfulin.framework.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.reflect.KClass

class BaseViewDelegate(private val mContainerVG: ViewGroup) : IBaseViewLoading{

    /**
     * Keyed by state class, so all Empty instances share one container and all Error instances
     * share another; entries are only detached from the host, never removed from the map.
     */
    private val mHolderView = HashMap<KClass<*>,BaseViewContainer>()

    override fun showContainerContent() {
       mHolderView.entries.forEach {
           mContainerVG.removeView(it.value.mViewGroup)
       }
    }

    override fun showContainerLoading() {
        if (mHolderView[BaseViewState.LOADING::class] == null) {
            mHolderView[BaseViewState.LOADING::class] = BaseViewContainerFactory.createLoadingView(mContainerVG.context)
                .also {
                    setBaseViewParams(it.mViewGroup)
                }
        }
        visibleBaseView(BaseViewState.LOADING::class)
    }

    override fun showContainerEmpty(empty: BaseViewState.Empty) {
        if (mHolderView[BaseViewState.Empty::class] == null) {
            mHolderView[BaseViewState.Empty::class] = BaseViewContainerFactory.createEmptyView(mContainerVG.context, empty)
                .also {
                    setBaseViewParams(it.mViewGroup)
                }
        }
        (mHolderView[BaseViewState.Empty::class] as BaseViewContainer.EmptyViewContainer).setEmpty(empty)
        visibleBaseView(BaseViewState.Empty::class)
    }

    override fun showContainerError(error: BaseViewState.Error) {
        if (mHolderView[BaseViewState.Error::class] == null) {
            mHolderView[BaseViewState.Error::class] = BaseViewContainerFactory.createErrorView(mContainerVG.context, error)
                .also {
                    setBaseViewParams(it.mViewGroup)
                }
        }
        (mHolderView[BaseViewState.Error::class] as BaseViewContainer.ErrorViewContainer).setError(error)
        visibleBaseView(BaseViewState.Error::class)
    }

    /**
     * Runs before the new container is stored, so if the host is not a ConstraintLayout the throw
     * skips the map assignment, though the host may already have been given a white background.
     */
    private fun setBaseViewParams(baseView: View?) {
        if (mContainerVG.background == null) {
            mContainerVG.setBackgroundColor(Color.WHITE)
        }
        // Read after the white default is applied, so a container with no background also gets
        // the copied color and click interception here.
        val background = mContainerVG.background
        // 如果容器背景为颜色值，则占位视图使用相同背景色，并拦截点击
        if (background is ColorDrawable) {
            val containerColor: Int = background.color
            // The empty listener makes the placeholder consume taps, so they do not reach the
            // content beneath it.
            baseView?.setOnClickListener{ }
            baseView?.setBackgroundColor(containerColor)
        }
        if (mContainerVG is ConstraintLayout) {
            baseView?.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            throw IllegalArgumentException("BaseLoadingView only support ConstraintLayout as ViewGroup")
        }
    }


    /**
     * addView appends the placeholder as the last child, so it is drawn above the host's content;
     * a class with no stored container only clears what is attached.
     */
    private fun visibleBaseView(kClass: KClass<*>){
        mHolderView.filterValues {
            mContainerVG.indexOfChild(it.mViewGroup) != -1
        }.forEach {
            mContainerVG.removeView(it.value.mViewGroup)
        }
        mHolderView[kClass]?.let {
            mContainerVG.addView(it.mViewGroup)
        }
    }
}

/*
 * Swaps loading, empty and error state views in and out of a given container. Each state view is
 * inflated through BaseViewFactory on first request, prepared by setBaseViewParams and cached by
 * its state class. visibleBaseView then detaches whichever cached view is attached and adds the
 * requested one. Empty and error views share the error layout, and their image, texts and click
 * hint are rewritten on each call. showContainerContent detaches all cached views and leaves the
 * container's own children in place.
 */
package com.zalrotia.layer_modules.pub.component.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.layer_modules.R
import kotlin.reflect.KClass

class BaseViewDelegate(
    private val mContainerVG: ViewGroup,          //显示容器
    private val mEmptyError: BaseViewState.Error, //错误样式配置
) : IBaseViewLoading {

    companion object {
        private const val TAG = "BaseViewDelegate"
    }

    /**
     * Holds one view per state class. Empty and Error are different classes, so each keeps its own
     * view even though Empty extends Error.
     */
    private val mHolderView = HashMap<KClass<*>, View>()

    override fun showContainerContent() {
        mHolderView.forEach {
            mContainerVG.removeView(it.value)
        }
    }

    override fun showContainerLoading() {
        if (mHolderView[BaseViewState.LOADING::class] == null) {
            val loadingView = BaseViewFactory.createLoadingView(mContainerVG.context)
            //补充参数
            setBaseViewParams(loadingView)
            mHolderView[BaseViewState.LOADING::class] = loadingView
        }
        //显示
        visibleBaseView(BaseViewState.LOADING::class)
    }

    override fun showContainerEmpty(empty: BaseViewState.Empty) {
        var emptyView = mHolderView[BaseViewState.Empty::class]
        if (emptyView == null) {
            //当前容器上下文
            emptyView = BaseViewFactory.createErrorView(mContainerVG.context, mEmptyError)
            //补充参数
            setBaseViewParams(emptyView)

            mHolderView[BaseViewState.Empty::class] = emptyView
        }
        // Fields are set on every call, not only on creation, because the cached view is reused
        // for different empty states.
        emptyView.findViewById<ImageView>(R.id.iv_error).setImageResource(empty.errorRes)
        emptyView.findViewById<TextView>(R.id.tv_error).setText(empty.errorTitle)
        emptyView.findViewById<TextView>(R.id.tv_error_subtitle).setText(empty.errorSubTitle)

        if (empty.errorClickHint != null) {
            emptyView.findViewById<TextView>(R.id.tv_error_click).run {
                text = empty.errorClickHint
                setOnClickListener {
                    //点击监听
                    empty.errorClickListener?.invoke()
                }
            }
        } else {
            // Clearing the text and listener stops a hint or action from an earlier call staying
            // on the reused view.
            emptyView.findViewById<TextView>(R.id.tv_error_click).run {
                text = null
                setOnClickListener(null)
            }
        }
        visibleBaseView(BaseViewState.Empty::class)
    }

    override fun showContainerError(error: BaseViewState.Error) {
        var errorView = mHolderView[BaseViewState.Error::class]
        if (errorView == null) {
            errorView = BaseViewFactory.createErrorView(mContainerVG.context, error)
            //补充参数
            setBaseViewParams(errorView)

            mHolderView[BaseViewState.Error::class] = errorView
        }
        errorView.findViewById<ImageView>(R.id.iv_error).setImageResource(error.errorRes)
        errorView.findViewById<TextView>(R.id.tv_error).setText(error.errorTitle)
        errorView.findViewById<TextView>(R.id.tv_error_subtitle).setText(error.errorSubTitle)

        if (error.errorClickHint != null) {
            errorView.findViewById<TextView>(R.id.tv_error_click).run {
                text = error.errorClickHint
                setOnClickListener {
                    error.errorClickListener?.invoke()
                }
            }
        } else {
            errorView.findViewById<TextView>(R.id.tv_error_click).run {
                text = null
                setOnClickListener(null)
            }
        }
        //显示
        visibleBaseView(BaseViewState.Error::class)
    }

    //补充布局参数
    private fun setBaseViewParams(baseView: View?) {
        // The background is read after the white fallback. A container with no background
        // therefore gets white copied and click blocking on the state view.
        if (mContainerVG.background == null) {
            mContainerVG.setBackgroundColor(Color.WHITE)
        }
        val background = mContainerVG.background
        // Only a plain color background is copied. Any other drawable leaves the state view with
        // its layout's own background and without the click-blocking listener.
        if (background is ColorDrawable) {
            val color = background.color
            //拦截点击，并使用容器的背景色
            baseView?.setOnClickListener { }
            baseView?.setBackgroundColor(color)
        }
        //当前为约束布局，需要补充约束参数
        if (mContainerVG is ConstraintLayout) {
            baseView?.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun visibleBaseView(kClass: KClass<*>) {
        // Detaches every cached view now in the container, including the target, so the following
        // addView never adds a child that already has a parent. Cached views stay in the map for
        // reuse.
        val removeMap = mHolderView.filter {
            mContainerVG.indexOfChild(it.value) != -1
        }
        //移除已添加的缓存视图
        removeMap.forEach {
            mContainerVG.removeView(it.value)
        }
        //添加目标视图
        mHolderView[kClass]?.apply {
            mContainerVG.addView(this)
        }
    }

}

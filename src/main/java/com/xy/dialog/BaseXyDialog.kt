/*
 * Gives dialog subclasses a shared DialogFragment base that fixes their look and how they close.
 * onCreate applies a no-title style, and onCreateView makes the dialog non-cancelable and centered
 * before handing content creation to the subclass's createView. onStart centers the window again
 * and sets a wrap-content width each time the dialog starts. dismiss always uses
 * state-loss-tolerant dismissal, and onDismiss notifies mDismissListener only while the fragment
 * is still added.
 */
package com.xy.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

abstract class BaseXyDialog : DialogFragment() {

    /**
     * Key of the fragment state that onSaveInstanceState removes from outState before the
     * superclass saves, so no entry under this key is kept.
     */
    val BUNDLE_FRAGMENTS_KEY = "android:support:fragments"

    interface OnDismissListener {

        fun onDismiss()
    }

    /**
     * Optional callback, invoked from onDismiss after the superclass has handled the dismissal.
     */
    var mDismissListener: OnDismissListener? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fragment_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not close the dialog, so it closes only through
        // dismiss calls.
        setCancelable(false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val params = dialog?.window?.attributes
        if (params != null) {
            params.gravity = Gravity.CENTER
            dialog?.window?.attributes = params
        }

        return createView(inflater, container, savedInstanceState)
    }

    /**
     * 主要是给[BaseXyDialog]的子类使用
     */
    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View


    /**
     * Routes every plain dismiss call to dismissAllowingStateLoss, so dismissing after state has
     * been saved does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When the fragment is no longer added, neither the superclass nor mDismissListener runs.
        if (isAdded) {
            super.onDismiss(dialog)
            mDismissListener?.onDismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.remove(BUNDLE_FRAGMENTS_KEY);
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val win = dialog?.window//获取当前对话框的window
        val params = win?.attributes//获取对话框当前的参数值
        params?.gravity = Gravity.CENTER//设置对话框居中显示
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT//设置宽度
        win?.attributes = params//设置生效
    }
}

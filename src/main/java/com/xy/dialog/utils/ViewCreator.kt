/*
 * Builds a dialog's view tree at runtime from a DialogConfig and its DialogItem list, mapping each
 * item's type string to an image, text, button, Lottie animation, horizontal row or ad slot.
 * createViewByJson is the entry point: it lays out a fixed skeleton of containers, then routes
 * each element to one of them by its ad type, closePosition or float coordinates, and calls
 * createView for ordinary elements. The creators size views through dpAdapt and share setMargin,
 * setClick, setTvInfo, setBg and setDelayAction; timed work is posted on one main-thread handler.
 * Click callbacks travel up from the leaf views to the OnInnerXyDialogListener passed into
 * createViewByJson.
 */
package com.xy.dialog.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.torsavio.adcore.JbdAdSdk
import com.torsavio.adcore.bean.AdExtInfoBean
import com.torsavio.adcore.common.listener.external.JbdAdListener
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback
import com.xy.dialog.R
import com.xy.dialog.bean.DialogConfig
import com.xy.dialog.bean.DialogItem
import com.xy.dialog.listener.OnInnerXyDialogListener
import com.xy.dialog.view.LottieButtonView
import com.xy.dialog.view.LottieImageView
import com.xy.dialog.view.LottieTextView
import java.io.File

/**
 * 描述: 组件生成器
 */
object ViewCreator {

    /**
     * 组件类型-图片
     */
    private const val TYPE_IMAGEVIEW = "1"

    /**
     * 组件类型-文本
     */
    private const val TYPE_TEXTVIEW = "2"

    /**
     * 组件类型-按钮
     */
    private const val TYPE_BUTTON = "3"

    /**
     * 组件类型-广告
     */
    const val TYPE_AD = "4"

    /**
     * 组件类型-多内容
     */
    private const val TYPE_ROWS = "5"

    /**
     * 组件类型-动画
     */
    private const val TYPE_LOTTIE = "6"

    /**
     * 主线程消息处理
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Builds a plain Button. Width and height are required, because the non-null assertions throw
     * NullPointerException when either is missing. setBg runs after setTvInfo and assigns the view
     * background when a colour or image is configured, replacing the default button background.
     */
    private fun createButton(
        context: Activity,
        data: DialogItem,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): Button {
        val btn = Button(context)
        val params = LinearLayout.LayoutParams(
            dpAdapt(context, data.width!!.toFloat()).toInt(),
            dpAdapt(context, data.height!!.toFloat()).toInt()
        )

        // Clearing the state list animator removes the default elevation change on press, which on
        // API 21 and later would otherwise draw a shadow around the configured background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btn.stateListAnimator = null
        }
        setMargin(context, params, data)
        btn.layoutParams = params

        setClick(btn, data, clickFunc)

        setTvInfo(context, btn, data)
        setBg(context, btn, data)
        // 按延时配置显示及自动点击
        setDelayAction(btn, data, false)
        return btn
    }

    /**
     * 获取广告View
     */
    fun createAdView(context: Activity, adKey: String): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_ad, null)
    }

    /**
     * 生成关闭组件
     */
    private fun createCloseView(
        context: Activity,
        data: DialogItem, clickFunc: (() -> Unit) ? = null
    ): ImageView {
        val btn = ImageView(context)
        // Without both dimensions, the close button falls back to 100 by 100 design units, scaled
        // by dpAdapt like the other sizes.
        val params = if (data.width != null && data.height != null) {
            FrameLayout.LayoutParams(
                dpAdapt(context, data.width!!.toFloat()).toInt(),
                dpAdapt(context, data.height!!.toFloat()).toInt()
            )
        } else {
            FrameLayout.LayoutParams(
                dpAdapt(context, 100.toFloat()).toInt(),
                dpAdapt(context, 100.toFloat()).toInt()
            )
        }
        data.align?.let {
            params.gravity = getGravity(it)
        }
        data.backgroundImage?.let {
            ImageLoader.setImageByUrl(btn, it)
        }
        btn.layoutParams = params
        data.backgroundImage?.let {
            ImageLoader.setImageByUrl(btn, it)
        }
        // With a non-empty delayTime and showType "3", the close handler is attached only after
        // the delay, so no click handler exists before then; otherwise it is attached at once.
        if (data.delayTime != null && data.delayTime!!.length > 0 && data.showType == "3") {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    btn.clickDelay {
                        // 返回关闭
                        if (clickFunc != null) {
                            clickFunc()
                        }
                    }
                }
            }, data.delayTime!!.toLong())
        }
        else {
            btn.clickDelay {
                // 返回关闭
                if (clickFunc != null) {
                    clickFunc()
                }
            }
        }
        // The params object is already attached to btn, so margins written here still take effect
        // at the next layout.
        setMargin(context, params, data)

        // 按延时配置显示及自动点击
        setDelayAction(btn, data, true)
        return btn
    }

    /**
     * 空类型生成View
     */
    private fun createEmptyView(context: Activity): View {
        return View(context)
    }

    /**
     * Uses FrameLayout params when both floatX and floatY are set, because createViewByJson adds
     * such elements straight to its root FrameLayout, and setMargin turns the float values into
     * left and top offsets. Otherwise it uses LinearLayout params for placement inside a vertical
     * column.
     */
    private fun createImageView(
        context: Activity,
        data: DialogItem,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): ImageView {
        val imageView = ImageView(context)

        val params: ViewGroup.MarginLayoutParams
        if (data.floatX != null && data.floatY != null) {
            params = if (data.width != null && data.height != null) {
                FrameLayout.LayoutParams(
                    dpAdapt(context, data.width!!.toFloat()).toInt(),
                    dpAdapt(context, data.height!!.toFloat()).toInt()
                )
            } else {
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        } else if (data.width != null && data.height != null) {
            params = LinearLayout.LayoutParams(
                dpAdapt(context, data.width!!.toFloat()).toInt(),
                dpAdapt(context, data.height!!.toFloat()).toInt()
            )
        } else {
            params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Only LinearLayout params get align-based gravity, so a floated image ignores align and
        // is placed purely by its margins.
        data.align?.let {
            if (params is LinearLayout.LayoutParams) {
                params.gravity = getGravity(it)
            }
        }
        setMargin(context, params, data)
        imageView.layoutParams = params

        data.backgroundImage?.let {
            ImageLoader.setImageByUrl(imageView, it)
        }
        setClick(imageView, data, clickFunc)
        setDelayAction(imageView, data, false)
        return imageView
    }

    /**
     * Wraps LottieButtonView with the same required width and height as createButton, a 5
     * design-unit padding on all four sides scaled by dpAdapt, and text styling applied to its
     * inner button.
     */
    private fun createLottieButtonView(context: Activity, data: DialogItem,clickFunc: ((DialogItem) -> Unit)? = null): LottieButtonView {
        val buttonView = LottieButtonView(context)
        buttonView.init(context, data)
        val params = MarginLayoutParams(
            dpAdapt(context, data.width!!.toFloat()).toInt(),
            dpAdapt(context, data.height!!.toFloat()).toInt()
        )
        setMargin(context, params, data)
        buttonView.layoutParams = params
        val padding = dpAdapt(context, 5f).toInt()
        buttonView.setPadding(padding, padding, padding, padding)
        setClick(buttonView, data, clickFunc)
        setTvInfo(context, buttonView.button, data)
        buttonView.setBg(context, data)
        setDelayAction(buttonView, data, false)
        return buttonView
    }

    /**
     * Sizing matches the non-floating branch of createImageView. backgroundImage is handed to
     * LottieImageView.setImage together with backgroundType, so that class decides how the source
     * is interpreted.
     */
    private fun createLottieImageView(
        context: Activity,
        data: DialogItem,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): LottieImageView {
        val iv = LottieImageView(context)
        iv.init(context, data)
        var params = if (data.width != null && data.height != null) {
            LinearLayout.LayoutParams(
                dpAdapt(context, data.width!!.toFloat()).toInt(),
                dpAdapt(context, data.height!!.toFloat()).toInt()
            )
        } else {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        data.align?.let {
            params.gravity = getGravity(it)
        }
        setMargin(context, params, data)
        iv.layoutParams = params

        iv.setImage(data.backgroundType, data.backgroundImage)
        setClick(iv, data, clickFunc)
        setDelayAction(iv, data, false)
        return iv
    }

    private fun createLottieTextView(
        context: Activity,
        data: DialogItem,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): LottieTextView {
        val tv = LottieTextView(context)

        // When both width and height are given, only the width is used; the height stays
        // WRAP_CONTENT so the text can grow vertically.
        var params = if (data.width != null && data.height != null) {
            MarginLayoutParams(
                dpAdapt(context, data.width!!.toFloat()).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Here align sets the text gravity inside the view, not the view's position in its parent;
        // unknown values leave the default gravity.
        if (data.align != null) {
            when (data.align) {
                "center" -> tv.gravity = Gravity.CENTER
                "left" -> tv.gravity = Gravity.START
                "right" -> tv.gravity = Gravity.END
                else -> {
                }
            }
        }
        setMargin(context, params, data)
        tv.layoutParams = params

        setClick(tv, data, clickFunc)

        // 设置lottie资源
        tv.init(context, data)

        // 对背景样式设置
        tv.setBg(context, data)

        // 对文字自身属性设置
        setTvInfo(context, tv.textView, data)

        setDelayAction(tv, data, false)
        return tv
    }

    /**
     * 生成Lottie动图
     */
    private fun createLottieView(
        context: Activity,
        data: DialogItem,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): LottieAnimationView {

        // Width and height are each used only when both are present; a single dimension on its own
        // falls back to wrapping on both axes.
        val params = MarginLayoutParams(
            if (data.width != null && data.height != null) {
                dpAdapt(context, data.width!!.toFloat()).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }, if (data.width != null && data.height != null) {
                dpAdapt(context, data.height!!.toFloat()).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        )

        val lottieView = LottieAnimationView(context)
        setMargin(context, params, data)
        lottieView.layoutParams = params
        val lottieUrl = data.backgroundImage
        if (lottieUrl != null) {
            val lottieDrawable = LottieDrawable()
            lottieDrawable.repeatCount = LottieDrawable.INFINITE
            // fromUrl loads asynchronously, so the view is returned empty. The drawable is
            // attached, looped forever and started only when the composition arrives, and
            // addListener registers a success listener, so a failed load leaves the view blank.
            val task = LottieCompositionFactory.fromUrl(context, lottieUrl)
            task.addListener {
                lottieDrawable.setComposition(it)
                lottieDrawable.scale = 4f
                lottieView.setImageDrawable(lottieDrawable);
                lottieDrawable.playAnimation()
            }
        }
        setClick(lottieView, data, clickFunc)
        setDelayAction(lottieView, data, false)
        return lottieView
    }

    /**
     * Lays child items out horizontally by calling createView recursively, so rows may nest and
     * each child's type is also appended to pointTokenType. Child clicks are forwarded to
     * clickFunc with the child item.
     */
    private fun createRows(
        context: Activity,
        data: DialogItem,
        dialogConfig: DialogConfig,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): View {
        val rowLayout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rowLayout.layoutParams = params
        rowLayout.orientation = LinearLayout.HORIZONTAL
        var topPad = 0
        var bottomPad = 0
        data.list?.forEach {
            val view = createView(context, it, dialogConfig) { item ->
                clickFunc?.let { onClick -> onClick(item) }
            }
            // These params replace whatever the child creator set, including margins from
            // setMargin. Vertical margins are folded into the row's padding below instead, and
            // empty width or height strings wrap content.
            val p = LinearLayout.LayoutParams(
                if (!TextUtils.isEmpty(it.width)) {
                    dpAdapt(context, it.width!!.toFloat()).toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }, if (!TextUtils.isEmpty(it.height)) {
                    dpAdapt(context, it.height!!.toFloat()).toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )

            // toInt expects an integer string, so a value like "4.5" throws NumberFormatException,
            // whereas setMargin would accept it as a float.
            val top = if (it.marginTop != null && !TextUtils.isEmpty(it.marginTop)) {
                it.marginTop!!.toInt()
            } else {
                0
            }
            val bottom = if (it.marginBottom != null && !TextUtils.isEmpty(it.marginBottom)) {
                it.marginBottom!!.toInt()
            } else {
                0
            }
            // The row takes the largest top and bottom margin among its children. Example:
            // children with marginTop "10" and "4" give topPad 10, which dpAdapt turns into
            // 10*360/375*3+0.5 = 29.3, so 29 px on a 360 dp wide screen with density 3.
            if (topPad < top) {
                topPad = top
            }
            if (bottomPad < bottom) {
                bottomPad = bottom
            }
            view.layoutParams = p
            rowLayout.addView(view)
        }
        rowLayout.setPadding(
            0, dpAdapt(context, topPad.toFloat()).toInt(), 0, dpAdapt(context, bottomPad.toFloat()).toInt()
        )
        return rowLayout
    }

    /**
     * Sized like the linear branch of createImageView; align sets text gravity, then setTvInfo and
     * setBg style the text and background.
     */
    private fun createTextView(
        context: Activity,
        data: DialogItem,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): TextView {
        val tv = TextView(context)
        val params = if (data.width != null && data.height != null) {
            LinearLayout.LayoutParams(
                dpAdapt(context, data.width!!.toFloat()).toInt(),
                dpAdapt(context, data.height!!.toFloat()).toInt()
            )
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (data.align != null) {
            when (data.align) {
                "center" -> tv.gravity = Gravity.CENTER
                "left" -> tv.gravity = Gravity.START
                "right" -> tv.gravity = Gravity.END
                else -> {
                }
            }
        }
        setMargin(context, params, data)
        tv.layoutParams = params


        setClick(tv, data, clickFunc)

        setTvInfo(context, tv, data)
        setBg(context, tv, data)
        setDelayAction(tv, data, false)
        return tv
    }

    /**
     * Before dispatching on data.type, appends the type and a comma to dialogConfig.pointTokenType
     * in creation order. For example, top-level types "2" and "5" (with children "1" and "3")
     * append "2,5,1,3,". A null type appends "null," through the string template. Unknown or null
     * types yield an empty View.
     */
    private fun createView(
        context: Activity,
        data: DialogItem,
        dialogConfig: DialogConfig,
        clickFunc: ((DialogItem) -> Unit)? = null
    ): View {
        val view: View
        dialogConfig.pointTokenType += "${data.type}" + ","
        when (data.type) {
            TYPE_BUTTON -> {
                // A button whose backgroundType is "2" is rendered as a Lottie animation instead
                // of a Button, with backgroundImage as the animation URL.
                if ("2" == data.backgroundType) {
                    view = createLottieView(context, data, clickFunc)
                } else {
                    view = createButton(context, data, clickFunc)
                }
            }
            TYPE_ROWS -> {
                view = createRows(context, data, dialogConfig, clickFunc)
            }
            TYPE_LOTTIE -> {
                view = createLottieView(context, data, clickFunc)
            }
            TYPE_IMAGEVIEW -> {
                view = createImageView(context, data, clickFunc)
            }
            TYPE_TEXTVIEW -> {
                view = createTextView(context, data, clickFunc)
            }
            else -> {
                view = createEmptyView(context)
            }
        }
        return view
    }

    /**
     * 根据自定义gravity文本，获取系统gravity值
     */
    private fun getGravity(gravityStr: String): Int {
        // Anything other than "center" or "right", including "left" and unknown strings, maps to
        // START.
        var gravity = Gravity.START
        when (gravityStr) {
            "center" -> gravity = Gravity.CENTER
            "right" -> gravity = Gravity.END
            else -> {}
        }
        return gravity
    }

    /**
     * 获取屏幕宽度
     */
    private fun getScreenWidth(context: Activity): Int {
        // Returns the window width in pixels. On Android 11 (R) and later it reads the current
        // window metrics bounds; earlier releases read the default display's width.
        val width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = context.windowManager.currentWindowMetrics
            width = windowMetrics.bounds.width()
        } else {
            val defaultDisplay = context.windowManager.defaultDisplay
            width = defaultDisplay.width
        }
        return width
    }

    /**
     * A non-null backgroundColor yields a GradientDrawable with both colours equal, which gives a
     * solid fill, plus an optional corner radius scaled by dpAdapt. An empty colour string still
     * installs the drawable, just without colours, and a malformed one makes Color.parseColor
     * throw IllegalArgumentException. backgroundImage is then passed to ImageLoader.loadImgAsBg
     * independently of the colour.
     */
    private fun setBg(context: Activity, view: View, data: DialogItem) {
        if (data.backgroundColor != null) {
            val drawable = GradientDrawable()
            data.backgroundColor?.let {
                if (it.length > 0) {
                    drawable.setColors(
                        intArrayOf(
                            Color.parseColor(it),
                            Color.parseColor(it)
                        )
                    )
                }
            }
            data.backgroundRadius?.let {
                drawable.cornerRadius = dpAdapt(context, it.toFloat())
            }
            view.background = drawable
        }
        if (data.backgroundImage != null) {
            data.backgroundImage?.let {
                ImageLoader.loadImgAsBg(view, it)
            }
        }
    }


    /**
     * With a non-empty delayTime and showType "3", registering the click handler is deferred by
     * delayTime milliseconds on the main handler; otherwise it happens at once. A non-numeric
     * delayTime throws NumberFormatException from toLong. The callback receives the same item that
     * built the view.
     */
    private fun setClick(view: View, data: DialogItem, clickFunc: ((DialogItem) -> Unit)?) {
        if (data.delayTime != null && data.delayTime!!.length > 0 && data.showType == "3") {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    view.clickDelay {
                        // 回调点击
                        if (clickFunc != null) {
                            clickFunc(data)
                        }
                    }
                }
            }, data.delayTime!!.toLong())
        } else {
            view.clickDelay {
                // 回调点击
                if (clickFunc != null) {
                    clickFunc(data)
                }
            }
        }
    }

    /**
     * delayTime drives visibility: showType "1" starts hidden and becomes visible after the delay,
     * while any other showType starts visible and becomes GONE after it. Example: delayTime "3000"
     * with showType "1" keeps the view hidden for 3 s. Close views use INVISIBLE rather than GONE
     * while hidden, so they keep their space. autoClick separately schedules performClick after
     * its own delay, firing whatever click listener the view holds at that moment.
     */
    private fun setDelayAction(view: View, data: DialogItem, isClose: Boolean) {
        data.delayTime?.let {
            if ("1" == data.showType) {
                view.visibility = if (isClose) View.INVISIBLE else View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
            handler.postDelayed(object : Runnable {
                override fun run() {
                    view.visibility = if ("1" == data.showType) View.VISIBLE else View.GONE
                }
            }, it.toLong())
        }
        data.autoClick?.let {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    view.performClick()
                }
            }, it.toLong())
        }
    }

    /**
     * Sets the left offset from floatX and the top offset from floatY, then marginTop and
     * marginBottom; marginTop is written after floatY, so it wins when both are set. Values go
     * through toString().toFloat(), so "12.5" works and other text throws NumberFormatException.
     * Each value is scaled with dpAdapt.
     */
    private fun setMargin(
        context: Activity,
        layoutParams: MarginLayoutParams,
        data: DialogItem
    ) {
        if (data.floatX != null) {
            layoutParams.leftMargin = dpAdapt(context, data.floatX.toString().toFloat()).toInt()
        }
        if (data.floatY != null) {
            layoutParams.topMargin = dpAdapt(context, data.floatY.toString().toFloat()).toInt()
        }
        // 设置外间距
        if (data.marginTop != null) {
            layoutParams.topMargin = dpAdapt(context, data.marginTop.toString().toFloat()).toInt()
        }
        if (data.marginBottom != null) {
            layoutParams.bottomMargin = dpAdapt(context, data.marginBottom.toString().toFloat()).toInt()
        }
    }

    /**
     * Colours apply only when the string starts with "#"; other values are ignored. fontBold "1"
     * turns fake bold on, and any other non-null value turns it off. fontSize goes through
     * spAdapt, and the textSize setter treats the result as sp.
     */
    private fun setTvInfo(
        context: Activity,
        tv: TextView,
        data: DialogItem
    ) {

        if (data.fontColor != null) {
            data.fontColor?.let {
                if (it.startsWith("#")) {
                    tv.setTextColor(Color.parseColor(it))
                }
            }
        }
        if (data.fontSize != null) {
            tv.textSize = spAdapt(context, data.fontSize.toString().toFloat())
        }
        if (data.fontBold != null) {
            val tp = tv.paint;
            tp.setFakeBoldText("1" == data.fontBold)
        }
        if (data.txt != null) {
            data.txt?.let { text -> tv.text = text }
        }
        // fontName is looked up as a file name in the app's external Downloads directory; when the
        // file is absent, the current typeface is kept.
        if (data.fontName != null) {
            val fontDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            data.fontName?.let {
                val fontFile = File(fontDir, it)
                if (fontFile.exists()) {
                    tv.typeface = Typeface.createFromFile(fontFile)
                }
            }
        }
    }


    /**
     * 宽度自适应，按照375宽度
     */
    fun dpAdapt(activity: Activity, dp: Float): Float {
        return dpAdapt(activity, dp, 375f)
    }

    /**
     * Scales a design value laid out on a 375-unit-wide canvas to pixels, then adds 0.5 so a later
     * toInt rounds to nearest. Example: 1080×2340 px at density 3 is 360×780 dp, so 100 units
     * become 100*360/375 = 96 dp, times 3 = 288, plus 0.5 = 288.5, which is 288 px.
     */
    private fun dpAdapt(act: Activity, dp: Float, adaptWidth: Float): Float {
        val dm: DisplayMetrics = act.resources.displayMetrics
        // The smaller of the two sides is used, so the result is the same in portrait and
        // landscape.
        val heightPx = dm.heightPixels
        val widthPx = dm.widthPixels
        val density: Float = dm.density
        val heightDp: Float = heightPx / density
        val widthDp: Float = widthPx / density
        return (dp * (if (widthDp > heightDp) heightDp else widthDp) / adaptWidth) * density + 0.5f
    }

    /**
     * 宽度自适应，按照375宽度
     */
    private fun spAdapt(activity: Activity, sp: Float): Float {
        return spAdapt(activity, sp, 375f)
    }

    /**
     * Uses the same proportional scaling as dpAdapt but skips the density multiply, so the result
     * stays in sp. Example: 16 on a 360 dp wide screen gives 16*360/375 = 15.36, plus 0.5 = 15.86.
     */
    private fun spAdapt(act: Activity, sp: Float, adaptWidth: Float): Float {
        val dm: DisplayMetrics = act.resources.displayMetrics
        val heightPx = dm.heightPixels
        val widthPx = dm.widthPixels
        val density: Float = dm.density
        val heightDp: Float = heightPx / density
        val widthDp: Float = widthPx / density
        return sp * (if (widthDp > heightDp) heightDp else widthDp) / adaptWidth + 0.5f
    }


    /**
     * The root FrameLayout holds a vertical column: an optional full-width top image, a content
     * container, an ad slot and a padded bottom bar. The container holds actionLayout, which takes
     * normal elements in list order, and then closeLayout, added later so top-right close views
     * draw above the content. Floated elements go directly into the root, over the whole column. A
     * null elementList returns an empty View.
     */
    fun createViewByJson(context: Activity, dialogConfig: DialogConfig,listener: OnInnerXyDialogListener? = null): View {
        if (dialogConfig.elementList != null) {
            val fl = FrameLayout(context)
            val parent = LinearLayout(context)
            fl.addView(parent)
            parent.orientation = LinearLayout.VERTICAL
            parent.gravity = Gravity.CENTER_HORIZONTAL
            dialogConfig.topImage?.let {
                val topImgView = ImageView(context)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                topImgView.layoutParams = params
                ImageLoader.loadImg(topImgView, it)
                parent.addView(topImgView)
            }
            val container = FrameLayout(context)
            parent.addView(container)
            // A background colour takes precedence. backgroundImage loads only when
            // backgroundColor is null, because the colour block ends in an assignment, so it
            // returns Unit and the elvis branch does not run.
            dialogConfig.backgroundColor?.run {
                val drawable = GradientDrawable()
                drawable.setColors(
                    intArrayOf(
                        Color.parseColor(this),
                        Color.parseColor(this)
                    )
                )
                dialogConfig.backgroundRadius?.let {
                    drawable.cornerRadius = dpAdapt(context, it.toFloat())
                }
                container.background = drawable
            } ?: run {
                dialogConfig.backgroundImage?.let {
                    ImageLoader.loadImgAsBg(container, it)
                }
            }
            val actionLayout = LinearLayout(context)
            actionLayout.orientation = LinearLayout.VERTICAL
            actionLayout.gravity = Gravity.CENTER_HORIZONTAL
            // Without a configured width, actionLayout keeps the default FrameLayout params and
            // matches its parent.
            dialogConfig.width?.let {
                val w = dpAdapt(context, it.toFloat()).toInt()
                val params = FrameLayout.LayoutParams(
                    w, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                actionLayout.layoutParams = params
            }
            container.addView(actionLayout)
            val closeLayout = FrameLayout(context)
            // 右上角关闭布局
            container.addView(closeLayout)
            val adLayout = RelativeLayout(context)
            parent.addView(adLayout)
            val bottomLayout = FrameLayout(context)
            val padding = dpAdapt(context, 20f).toInt()
            bottomLayout.setPadding(padding, padding, padding, padding)
            bottomLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            parent.addView(bottomLayout)
            for (it in dialogConfig.elementList!!) {
                // Only top-level elements have their linkBean stamped with the dialog id; children
                // inside rows keep their own linkBean untouched.
                it.linkBean?.curId = dialogConfig.id
                // For an ad element, adLayout is sized from width through dpAdapt plus an optional
                // marginTop. The load is posted to run later on adLayout's message queue and sends
                // the raw width and height as express sizes. Both must be set or the non-null
                // assertions throw, and an empty positionKey sizes the slot but loads nothing.
                if (it.type == TYPE_AD) {
                    it.positionKey?.let { adId ->
                        val params = LinearLayout.LayoutParams(
                            dpAdapt(context, it.width!!.toFloat()).toInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        it.marginTop?.let { top ->
                            params.topMargin =
                                dpAdapt(context, top.toFloat()).toInt()
                        }
                        adLayout.layoutParams = params

                        adLayout.post(object : Runnable {
                            override fun run() {
                                val adParams = AdExtInfoBean()
                                adParams.expressWidth = it.width!!.toFloat()
                                adParams.expressHeight = it.height!!.toFloat()
                                if (adId.isNotEmpty()) {
                                    JbdAdSdk.loadAd(
                                        context, adLayout, adId, false, object : JbdAdListener {
                                            override fun onAdClick() {

                                            }

                                            override fun onAdError(errorCode: Int?, errorMsg: String?) {

                                            }

                                            override fun onAdResponse() {

                                            }

                                            override fun onAdShow() {

                                            }

                                            override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
                                                super.onAdView(adLayout,lifeCycleCallback)
                                            }
                                        }, adParams
                                    )
                                }
                            }
                        })
                    }
                } else {
                    // closePosition "1" centres the close view in the bottom bar, and "2"
                    // right-aligns it in closeLayout, which overlays the top of the content
                    // container. Other non-null values create nothing. align is overwritten so
                    // that createCloseView's gravity follows the position.
                    if (it.closePosition != null) {
                        if ("1" == it.closePosition) {
                            it.align = "center"
                            val closeView = createCloseView(context, it) {
                                listener?.onAction(it.type, it.linkBean, dialogConfig.business)
                            }
                            bottomLayout.addView(closeView)
                        } else if ("2" == it.closePosition) {
                            it.align = "right"
                            val closeView = createCloseView(context, it) {
                                listener?.onAction(it.type, it.linkBean, dialogConfig.business)
                            }
                            closeLayout.addView(closeView)
                        }
                    } else {
                        if (it.floatX != null && it.floatY != null) {
                            // onAction receives the type of the top-level element, not of the
                            // clicked item: clicking a child of a row reports type "5" with the
                            // child's linkBean.
                            val subView = createView(context, it, dialogConfig) { item ->
                                listener?.onAction(
                                    it.type, item.linkBean, dialogConfig.business
                                )
                            }
                            fl.addView(subView)
                        } else {
                            val subView = createView(context, it, dialogConfig) { item ->
                                listener?.onAction(
                                    it.type, item.linkBean, dialogConfig.business
                                )
                            }
                            actionLayout.addView(subView)
                        }
                    }
                }
            }
            return fl
        }
        return createEmptyView(context)
    }


}

/*
 * Draws a circular progress ring with three parts: a full background circle, an arc that starts at
 * the top and sweeps clockwise by the progress fraction, and the percentage text in the centre.
 * XML attributes set the text size, arc width and both colours once, in initAttrs. setProgress
 * stores the value and schedules a redraw, and onDraw reads the fields again on every pass. The
 * circle and the arc share mPaint, so each draw method has to set every paint property it relies
 * on before it draws.
 */
package com.zalrotia.layer_modules.pub.uikit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.zalrotia.layer_modules.R

//进度条（圆形）
class ConvertProgressBar : View {


    /**
     * Shared by drawBGCircle and drawArc, which each reset its style, colour and width before use.
     */
    private var mPaint: Paint = Paint()
    private var mTextPaint: Paint = Paint()

    //进度
    private var mProgress: Int = 50
    //最大进度
    private var mMaxProgress: Int = 100
    //画笔宽
    private var mArcWidth: Float = 20.0f
    //文字大小
    private var mTextSize: Float = 50.0f
    //背景圈
    private var mBGCircleColor: Int = Color.parseColor("#F6F6F6")
    //画笔色
    private var mArcColor: Int = Color.parseColor("#FD4E39")

    /**
     * This constructor skips initAttrs, so the field defaults stay in effect (text size 50, arc
     * width 20).
     */
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr){
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes){
        initAttrs(context, attrs)
    }
    private fun initAttrs(context: Context?, attrs: AttributeSet?){

        // If the XML leaves out textSize, the text size becomes 20 here, not the field's default
        // of 50.
        var ta: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.ConvertProgressBar)
        ta?.apply {
            mTextSize = getDimension(R.styleable.ConvertProgressBar_textSize, 20f)

            mArcWidth = getDimension(R.styleable.ConvertProgressBar_arcWidth, 20f)

            mArcColor = getColor(R.styleable.ConvertProgressBar_arcColor, Color.parseColor("#FD4E39"))

            mBGCircleColor = getColor(R.styleable.ConvertProgressBar_bgColor, Color.parseColor("#F6F6F6"))

            // Every value is read before recycle, because the TypedArray cannot be used after it
            // is recycled.
            recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        drawBGCircle(canvas)
        // Progress 25 of 100 gives a 90 degree sweep. Nothing clamps the value, so progress above
        // mMaxProgress gives more than 360 degrees and more than 100% in the text.
        val angle = mProgress.toFloat() / mMaxProgress * 360
        drawArc(canvas, angle)
        drawText(canvas, mProgress.toFloat() / mMaxProgress)
    }


    fun setProgress( progress:Int){
        this.mProgress = progress
        // postInvalidate can be called from any thread; the redraw then runs later on the UI
        // thread.
        postInvalidate();
    }


    /** 绘制文字 */
    private fun drawText(canvas: Canvas, progress:Float) {
        mTextPaint.apply {

            // 抗锯齿
            isAntiAlias = true
            textSize = mTextSize

        }
        // The fraction is truncated, so 0.257 is shown as 25%.
        val text = "${(progress * 100).toInt()}%"
        // bounds包裹整个文字
        val bounds = Rect()
        mTextPaint.getTextBounds(text, 0, text.length, bounds)
        // x centres the text bounds horizontally. The baseline at (height + textHeight) / 2
        // centres the text vertically; for example, height 200 and text height 36 put the baseline
        // at 118.
        canvas.drawText(
            text,
            (measuredWidth - bounds.width()).toFloat() / 2,
            (measuredHeight + bounds.height()).toFloat() / 2,
            mTextPaint
        )
    }

    /**
     * The oval is inset by half the stroke width, so the stroke stays inside the view. A start
     * angle of 270 is the 12 o'clock position, because Android angles run clockwise.
     */
    private fun drawArc(canvas: Canvas, angle: Float) {
        mPaint.apply {
            // 抗锯齿
            isAntiAlias = true
            // 画笔风格：空心
            style = Paint.Style.STROKE
            // 画笔颜色
            color = mArcColor
            // 画笔宽度
            strokeWidth = this@ConvertProgressBar.mArcWidth
        }
        // 画布相关：画弧形
        canvas.drawArc(
            this.mArcWidth / 2,
            this.mArcWidth / 2,
            measuredWidth - this.mArcWidth / 2,
            measuredHeight - this.mArcWidth / 2,
            270f, angle, false, mPaint
        )
    }


    /** 画一个背景圈 */
    private fun drawBGCircle(canvas: Canvas) {
        // The radius is taken from the width only, so the ring is round only in a square view. A
        // width of 200 with arc width 20 gives radius 90, and the stroke's outer edge reaches
        // exactly 100.
        mPaint.apply {
            // 抗锯齿
            isAntiAlias = true
            // 画笔风格：空心
            style = Paint.Style.STROKE
            // 画笔颜色
            color = mBGCircleColor
            // 画笔宽度
            strokeWidth = this@ConvertProgressBar.mArcWidth
        }
        // 画圆形
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            (measuredWidth - this@ConvertProgressBar.mArcWidth) / 2,
            mPaint
        )
    }

}

/*
 * Draws one line of text that scrolls endlessly left or right by tiling copies across the view.
 * Construction reads text, color and size from XML attributes, loads a font from the assets
 * typeface folder and measures the text into mRect. Setters that change text, size or font measure
 * it again, because onDraw uses mRect's width as the tile size. Each onDraw paints the tiles at
 * mScrollX, moves that offset by mSpeed and requests the next frame, so the animation keeps
 * running while the view is drawn.
 */
package com.tech.ledscreen.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.tech.ledscreen.MyApp
import com.tech.ledscreen.R

class MarqueeTextView(context: Context, attrs: AttributeSet) :
    View(context, attrs), Runnable {
    /**
     * 0 (SCROLL_LEFT) scrolls left; any other value takes the rightward branch.
     */
    private var mScrollDirection: Int = 0
    /**
     * Offset of the tiling; onDraw wraps it so it stays near one tile step from zero.
     */
    private var mScrollX: Float = 0f

    private val DEFAULT_TEXT = "加油中国"
    private val DEFAULT_SPEED = 1.0f
    /**
     * Pixel space left between consecutive copies of the text.
     */
    private val DEFAULT_GAP = 200f

    private var mText: String = DEFAULT_TEXT
    private var mTextColor: Int = Color.BLACK
    private var mTextSize: Float = 36f
    private var mSpeed: Float = DEFAULT_SPEED
    private var mGap: Float = DEFAULT_GAP
    private var mTextFont: String = "fzydchk"

    private lateinit var mPaint: Paint
    private lateinit var mRect: Rect

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView)
        mText = ta.getString(R.styleable.MarqueeView_android_text) ?: DEFAULT_TEXT
        mTextColor = ta.getColor(R.styleable.MarqueeView_android_textColor, Color.BLACK)
        mTextSize = ta.getDimension(R.styleable.MarqueeView_android_textSize, 36f)
        ta.recycle()

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = mTextSize
        mPaint.color = mTextColor
        mPaint.setTypeface(Typeface.createFromAsset(MyApp.mContext.assets, "typeface/" + mTextFont + ".ttf"));

        mRect = Rect()
        // mRect's width sets the repeat cycle in onDraw, so it is measured again whenever text,
        // size or font changes.
        mPaint.getTextBounds(mText, 0, mText.length, mRect)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            val textWidth = mRect.width()
            val textHeight = mRect.height()
            val baseline = calculateBaseline()
            // Leftward: copies repeat every textWidth + mGap until past width + textWidth.
            if (mScrollDirection == SCROLL_LEFT) {
                var x = 0f
                while (x < width + textWidth) {
                    val drawX = mScrollX + x
                    it.drawText(mText, drawX, baseline, mPaint)
                    x += textWidth + mGap
                }
                // Once the offset passes one step, it is shifted back a step, so the tiles look
                // the same. For example, with textWidth 300 and mGap 200, an offset of -501
                // becomes -1 before the speed is subtracted.
                if (Math.abs(mScrollX) > textWidth + mGap) {
                    mScrollX += textWidth + mGap
                }
                mScrollX -= mSpeed
            } else {
                // Tiling starts one step left of the view, so the left edge stays covered as the
                // offset grows.
                var x = -textWidth - mGap
                while (x < width + textWidth) {
                    val drawX = mScrollX + x
                    it.drawText(mText, drawX, baseline, mPaint)
                    x += textWidth + mGap

                }
                // Mirror of the left wrap: an offset of 501 becomes 1 with the same sizes.
                if (Math.abs(mScrollX) > textWidth + mGap) {
                    mScrollX -= textWidth + mGap
                }
                mScrollX += mSpeed
            }
            // Requests the next frame; without it the text would stop after a single draw.
            postInvalidateOnAnimation()
        }
    }

    private fun calculateBaseline(): Float {
        val fontMetrics = mPaint.fontMetrics
        // Top is negative and bottom positive, so subtracting their mean centers the glyph box on
        // half the height. height / 2 is integer division.
        return height / 2 - (fontMetrics.top + fontMetrics.bottom) / 2
    }

    override fun run() {
        invalidate()
    }

    fun setText(text: String) {
        mText = text
        mPaint.getTextBounds(mText, 0, mText.length, mRect)
        invalidate()
    }

    fun setTextColor(color: Int) {
        mTextColor = color
        mPaint.color = mTextColor
        invalidate()
    }

    fun setTextSize(size: Float) {
        mTextSize = size
        mPaint.textSize = mTextSize
        mPaint.getTextBounds(mText, 0, mText.length, mRect)
        invalidate()
    }

    /**
     * The value is a per-frame pixel step, so the real speed depends on the frame rate.
     */
    fun setSpeed(speed: Float) {
        mSpeed = speed
    }

    fun setGap(gap: Float) {
        mGap = gap
    }

    /**
     * There is no invalidate here; the new font and measurement show on the next frame that onDraw
     * already requests.
     */
    fun setTextFont(font: String) {
        mTextFont = font
        mPaint.setTypeface(Typeface.createFromAsset(MyApp.mContext.assets, "typeface/" + mTextFont + ".ttf"));
        mPaint.getTextBounds(mText, 0, mText.length, mRect)
    }

    fun setScrollDirection(direction: Int) {
        mScrollDirection = direction
    }

    companion object {
        const val SCROLL_LEFT = 0
        const val SCROLL_RIGHT = 1
    }
}

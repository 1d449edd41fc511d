package com.dev.maskdating.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.graphics.ColorUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Dot page indicator for MagicIndicator: one circle per page in a centred row; the current page's
 * circle grows from minRadius to maxRadius and takes selectedCircleColor as the pager scrolls to it.
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {
    var circleCount = 0
        set(value) {
            field = value
            requestLayout()
        }
    var normalCircleColor = 0
    var selectedCircleColor = 0

    private val density = context.resources.displayMetrics.density
    private val minRadius = 3 * density
    private val maxRadius = 4 * density
    private val circleSpacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var scrollPosition = 0
    private var scrollOffset = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = circleCount * maxRadius * 2 + (circleCount - 1).coerceAtLeast(0) * circleSpacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((maxRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val rowWidth = circleCount * maxRadius * 2 + (circleCount - 1).coerceAtLeast(0) * circleSpacing
        var cx = (width - rowWidth) / 2 + maxRadius
        val cy = height / 2f
        for (i in 0 until circleCount) {
            val fraction = when (i) {
                scrollPosition -> 1f - scrollOffset
                scrollPosition + 1 -> scrollOffset
                else -> 0f
            }
            paint.color = ColorUtils.blendARGB(normalCircleColor, selectedCircleColor, fraction)
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * fraction, paint)
            cx += maxRadius * 2 + circleSpacing
        }
    }

    override fun onAttachToMagicIndicator() {
        invalidate()
    }

    override fun onDetachFromMagicIndicator() {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

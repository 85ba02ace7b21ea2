/*
 * Draws a bar chart in which each value is a stack of lit lamps, with optional diff colouring and
 * held peaks. setData clamps and stores the values and folds them into maxData, the setters change
 * the display flags, and onDraw asks lampColor for every lamp of every bar. maxData keeps rising
 * with each frame of the same length, even while draw-max is off, and starts over on setDrawMax or
 * a change in bar count.
 */
package com.obtarel.music_spectrum.ui.spectrum

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * 频谱柱状图: one bar per value of the data, each a column of up to [LAMPS] lamps (lamp 0 at the
 * bottom). The lamp colour follows the colour mode; the top lit lamp (top diff) or the upper lamps
 * (high diff) use the mode's second colour, and with draw-max each bar's highest lamp so far stays lit.
 */
class SpectrumChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var data = IntArray(0)
    private var maxData = IntArray(0)
    private var colorMode = 0
    private var drawMax = false
    private var drawTopDiff = false
    private var drawHighDiff = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(values: IntArray?) {
        // Values are clamped to 0..LAMPS and null becomes no bars; for example [-3, 9, 20] is
        // stored as [0, 9, 14].
        data = values?.map { it.coerceIn(0, LAMPS) }?.toIntArray() ?: IntArray(0)
        // With the same bar count the running peak per bar is kept: old max [5, 8] with data [3,
        // 10] gives [5, 10]. A different count starts over from the data.
        maxData = if (maxData.size == data.size) IntArray(data.size) { max(maxData[it], data[it]) } else data.copyOf()
        invalidate()
    }

    /**
     * 0 绿色, 1 红色, 2 灰色, 3 橙色, any other value the default colours.
     */
    fun setLampColorMode(mode: Int) {
        colorMode = mode
        invalidate()
    }

    /**
     * true holds each bar's highest lamp until it is switched off again; false releases the peaks.
     */
    fun setDrawMax(draw: Boolean) {
        drawMax = draw
        // Peaks restart from the current frame whenever the mode is toggled.
        maxData = data.copyOf()
        invalidate()
    }

    fun setDrawTopDiff(draw: Boolean) {
        drawTopDiff = draw
        invalidate()
    }

    fun setDrawHighDiff(draw: Boolean) {
        drawHighDiff = draw
        invalidate()
    }

    /**
     * The colour a lamp is drawn in, or null when it is off.
     */
    fun lampColor(bar: Int, lamp: Int): Int? {
        // A bar index past the data reads as level 0, so every lamp is off.
        val level = data.getOrElse(bar) { 0 }
        // Modes outside 0..3 fall back to DEFAULT_COLORS.
        val (main, diff) = COLORS.getOrElse(colorMode) { DEFAULT_COLORS }
        return when {
            // Lit lamps take precedence over the peak lamp. At level 12 with top diff, lamp 11 is
            // the top lamp; with high diff, lamps 10 and 11 are at or above HIGH_LAMP.
            lamp < level -> if (drawTopDiff && lamp == level - 1 || drawHighDiff && lamp >= HIGH_LAMP) diff else main
            // A bar whose max is 0 has no peak lamp, because no lamp index is -1.
            drawMax && lamp == maxData.getOrElse(bar) { 0 } - 1 -> diff
            else -> null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.BLACK)
        if (data.isEmpty()) return
        // Bars share the width equally and lamps the height; for example, a view 140 px high gives
        // 10 px lamps.
        val barWidth = width.toFloat() / data.size
        val lampHeight = height.toFloat() / LAMPS
        for (bar in data.indices) {
            for (lamp in 0 until LAMPS) {
                paint.color = lampColor(bar, lamp) ?: OFF_COLOR
                val left = bar * barWidth
                val bottom = height - lamp * lampHeight
                // Each rect is inset 1 px on every side, leaving a 2 px gap; in a 140 px view,
                // lamp 0 spans y 131 to 139.
                canvas.drawRect(left + 1, bottom - lampHeight + 1, left + barWidth - 1, bottom - 1, paint)
            }
        }
    }

    companion object {
        const val LAMPS = 14
        /**
         * 14 * 3 / 4 is 10 in integer arithmetic, so lamps 10 to 13 are the upper lamps.
         */
        private const val HIGH_LAMP = LAMPS * 3 / 4
        private const val OFF_COLOR = 0xFF222222.toInt()
        private val COLORS = arrayOf(
            0xFF2ECC40.toInt() to 0xFFFFDC00.toInt(),
            0xFFFF4136.toInt() to 0xFFFFDC00.toInt(),
            0xFF9E9E9E.toInt() to 0xFFFFFFFF.toInt(),
            0xFFFF851B.toInt() to 0xFFFFFFFF.toInt()
        )
        private val DEFAULT_COLORS = 0xFF0074D9.toInt() to 0xFFFFFFFF.toInt()
    }
}

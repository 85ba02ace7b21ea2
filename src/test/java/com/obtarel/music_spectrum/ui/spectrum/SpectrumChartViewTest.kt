/*
 * Checks how SpectrumChartView colours each lamp from the bar heights given to setData.
 * lampColor(bar, lamp) gives null for an unlit lamp and the mode's main colour for a lit one. It
 * gives a second colour where top-diff, high-diff or draw-max marks the lamp.
 */
package com.obtarel.music_spectrum.ui.spectrum

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpectrumChartViewTest {
    private val chart by lazy { SpectrumChartView(RuntimeEnvironment.getApplication(), null) }

    @Test
    fun lampColours() {
        chart.setData(intArrayOf(5, 14, 0, 20))
        // each mode its own main colour, and any other mode the default
        val mains = (-1..3).map { chart.setLampColorMode(it); chart.lampColor(0, 0) }
        // Modes -1 through 3 give five different main colours.
        assertEquals(5, mains.toSet().size)
        chart.setLampColorMode(0)
        val main = chart.lampColor(0, 0)
        assertNull(chart.lampColor(0, 5))
        assertNull(chart.lampColor(2, 0))
        // A bar of 20 is cut to the 14 lamps, so lamp 13 is lit.
        assertEquals(main, chart.lampColor(3, 13)) // clipped to 14 lamps
        // top diff: the top lit lamp of each bar only
        chart.setDrawTopDiff(true)
        // A bar of 5 lights lamps 0 to 4, so lamp 4 is its top lamp.
        val diff = chart.lampColor(0, 4)
        assertNotEquals(main, diff)
        assertEquals(main, chart.lampColor(0, 3))
        assertEquals(diff, chart.lampColor(1, 13))
        assertEquals(main, chart.lampColor(1, 10))
        // high diff: every lit lamp from the upper quarter up
        chart.setDrawTopDiff(false)
        chart.setDrawHighDiff(true)
        assertEquals(main, chart.lampColor(0, 4))
        // With 14 lamps the high-diff colour starts at lamp 10, as lamp 9 keeps the main colour.
        assertEquals(diff, chart.lampColor(1, 10))
        assertEquals(main, chart.lampColor(1, 9))
        chart.setDrawHighDiff(false)
        // draw-max holds each bar's highest lamp while the bars fall, and lets it go when switched off
        chart.setDrawMax(true)
        chart.setData(intArrayOf(2, 14, 3, 0))
        chart.setData(intArrayOf(1, 0, 0, 0))
        // Bar 0 keeps its earlier peak at lamp 4 even though its height is now 1.
        assertEquals(diff, chart.lampColor(0, 4))
        // Only the held lamp stays lit, not the lamps below it.
        assertNull(chart.lampColor(0, 3))
        assertEquals(diff, chart.lampColor(2, 2))
        chart.setDrawMax(false)
        // Turning draw-max off drops the held lamps.
        assertNull(chart.lampColor(0, 4))
        assertNull(chart.lampColor(2, 2))
        chart.setDrawMax(true)
        // Turning it back on does not bring the old peaks back.
        assertNull(chart.lampColor(0, 4))
    }
}

// Stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart, served only by
// jitpack): turns an axis or data value into the text the CombinedChart stand-in draws.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    /** Whole numbers without decimals, others with one. */
    open fun getFormattedValue(value: Float): String =
        if (value % 1f == 0f) value.toLong().toString() else String.format("%.1f", value)
}

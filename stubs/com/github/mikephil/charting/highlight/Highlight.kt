// Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart, served only by jitpack):
// the entry a tap on the CombinedChart stand-in selected.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {
    override fun toString(): String = "Highlight, x: $x, y: $y, dataSetIndex: $dataSetIndex"
}

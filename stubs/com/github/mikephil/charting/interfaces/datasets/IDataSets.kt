// Stand-in for MPAndroidChart's data-set interfaces (com.github.PhilJay:MPAndroidChart, served only
// by jitpack): what the CombinedChart stand-in reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

interface IDataSet {
    val label: String
    val entries: List<Entry>
    var color: Int
    var isDrawValuesEnabled: Boolean
    var valueTextSize: Float
    val valueColors: MutableList<Int>
    var valueFormatter: ValueFormatter
    var axisDependency: YAxis.AxisDependency
    var isHighlightEnabled: Boolean
}

interface IBarDataSet : IDataSet {
    var highLightAlpha: Int
    var highLightColor: Int
}

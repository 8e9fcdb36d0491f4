/*
 * Goal and actual may be absent; the labels describe the date ranges shown.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

data class KeyIndicatorHistoryDisplay(
    val goal: Long?,
    val actual: Long?,
    val dateRangeLabels: List<String>,
)

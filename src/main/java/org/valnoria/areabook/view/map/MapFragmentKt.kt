@file:JvmName("MapFragmentKt")

package org.valnoria.areabook.view.map

/**
 * This is the fixed tag string for the map quick-filter bottom sheet.
 */
private const val MAP_QUICK_FILTER_BOTTOM_SHEET_TAG = "map_quick_filter_bottom_sheet"

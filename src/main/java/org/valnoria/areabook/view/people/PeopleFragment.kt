package org.valnoria.areabook.view.people

/**
 * The quick filter bottom sheet is registered under this tag. Any lookup of that sheet must use
 * the same value.
 */
private const val PEOPLE_QUICK_FILTER_BOTTOM_SHEET_TAG = "people_quick_filter_bottom_sheet"

package org.valnoria.areabook.view.map

/**
 * This limit is file-private, so only code in MapPresenter.kt can read it.
 */
private const val MAX_SMART_SORT_FACTORS_TO_SHOW = 4

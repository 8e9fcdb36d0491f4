package org.valnoria.areabook.view.people

/**
 * At most this many smart sort factors are displayed for a person.
 */
private const val MAX_SMART_SORT_FACTORS_TO_SHOW = 4

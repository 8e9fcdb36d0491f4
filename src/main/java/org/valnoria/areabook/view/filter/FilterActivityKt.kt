@file:JvmName("FilterActivityKt")

package org.valnoria.areabook.view.filter

/**
 * Intent extra keys read by FilterActivity's getters and written by its starters; both sides must
 * use the same constant.
 */
internal const val INTENT_SAVED_FILTER_ID = "saved_filter_id"

internal const val INTENT_ADD_AREA_FILTER = "add_area_filter"

internal const val INTENT_NEW_FILTER = "new_filter"

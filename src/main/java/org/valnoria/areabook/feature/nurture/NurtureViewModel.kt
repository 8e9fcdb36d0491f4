package org.valnoria.areabook.feature.nurture

/**
 * Category id standing for all categories at once.
 */
internal const val ALL_CATEGORIES_ID = -1L
private const val GOSPEL_LIBRARY_RESOURCE_PLACEHOLDER = "{GOSPEL LIBRARY RESOURCE}"

package org.valnoria.areabook.feature.map.google

internal const val HOUSEHOLD_MARKER_SUGGESTED_REUSE_IDENTIFIER = "suggested"

/**
 * Household dots count down from here.
 */
internal const val HOUSEHOLD_DOT_START_Z_INDEX = 4f

/**
 * Kept above the household start so suggested dots draw in front.
 */
internal const val SUGGEST_DOT_START_Z_INDEX = 4.5f

package org.valnoria.areabook.feature.map.google

/**
 * Shares a map with the keys built from marker-key pairs, so it must not equal any such
 * concatenation.
 */
internal const val DUAL_MARKER_BACKGROUND_REUSE_IDENTIFIER = "dual-marker-background"

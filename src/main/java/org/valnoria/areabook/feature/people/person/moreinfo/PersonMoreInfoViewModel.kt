package org.valnoria.areabook.feature.people.person.moreinfo

/**
 * If counted in UTF-8 bytes, 500 two-byte characters reach this limit.
 */
const val BackgroundInfoMaxBytes = 1000

package org.valnoria.areabook.util

/**
 * 1000L forces Long math, because 2,592,000,000 overflows Int. 1000 × 60 × 60 × 24 × 30 − 1 =
 * 2,591,999,999 ms, which is 1 ms short of 30 days.
 */
private const val TIMEOUT_DURATION_IN_MILLIS = 1000L * 60 * 60 * 24 * 30 - 1

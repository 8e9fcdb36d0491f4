package org.valnoria.areabook.data.repositories

/**
 * Nulls are given a time this many years ahead so they rank past every real date and show at the
 * top.
 */
private const val YEARS_IN_FUTURE_SO_NULLS_COME_TO_TOP_OF_TIMELINE = 3000L

/*
 * Converts an integer meter count to feet as a Float.
 */
package org.valnoria.areabook.util

fun Int.metersToFeet() = this * FEET_IN_METER

private const val FEET_IN_METER = 3.28084f

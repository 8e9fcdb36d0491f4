/*
 * Removes and returns the last element; on an empty list lastIndex is -1, so removeAt throws.
 */
package org.valnoria.areabook.util

fun <T> ArrayList<T>.removeLast() = removeAt(lastIndex)

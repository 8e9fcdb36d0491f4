/*
 * Copies the collection into a new ArrayList.
 */
package org.valnoria.areabook.util

fun <T : Any> Collection<T>.toArrayList() = ArrayList(this.toMutableList())

/*
 * Collection helpers for the last index, a first-match index with fallback, and copying into
 * java.util.ArrayList.
 */
package org.valnoria.areabook.core.extensions

/**
 * Empty collections give -1.
 */
val <T> Collection<T>.lastIndex: Int get() = size - 1

/**
 * Example: [3, 5] with predicate it > 9 returns defaultValue instead of -1.
 */
inline fun <reified T> Collection<T>.indexOfFirstOrElse(defaultValue: Int, predicate: (T) -> Boolean): Int {
    return indexOfFirst(predicate)
        .takeIf { it != -1 }
        ?: defaultValue
}

fun <T> Collection<T>.toArrayList(): java.util.ArrayList<T> {
    return java.util.ArrayList(this.toMutableList())
}

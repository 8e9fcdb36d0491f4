/*
 * Pairs a list of items with the index of its best match.
 */
package org.valnoria.areabook.data.dto

class LocalInfoItems<T>(items: List<T>, val bestMatchIndex: Int) {
    val items : List<T> = items
}

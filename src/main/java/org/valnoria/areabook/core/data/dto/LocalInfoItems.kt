/*
 * Pairs a generic list with a best-match index, which nothing here checks against the list size.
 */
package org.valnoria.areabook.core.data.dto

class LocalInfoItems<T>(val items: List<T>, val bestMatchIndex: Int)

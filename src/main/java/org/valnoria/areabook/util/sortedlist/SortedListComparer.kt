/*
 * Describes how a sorted list identifies items, compares their contents and orders them.
 */
package org.valnoria.areabook.util.sortedlist

import java.util.Comparator

interface SortedListComparer<T> {
    fun areItemsTheSame(item1: T, item2: T): Boolean
    fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    fun getSortComparator(): Comparator<T>
}

/*
 * Kinds of rows, which the adapter maps to view type codes.
 */
package org.valnoria.areabook.view.unreported.lessons

enum class UnreportedEventItemType {
    EVENT,
    DAY_OF_WEEK
}

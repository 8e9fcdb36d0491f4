/*
 * Gives each filter value its display text and analytics description.
 */
package org.valnoria.areabook.view.filter.item

interface FilterItemValue {
    val analyticDescription : String
    val filterItemText: String
}

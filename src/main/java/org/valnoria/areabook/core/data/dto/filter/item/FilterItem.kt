/*
 * Generic filter tree node holding a section tag, a value and replaceable child nodes.
 */
package org.valnoria.areabook.core.data.dto.filter.item

interface FilterItem<T> {

    val sectionType: T
    val value: FilterItemValue
    var childItems: List<FilterItem<T>>

}

/*
 * Pairs a group id with its name, and toString returns only the name as the label.
 */
package org.valnoria.areabook.view.group

data class GroupDropdownValue(
    val id: Long,
    val name: String
) {
    override fun toString(): String {
        return name
    }
}

/*
 * Contract for an entry with a display name and string id.
 */
package org.valnoria.areabook.core.ui.selectidname

interface SelectViewItem {
    val name: String
    val id: String
}

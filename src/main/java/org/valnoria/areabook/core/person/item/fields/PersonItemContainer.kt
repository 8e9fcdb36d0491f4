/*
 * Contract for a host that provides the person being shown and displays a selected field value;
 * either may be null.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.item.ItemFieldValue

interface PersonItemContainer {
    fun getViewItemPerson(): ViewItemPerson?
    fun showFieldValue(fieldValue: ItemFieldValue?)
}

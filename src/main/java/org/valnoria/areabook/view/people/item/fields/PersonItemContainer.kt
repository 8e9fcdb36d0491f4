/*
 * Abstracts a person list item for the field loaders. They read its person and hand each computed
 * field value back through showFieldValue.
 */
package org.valnoria.areabook.view.people.item.fields

import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader

interface PersonItemContainer {

    val viewItemPerson: ViewItemPerson
    val smartSortFactorLoader: SmartSortFactorLoader?

    fun showFieldValue(fieldValue: PersonItemFieldValue)

}

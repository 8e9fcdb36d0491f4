/*
 * Callback for a long press on a person row.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface PersonLongClickListener {
    fun onPersonLongClick(viewItemPerson: ViewItemPerson)
}

/*
 * Callback for a normal tap on a person row.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface PersonClickListener {
    fun onPersonClick(viewItemPerson: ViewItemPerson)
}

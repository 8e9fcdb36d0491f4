/*
 * Callbacks for a person header: one for a click on the header, one for its action, each with an
 * optional type.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface GVSGPersonHeaderListener {

    fun onPersonHeaderClicked(person: PersonFullNameAndStatusContainer, type: String?)

    fun onPersonHeaderActionClicked(person: PersonFullNameAndStatusContainer, type: String?)
}

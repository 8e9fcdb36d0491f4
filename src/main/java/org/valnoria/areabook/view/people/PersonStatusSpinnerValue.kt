/*
 * Pairs a nullable PersonStatus with its label; toString returns the label for display.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.people.PersonStatus

class PersonStatusSpinnerValue(val personStatus: PersonStatus?, private val displayName: String) {
    override fun toString() = displayName
}

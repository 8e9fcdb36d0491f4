/*
 * Pairs a person status, which may be null, with a label that is returned as its text form.
 */
package org.valnoria.areabook.feature.teachingrecord.drop

import org.valnoria.areabook.core.data.dto.people.PersonStatus

class PersonStatusSpinnerValue(val personStatus: PersonStatus?, private val displayName: String) {
    /**
     * Only the label is returned, so anything that turns this object into text shows the label and
     * not the wrapped status.
     */
    override fun toString(): String {
        return displayName
    }
}

/*
 * Turns each delete-person reason into display text: fixed reasons map to string resources, while
 * stop-teaching reuses the person-status label.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson

import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.person.toPersonStatusString
import org.valnoria.areabook.feature.teachingrecord.R

fun DeletePersonReason.getDisplayName(): String {
    return when (this) {
        DeletePersonReason.Duplicate -> R.string.duplicate.toResourceString()
        DeletePersonReason.DoNotContact -> R.string.do_not_contact.toResourceString()
        is DeletePersonReason.StopTeaching -> this.status.toPersonStatusString()
        DeletePersonReason.Other -> R.string.other.toResourceString()
        DeletePersonReason.Unknown -> R.string.unknown.toResourceString()
    }
}

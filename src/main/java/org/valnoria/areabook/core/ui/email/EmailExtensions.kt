/*
 * Maps each EmailType to a localized label through toResourceString; NONE gives the no-email-added
 * string instead of a type name.
 */
package org.valnoria.areabook.core.ui.email

import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

val EmailType.displayName: String
    get() = when (this) {
        EmailType.PERSONAL -> R.string.personal
        EmailType.WORK -> R.string.work
        EmailType.FAMILY -> R.string.family
        EmailType.OTHER -> R.string.other
        EmailType.NONE -> R.string.no_email_added
    }.toResourceString()

/*
 * Adds display text for stop-teaching screens: localized reminder labels and full-format drop
 * dates.
 */
package org.valnoria.areabook.feature.stopteaching

import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.extensions.formatDateFull
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.PersonDrop

/**
 * Because the when is used as an expression, it must cover every enum value, so each new type
 * needs a string here.
 */
val ReminderNotificationType.displayName: String
    get() = when (this) {
        ReminderNotificationType.SIX_MONTHS -> R.string.six_months
        ReminderNotificationType.ONE_YEAR -> R.string.one_year
        ReminderNotificationType.CUSTOM -> R.string.custom
    }.toResourceString()

/**
 * Throws if dropDate is null.
 */
val PersonDrop.formattedDropDate: String
    get() = dropDate!!.toLocalDate().formatDateFull()

/**
 * Reads alertDate and throws if it is null.
 */
val PersonDrop.formattedFollowupDate: String
    get() = alertDate!!.toLocalDate().formatDateFull()

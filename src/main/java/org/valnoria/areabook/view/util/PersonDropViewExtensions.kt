/*
 * Formats a drop's drop date and alert date as full date strings; each getter throws if its date
 * is null.
 */
package org.valnoria.areabook.view.util

import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.util.formatDateFull
import org.valnoria.areabook.core.extensions.toLocalDate

val PersonDrop.formattedDropDate: String
    get() = dropDate!!.toLocalDate().formatDateFull()

val PersonDrop.formattedFollowupDate: String
    get() = alertDate!!.toLocalDate().formatDateFull()

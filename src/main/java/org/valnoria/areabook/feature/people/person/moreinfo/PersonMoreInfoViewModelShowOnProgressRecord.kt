/*
 * Passes its four arguments unchanged and in order to willShowOnProgressRecord, which decides the
 * result; status and conversion date may be null.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.person.willShowOnProgressRecord

internal fun showOnProgressRecord(
    onlineToggle: Boolean,
    status: PersonStatus?,
    dateRecordedConverted: LocalDate?,
    showOnProgressRecordOverride: Boolean,
) = willShowOnProgressRecord(
    onlineToggle,
    status,
    dateRecordedConverted,
    showOnProgressRecordOverride,
)

/*
 * True only when the status counts as a member and the nullable date passes
 * isDateWithinRecentConvertTime.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.isDateWithinRecentConvertTime

internal fun isRecentConvert(status: PersonStatus, dateRecordedConverted: LocalDate?) =
    status.isMember && dateRecordedConverted.isDateWithinRecentConvertTime()

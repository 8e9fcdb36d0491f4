/*
 * Decides whether a person appears on the progress record. Returning members and recent converts
 * always do. Flagged people do unless they are members. Converts do while their confirmation date
 * is within the recent-convert window.
 */
package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective

val PersonFullNameAndStatusContainer.willShowOnProgressRecord: Boolean
    get() = willShowOnProgressRecord(isShowOnProgressRecord, status, confirmationDate, isConvert)

/**
 * Example: a flagged MEMBER returns false unless convert is true and the confirmation date is
 * within the window.
 */
fun willShowOnProgressRecord(showOnProgressRecord: Boolean, status: PersonStatus?, confirmationDate: LocalDate?, convert: Boolean) =
    (showOnProgressRecord && status != PersonStatus.MEMBER) || status == PersonStatus.RETURNING_MEMBER || status == PersonStatus.RECENT_CONVERT ||
            (confirmationDate.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective() && convert)

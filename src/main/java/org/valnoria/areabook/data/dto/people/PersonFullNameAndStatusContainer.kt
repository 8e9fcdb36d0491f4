/*
 * A read-only view of a person's id, name, status and flags. Only isHideMemberProgress is computed
 * here: it compares the stored hide date with the current time.
 */
package org.valnoria.areabook.data.dto.people

import java.time.Instant
import java.time.LocalDate

interface PersonFullNameAndStatusContainer : PersonNameContainer {
    val id: String
    val status: PersonStatus?
    val ownerStatus: PersonOwnerStatus?
    val personFullName: String
    val hideMemberProgressDate: Long?

    val isHideMemberProgress: Boolean
        get() {
            // Copying to a local lets the nullable value be smart-cast for the comparison.
            val hideMemberProgressDate = hideMemberProgressDate
            // True only once the date in epoch milliseconds is at or before now, so a null or
            // future date returns false.
            return hideMemberProgressDate != null && hideMemberProgressDate <= Instant.now().toEpochMilli()
        }

    val isThrottled: Boolean
    val isShowOnProgressRecord: Boolean
    val gender: PersonGender?
    val ageCategory: PersonAgeCategory?
    val isGhostPerson: Boolean
    val isDoNotContact: Boolean
    val isReturningMember: Boolean
    val isConvert: Boolean
    val confirmationDate: LocalDate?
}

/*
 * Declares the fields of a person summary and works out from a stored date whether member progress
 * is hidden.
 */
package org.valnoria.areabook.core.data.dto.people

import java.time.Instant
import java.time.LocalDate

interface PersonFullNameAndStatusContainer: PersonNameContainer {
    val id: String
    val personFullName: String
    val confirmationDate: LocalDate?
    val gender: PersonGender?
    val status: PersonStatus?
    val ageCategory: PersonAgeCategory?
    val ownerStatus: PersonOwnerStatus?
    val isConvert: Boolean
    val isDoNotContact: Boolean
    val isShowOnProgressRecord: Boolean
    val isGhostPerson: Boolean
    /**
     * Progress counts as hidden once this time in epoch milliseconds is now or in the past. A null
     * value means progress is never hidden.
     */
    val hideMemberProgressDate: Long?

    val isHideMemberProgress: Boolean
        get() = hideMemberProgressDate?.let { it <= Instant.now().toEpochMilli() } ?: false
}

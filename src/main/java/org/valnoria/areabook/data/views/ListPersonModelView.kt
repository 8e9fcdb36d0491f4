/*
 * Holds one person's details as a single flat, read-only record, with names, address, coordinates,
 * status enums, dates, flags and separate phone and email fields side by side.
 */
package org.valnoria.areabook.data.views

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus

/**
 * Construction requires only id, address, the enums status, ageCategory, gender and
 * privacyNoticeStatus, and the Boolean flags; every other field may be null. Some dates are
 * LocalDate values and others are Long values, so comparing them needs a conversion. As a data
 * class, equality compares every field, so two views with the same id but a different lastViewed
 * are unequal. Use copy to change one field while keeping the rest.
 */
data class ListPersonModelView(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val cmisId: Long?,
    val householdId: String?,
    val address: String,
    val lat: Double?,
    val lng: Double?,
    val unitId: Long?,
    val stewardCmisId: Long?,
    val countryId: Long?,
    val status: PersonStatus,
    val ageCategory: PersonAgeCategory,
    val gender: PersonGender,
    val referralDate: Long?,
    val referralContactAttemptDate: Long?,
    val referralContactDate: Long?,
    val scheduledBaptismDate: LocalDate?,
    val confirmationDate: LocalDate?,
    val convert: Boolean,
    val lastTaughtDate: Long?,
    val ownerStatus: PersonOwnerStatus?,
    val throttled: Boolean,
    val hideMemberProgressDate: Long?,
    val serverCreateDate: Long?,
    val privacyNoticeDueDate: LocalDate?,
    val privacyNoticeStatus: PrivacyNoticeStatus,
    val affirmedInterestExpirationDate: LocalDate?,
    val lastViewed: Long?,
    val isShowOnProgressRecord: Boolean,
    val returningMember: Boolean,
    val phoneMobile: String?,
    val phoneHome: String?,
    val phoneWork: String?,
    val phoneOther: String?,
    val phoneNumber: String?,
    val emailHome: String?,
    val emailWork: String?,
    val emailFamily: String?,
    val emailOther: String?,
    val emailAddress: String?,
    val preferredLanguageId: Long?,
    val isKeepingCommitments: Boolean,
    val recentlyAttendedSacrament: Boolean,
    val doNotContactDate: Long?,
    val lastReassignedDate: Long?,
    val goalsLastUpdatedDate: Long?,
    val foundByPersonId: String?,
)

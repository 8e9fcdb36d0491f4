/*
 * Holds one set of people-search options, with a default for every field, so callers set only what
 * differs and derive variants with copy(). Being Serializable, the whole set can pass through Java
 * serialization.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable
import java.util.ArrayList

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings

/**
 * Every Boolean defaults to false except isExcludeFoundByOnly, which defaults to true, so a bare
 * SearchPeopleParams() still sets that flag. Nullable fields default to null, which stays
 * distinguishable from an explicit false or empty list. copy() shares the ArrayList instances,
 * which remain mutable behind val, so changing one list affects every copy. The filterSettings and
 * PersonStatus values must be serializable for serialization to succeed.
 */
data class SearchPeopleParams(
    val filterSettings: PersonFilterSettings? = null,
    val isExcludeMembers: Boolean = false,
    val isExcludeCmisMembers: Boolean = false,
    val excludedCmisMembersDoesNotIncludeNonMembersOfRecord: Boolean = false,
    val isCmisMembersOnly: Boolean = false,
    val isExcludeFemales: Boolean = false,
    val isExcludeInvestigators: Boolean = false,
    val isExcludeHideMemberProgress: Boolean = false,
    val isExcludeFollowedOnly: Boolean = false,
    val isExcludeFoundByOnly: Boolean = true,
    val isExcludePeopleWithFollowupDate: Boolean = false,
    val isExcludeOnline: Boolean = false,
    val isExcludeLocal: Boolean = false,
    val isExcludeMerge: Boolean = false,
    val isExcludeNotInArea: Boolean = false,
    val isFullAreaBookPrivacyLevelOnly: Boolean = false,
    val excludedStatuses: ArrayList<PersonStatus> = arrayListOf(),
    val excludedPeopleIds: ArrayList<String> = arrayListOf(),
    val isRequireLatLong: Boolean = false,
    val isShowOnProgressRecord: Boolean? = null,
    val householdIds: ArrayList<String>? = null,
    val personIds: ArrayList<String>? = null,
    val isNotSentNotice: Boolean? = null,
    val isContactMethodOnly: Boolean = false,
    val isRecentCanceledReferral: Boolean = false,
    val isRecentlySubmittedBaptismFormOnly: Boolean = false,
    val isOnDateForBaptismOnly: Boolean = false,
    val isExcludeOnDateForBaptism: Boolean = false,
    val isRecentlyAttendedSacramentOnly: Boolean = false,
    val isExcludeRecentlyAttendedSacrament: Boolean = false,
    val belongsToStandardGroupId: Long? = null,
    val withFuturePlansOnly: Boolean = false,
    val isExcludeDoNotContact: Boolean = false,
    val isReturningMembersOnly: Boolean = false
) : Serializable

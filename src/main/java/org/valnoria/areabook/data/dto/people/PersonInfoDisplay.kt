/*
 * Bundles a person, their household and precomputed display strings, flags and resource ids into
 * one read-only object. The contact-related inputs go on to PersonContactInfoDisplay, which holds
 * the person and household that the getters below read from.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.util.willShowOnProgressRecord

/**
 * No formatting happens here: the caller computes every display string and resource id.
 */
class PersonInfoDisplay(
    person: Person,
    household: Household,
    displayablePersonSocialMedia: List<DisplayablePersonSocialMedia>,
    countryName: String?,
    val isFollowing: Boolean,
    val isByCompanion: Boolean,
    val isPrimarySteward: Boolean,
    val genderDisplay: String?,
    val ageDisplay: String?,
    val stewardshipDisplay: String?,
    val householdMembers: List<Person>,
    val findingSourceDisplay: String?,
    val prefLangDisplay: String?,
    val originDisplay: String,
    val isReturningMember: Boolean,
    val isShowDebugData: Boolean,
    val isSomeInfoPrivate: Boolean,
    val typeDisplayResInt: Int,
    val privacyNoticeStatusDisplayString: String?,
    val privacyNoticeStatusIconColorResInt: Int?,
    preferredContactMethodName: String?,
    val isDoNotContact: Boolean,
    val foundByPerson: Person?,
): PersonContactInfoDisplay(
    person = person,
    household = household,
    displayablePersonSocialMedia = displayablePersonSocialMedia,
    countryName = countryName,
    preferredContactMethodName = preferredContactMethodName,
) {
    /**
     * Each getter reads the person on every access, so later changes to it show through.
     */
    val backgroundInfo get() = person.backgroundInformation
    val missionCampaignId get() = person.missionCampaignId
    val serverCreateDate get() = person.serverCreateDate
    /**
     * Computed by the willShowOnProgressRecord extension on each access.
     */
    val willShowOnProgressRecord get() = person.willShowOnProgressRecord
    val personStatus get() = person.status
    /**
     * Null when the household has no loaded country.
     */
    val privacyLevel: PrivacyLevel? get() = household.loadedCountry?.privacyLevel
    val personId get() = person.id
    val personCmisId get() = person.cmisId
}

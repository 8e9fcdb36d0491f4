package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.core.data.dto.AppType
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.isByuPathwayFindingSource
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral

/**
 * Tells which kind of referral a person's referral is, from the person's finding source and the
 * referral's app and loaded offer items (the same precedence as the timeline's referral items).
 */
object ReferralInfoParser {

    /**
     * Null until both the person and the referral are known.
     */
    fun getReferralType(person: Person?, personReferral: PersonReferral?): PersonReferralType? {
        if (person == null || personReferral == null) return null

        val findingSourceType = person.findingSourceId?.let { FindingSourceType.fromFindingSourceId(it) }
        val appId = personReferral.appId

        return when {
            findingSourceType == FindingSourceType.ChurchActivity -> PersonReferralType.LOCAL_UNIT_ACTIVITY
            findingSourceType?.isByuPathwayFindingSource() == true -> PersonReferralType.BYU_PATHWAY
            personReferral.getLoadedHasEnglishClassOfferItem() == true -> PersonReferralType.ENGLISH_LEARNER
            person.foundByPersonId != null && appId != null && AppType.fromTypeInt(appId) == AppType.MemberReferralProxy -> PersonReferralType.MEMBER
            personReferral.loadedHasMemberDrivenInitiativeOfferItem == true -> PersonReferralType.MEMBER_DRIVEN_INITIATIVE
            personReferral.getLoadedOfferItemsHasMediaOffer() -> PersonReferralType.MEDIA
            else -> PersonReferralType.MISSIONARY
        }
    }
}

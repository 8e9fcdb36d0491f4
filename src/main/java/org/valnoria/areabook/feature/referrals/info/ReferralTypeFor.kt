/*
 * Derives a referral type from a person's referral offer items, finding source and app, testing
 * them in a fixed priority order.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.core.data.dto.AppType
import org.valnoria.areabook.core.data.dto.AppType.MemberReferralProxy
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.PersonReferralType.BYU_PATHWAY
import org.valnoria.areabook.core.data.dto.people.PersonReferralType.ENGLISH_LEARNER
import org.valnoria.areabook.core.data.dto.people.PersonReferralType.MEDIA
import org.valnoria.areabook.core.data.dto.people.PersonReferralType.MEMBER
import org.valnoria.areabook.core.data.dto.people.PersonReferralType.MEMBER_DRIVEN_INITIATIVE
import org.valnoria.areabook.core.data.dto.people.PersonReferralType.MISSIONARY
import org.valnoria.areabook.core.data.dto.people.isByuPathwayFindingSource
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral

/**
 * Returns null unless both person and referral are non-null, and otherwise always yields a type,
 * with MISSIONARY as the fallback.
 */
internal suspend fun referralTypeFor(
    person: Person?,
    personReferral: PersonReferral?
): PersonReferralType? =
    if (person != null && personReferral != null) {
        // The first matching branch wins, so a referral with both an English class offer item and
        // a media offer becomes ENGLISH_LEARNER.
        when {
            personReferral.getLoadedHasEnglishClassOfferItem() == true -> ENGLISH_LEARNER
            personReferral.loadedHasMemberDrivenInitiativeOfferItem == true -> MEMBER_DRIVEN_INITIATIVE
            personReferral.getLoadedOfferItemsHasMediaOffer() -> MEDIA
            // An unknown finding source id gives a null type, which does not match BYU_PATHWAY.
            person.findingSourceId?.let { findingSourceId ->
                val findingSourceType = FindingSourceType.fromFindingSourceId(findingSourceId)
                findingSourceType?.isByuPathwayFindingSource() == true
            } == true -> BYU_PATHWAY
            // A null appId, or any app type other than MemberReferralProxy, falls through to
            // MISSIONARY.
            personReferral.appId?.let { AppType.fromTypeInt(it) } == MemberReferralProxy -> MEMBER
            else -> MISSIONARY
        }
    } else
        null

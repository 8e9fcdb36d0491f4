package org.valnoria.areabook.domain.person

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds

// Orders newest referrals first; member referrals weigh 100x and Boncom campaign referrals 10x their date value.
fun <T> ReferralDateDescComparator() = Comparator { first: T, second: T ->
    val secondValue = (second as ListPerson).referralDate?.toLocalDate()?.toMilliseconds()?.let {
        // The member check comes first, so a member referral with a campaign id gets only 100x.
        if (second.isMemberReferral()) it * 100 else if (second.loadedHasBoncomCampaignId == true) it * 10 else it
    }
    val firstValue = (first as ListPerson).referralDate?.toLocalDate()?.toMilliseconds()?.let {
        if (first.isMemberReferral()) it * 100 else if (first.loadedHasBoncomCampaignId == true) it * 10 else it
    }

    // Comparing second against first gives descending order; a missing date counts as 0 and sorts last.
    return@Comparator (secondValue ?: 0L).compareTo(firstValue ?: 0L)
}

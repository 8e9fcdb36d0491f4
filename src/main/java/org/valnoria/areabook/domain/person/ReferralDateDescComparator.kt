package org.valnoria.areabook.domain.person

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds

// Orders newest referrals first; member referrals weigh 100x and Boncom campaign referrals 10x their date value.
fun <T> ReferralDateDescComparator() = Comparator { o: T, o1: T ->
    val l1 = (o1 as ListPerson).referralDate?.toLocalDate()?.toMilliseconds()?.let {
        // The member check comes first, so a member referral with a campaign id gets only 100x.
        if (o1.isMemberReferral()) it * 100 else if (o1.loadedHasBoncomCampaignId == true) it * 10 else it
    }
    val l2 = (o as ListPerson).referralDate?.toLocalDate()?.toMilliseconds()?.let {
        if (o.isMemberReferral()) it * 100 else if (o.loadedHasBoncomCampaignId == true) it * 10 else it
    }

    // Comparing o1 against o gives descending order; a missing date counts as 0 and sorts last.
    return@Comparator (l1 ?: 0L).compareTo(l2 ?: 0L)
}

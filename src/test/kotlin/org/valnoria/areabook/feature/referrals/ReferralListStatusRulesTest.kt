package org.valnoria.areabook.feature.referrals

import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.ui.extensions.referralListStatus

/**
 * The referral inbox's status rule: a referral is unread until viewed (one older than a month counts as
 * viewed), unread wins over any contact date, and any contact or contact attempt puts it in contact.
 */
class ReferralListStatusRulesTest {

    private fun daysAgo(days: Long) = LocalDate.now().minusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun referral(referred: Long, viewed: Long? = null, attempted: Long? = null, contacted: Long? = null) = ListPerson(
        id = "p", status = PersonStatus.INTERESTED, referralDate = referred,
        referralViewedDate = viewed, referralContactAttemptDate = attempted, referralContactDate = contacted,
    ).referralListStatus

    @Test
    fun statusFollowsViewedThenContactDates() {
        assertEquals(ReferralListStatus.Unread, referral(referred = daysAgo(2)))
        assertEquals(ReferralListStatus.Unread, referral(referred = daysAgo(2), contacted = daysAgo(1)))
        assertEquals(ReferralListStatus.NotAttempted, referral(referred = daysAgo(40)))
        assertEquals(ReferralListStatus.NotAttempted, referral(referred = daysAgo(2), viewed = daysAgo(1)))
        assertEquals(ReferralListStatus.InContact, referral(referred = daysAgo(2), viewed = daysAgo(1), attempted = daysAgo(1)))
        assertEquals(ReferralListStatus.InContact, referral(referred = daysAgo(2), viewed = daysAgo(1), contacted = daysAgo(1)))
    }
}

/*
 * Supplies exactly two pages: position 0 lists UNCONTACTED referrals under the not-attempted
 * title, and position 1 lists ATTEMPTED referrals.
 */
package org.valnoria.areabook.view.uncontacted

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.view.uncontacted.referrals.UncontactedReferralsFragment
import org.valnoria.areabook.view.util.toResourceString

/**
 * With this behavior, only the visible page's fragment is resumed, and the other page stays at
 * most started.
 */
class UncontactedPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> R.string.not_attempted.toResourceString()
            1 -> R.string.attempted.toResourceString()
            else -> null
        }
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields the ATTEMPTED page; getCount keeps positions to 0 and
        // 1.
        return if (position == 0) {
            UncontactedReferralsFragment.newInstance(PersonReferralStatus.UNCONTACTED)
        } else {
            UncontactedReferralsFragment.newInstance(PersonReferralStatus.ATTEMPTED)
        }
    }

    override fun getCount() = 2
}

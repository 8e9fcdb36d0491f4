/*
 * Supplies the notices view pager with two pages: position 0 is the not-sent fragment and position
 * 1 is the pending fragment. Each page also has a localized title.
 */
package org.valnoria.areabook.view.dataprivacy.notices

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import org.valnoria.areabook.R
import org.valnoria.areabook.view.dataprivacy.notices.notsent.NotSentNoticesFragment
import org.valnoria.areabook.view.dataprivacy.notices.pending.PendingNoticesFragment
import org.valnoria.areabook.view.util.toResourceString

/**
 * With this behavior, only the visible page reaches RESUMED; the other page stays at STARTED.
 */
class NoticesPagerAdapter(fm: FragmentManager)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> R.string.not_sent.toResourceString()
            // Positions outside 0 and 1 get no title.
            1 -> R.string.pending.toResourceString()
            else -> null
        }
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            // Every position except 0 falls through to the pending fragment; getCount keeps
            // positions at 0 or 1.
            0 -> NotSentNoticesFragment.newInstance()
            else -> PendingNoticesFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 2
    }

}

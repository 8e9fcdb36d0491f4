/*
 * Supplies the three unreported pages in a fixed order (lessons, commitments, contacts), with
 * titles by position. The resume-only-current behavior means only the visible page reaches the
 * resumed state.
 */
package org.valnoria.areabook.view.unreported

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import org.valnoria.areabook.R
import org.valnoria.areabook.view.unreported.commitments.UnreportedCommitmentsFragment
import org.valnoria.areabook.view.unreported.contacts.UnreportedContactsFragment
import org.valnoria.areabook.view.unreported.lessons.UnreportedLessonsFragment
import org.valnoria.areabook.view.util.toResourceString

class UnreportedPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> R.string.lessons.toResourceString()
            1 -> R.string.commitments.toResourceString()
            2 -> R.string.contacts.toResourceString()
            else -> null
        }
    }

    /**
     * Builds a new page on each call; any position other than 0 or 1 gives contacts, whereas
     * getPageTitle returns null outside 0 to 2.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> UnreportedLessonsFragment.newInstance()
            1 -> UnreportedCommitmentsFragment.newInstance()
            else -> UnreportedContactsFragment.newInstance()
        }
    }

    /**
     * Must match the positions above; the fragment's start indices 1 and 2 rely on this order.
     */
    override fun getCount(): Int {
        return 3
    }

}

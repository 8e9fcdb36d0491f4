/*
 * Supplies two pager pages of unit requests. Position 0 is titled not sent and holds
 * UnitRequestListFragment.newInstance(false). Position 1 is titled returned and holds
 * newInstance(true). getCount fixes the count at two, so titles and items must stay in step with
 * it.
 */
package org.valnoria.areabook.view.unitrequests

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toResourceString

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
 */
class UnitRequestsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> R.string.not_sent.toResourceString()
            1 -> R.string.returned.toResourceString()
            else -> { null }
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Every position other than 0 gets the returned list.
            0 -> UnitRequestListFragment.newInstance(false)
            else -> UnitRequestListFragment.newInstance(true)
        }
    }

    override fun getCount(): Int
    {
        return 2
    }

}

/*
 * Supplies the two pages of the goal list: position 0 is the incomplete tab and position 1 the
 * completed tab, each a new GoalListFragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page is resumed.
 */
package org.valnoria.areabook.view.goal.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toResourceString

class GoalListPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> R.string.incomplete.toResourceString()
            1 -> R.string.completed.toResourceString()
            else -> null
        }
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields the completed tab, while getPageTitle returns null for
        // positions past 1.
        return when (position) {
            0 -> GoalListFragment.newInstance(false)
            else -> GoalListFragment.newInstance(true)
        }
    }

}

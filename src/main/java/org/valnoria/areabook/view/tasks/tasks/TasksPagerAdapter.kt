/*
 * Supplies the two pages of the tasks pager. Position 0 is titled incomplete and position 1
 * completed, and each page is a TaskListFragment whose flag is true only for position 0.
 */
package org.valnoria.areabook.view.tasks.tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.R
import org.valnoria.areabook.view.tasks.tasklist.TaskListFragment
import org.valnoria.areabook.view.util.toResourceString

class TasksPagerAdapter: FragmentPagerAdapter {

    @Suppress("DEPRECATION")
    constructor(fm: FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> R.string.incomplete.toResourceString()
            1 -> R.string.completed.toResourceString()
            else -> null
        }
    }

    override fun getItem(position: Int): Fragment {
        return TaskListFragment.newInstance(position == 0)
    }

    override fun getCount(): Int {
        return 2
    }
}

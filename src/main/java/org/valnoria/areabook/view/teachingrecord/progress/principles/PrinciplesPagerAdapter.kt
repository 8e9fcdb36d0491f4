/*
 * Supplies two tabs, before and after baptism, each backed by a new `PrinciplesFragment`.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toResourceString

/**
 * Only the visible page's fragment is resumed.
 */
class PrinciplesPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 2

    override fun getPageTitle(position: Int) =
        when(position) {
            0 -> R.string.before_baptism.toResourceString()
            1 -> R.string.after_baptism.toResourceString()
            else -> null
        }
    /**
     * Position 0 passes true (before baptism) and position 1 passes false.
     */
    override fun getItem(position: Int): Fragment = PrinciplesFragment.newInstance(position == 0)
}

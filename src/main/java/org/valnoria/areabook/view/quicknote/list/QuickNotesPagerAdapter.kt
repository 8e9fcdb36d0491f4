/*
 * Supplies the two pages of the quick note pager. Each page is a QuickNoteListFragment told
 * whether it lists unused notes, and each has a matching tab title; only the current page is
 * resumed.
 */
package org.valnoria.areabook.view.quicknote.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toResourceString

/**
 * Page 0 lists the unused quick notes and page 1 the used ones.
 */
class QuickNotesPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    /**
     * Position 0 gives unusedMode true, and any other position, here only 1, gives false.
     */
    override fun getItem(position: Int): Fragment = QuickNoteListFragment.newInstance(unusedMode = position == 0)

    override fun getPageTitle(position: Int): CharSequence =
        (if (position == 0) R.string.button_unused else R.string.button_used).toResourceString()
}

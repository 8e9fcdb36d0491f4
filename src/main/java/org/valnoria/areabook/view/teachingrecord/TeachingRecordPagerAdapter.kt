/*
 * Supplies one fragment per entry in tabs for a person's teaching record and keeps typed
 * references to them. updateTabs forces every page to be instantiated inside a
 * startUpdate/finishUpdate pair, files each fragment as the starting one or an other one and into
 * its per-tab field, then tells every fragment whether it is selected. As the pager's page-change
 * listener, onPageSelected repeats that selection broadcast. updateTabs must run before
 * onPageSelected or before any field is read, because the fields are lateinit and throw until they
 * are assigned.
 */
package org.valnoria.areabook.view.teachingrecord

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import org.valnoria.areabook.R
import org.valnoria.areabook.view.teachingrecord.goals.TeachingRecordGoalsFragment
import org.valnoria.areabook.view.teachingrecord.profile.TeachingRecordProfileFragment
import org.valnoria.areabook.view.teachingrecord.progress.TeachingRecordProgressFragment
import org.valnoria.areabook.view.teachingrecord.timeline.TeachingRecordTimelineFragment
import org.valnoria.areabook.view.util.toResourceString

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach RESUMED, while
 * the others stop at STARTED.
 */
class TeachingRecordPagerAdapter(
    fm: FragmentManager,
    private val personId: String,
    val tabs: ArrayList<TeachingRecordTab>,
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), ViewPager.OnPageChangeListener {

    /**
     * Assigned only when startPosition matches an index of tabs, so if it never matches, reading
     * this throws.
     */
    lateinit var startingFragment: TeachingRecordTabFragment<*>
    lateinit var otherFragments: MutableList<TeachingRecordTabFragment<*>>

    // Tab fragment accessors
    lateinit var profileFragment: TeachingRecordProfileFragment
    lateinit var progressFragment: TeachingRecordProgressFragment
    lateinit var timelineFragment: TeachingRecordTimelineFragment
    lateinit var goalsFragment: TeachingRecordGoalsFragment

    override fun getPageTitle(position: Int): CharSequence {
        return when (tabs[position]) {
            TeachingRecordTab.Profile -> R.string.profile.toResourceString()
            TeachingRecordTab.Progress -> R.string.progress.toResourceString()
            TeachingRecordTab.Timeline -> R.string.timeline.toResourceString()
            TeachingRecordTab.Goals -> R.string.goals.toResourceString()
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (tabs[position]) {
            TeachingRecordTab.Progress -> TeachingRecordProgressFragment.newInstance(personId)
            TeachingRecordTab.Timeline -> TeachingRecordTimelineFragment.newInstance(personId)
            TeachingRecordTab.Profile -> TeachingRecordProfileFragment.newInstance(personId)
            TeachingRecordTab.Goals -> TeachingRecordGoalsFragment.newInstance(personId)
        }
    }

    override fun getCount() = tabs.size

    fun updateTabs(viewPager: ViewPager, startPosition: Int) {
        startUpdate(viewPager)

        // A fresh list is made on each call, so fragments from an earlier call are not kept here.
        otherFragments = mutableListOf()
        tabs.forEachIndexed { index, tab ->
            val fragment = instantiateItem(viewPager, index) as TeachingRecordTabFragment<*>
            if (index == startPosition) {
                startingFragment = fragment
            } else {
                otherFragments.add(fragment)
            }

            // Only tabs present in the list set their field, and with a repeated tab the later
            // index wins.
            when (tab) {
                TeachingRecordTab.Profile -> profileFragment = fragment as TeachingRecordProfileFragment
                TeachingRecordTab.Timeline -> timelineFragment = fragment as TeachingRecordTimelineFragment
                TeachingRecordTab.Progress -> progressFragment = fragment as TeachingRecordProgressFragment
                TeachingRecordTab.Goals -> goalsFragment = fragment as TeachingRecordGoalsFragment
            }
        }
        finishUpdate(viewPager)

        // Runs after finishUpdate, so the new fragments have been committed before they are told
        // their selection state.
        notifyTabSelected(startPosition)
    }

    private fun getTabFragmentByTab(tab: TeachingRecordTab): TeachingRecordTabFragment<*> = when (tab) {
        TeachingRecordTab.Profile -> profileFragment
        TeachingRecordTab.Timeline -> timelineFragment
        TeachingRecordTab.Progress -> progressFragment
        TeachingRecordTab.Goals -> goalsFragment
    }

    private fun notifyTabSelected(position: Int) {
        // Each fragment gets true only at the given index, so tabs [Profile, Progress, Timeline]
        // with position 1 yield false, true, false. Only the fields for listed tabs are read.
        tabs.forEachIndexed { index, tab ->
            getTabFragmentByTab(tab).onATabSelected(index == position)
        }
    }

    override fun onPageSelected(position: Int) {
        notifyTabSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

/*
 * Builds three view pager pages, each a KeyIndicatorsFragment for one frequency, matched to a
 * title by position: 0 daily, 1 weekly, 2 monthly.
 */
package org.valnoria.areabook.view.keyindicators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.view.util.toResourceString

/**
 * With this behavior only the page on screen is resumed; pages beside it go no further than
 * started.
 */
class KeyIndicatorsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int) : CharSequence? {
        return when (position) {
            0 -> R.string.daily.toResourceString()
            1 -> R.string.weekly.toResourceString()
            2 -> R.string.monthly.toResourceString()
            else -> null
        }
    }

    /**
     * Any position other than 0 or 1 gives the monthly page, while getPageTitle returns null past
     * 2.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> KeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.DAILY)
            1 -> KeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.WEEKLY)
            else -> KeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.MONTHLY)
        }
    }

    override fun getCount(): Int {
        return 3
    }

}

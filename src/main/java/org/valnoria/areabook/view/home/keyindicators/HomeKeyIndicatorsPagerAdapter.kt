/*
 * Supplies three home pages (daily, weekly and monthly), each a HomeKeyIndicatorsFragment built
 * for its frequency.
 */
package org.valnoria.areabook.view.home.keyindicators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

/**
 * With this behavior only the visible page is resumed, but off-screen pages still reach STARTED,
 * so their onStart loads run too.
 */
class HomeKeyIndicatorsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HomeKeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.DAILY)
            1 -> HomeKeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.WEEKLY)
            else -> HomeKeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.MONTHLY)
        }
    }

    override fun getCount(): Int {
        return 3
    }

}

/*
 * Supplies a ViewPager with three InsightsKeyIndicatorsFragment pages, for daily, weekly and
 * monthly, which all share one zone, district and area selection. Live fragments are tracked by
 * position in registeredFragments, so refreshFragments can push a new selection into pages that
 * already exist. Pages created later pick up the selection from the updated fields in getItem.
 * Only the current page is resumed, per BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class InsightsKeyIndicatorsPagerAdapter(val fm: FragmentManager, var selectedZone: String?, var selectedDistrict: String?, var selectedArea: String?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val registeredFragments : SparseArray<Fragment> = SparseArray()

    override fun getCount(): Int {
        // This count must match the getItem branches, so position 0 is daily, 1 is weekly and 2 is
        // monthly.
        return 3
    }

    override fun getItem(position: Int): Fragment {
       return when (position) {
            0 -> InsightsKeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.DAILY, selectedZone, selectedDistrict, selectedArea)
            1 -> InsightsKeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.WEEKLY, selectedZone, selectedDistrict, selectedArea)
            else -> InsightsKeyIndicatorsFragment.newInstance(KeyIndicatorFrequency.MONTHLY, selectedZone, selectedDistrict, selectedArea)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super can return a fragment restored from saved state without calling getItem.
        // Registering here covers both that case and new fragments.
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is removed first, so a later refresh never touches a page being torn down.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * The fields are updated first, so pages built afterwards get the new selection. Each
     * registered page then gets the new values before dataSetChanged reloads it. Positions with no
     * live fragment return null and are skipped.
     */
    fun refreshFragments(pagerInstance: ViewGroup, selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        this.selectedZone = selectedZone
        this.selectedDistrict = selectedDistrict
        this.selectedArea = selectedArea

        for (i in 0 until count) {
            (registeredFragments.get(i) as InsightsKeyIndicatorsFragment?)?.selectedZone = selectedZone
            (registeredFragments.get(i) as InsightsKeyIndicatorsFragment?)?.selectedDistrict = selectedDistrict
            (registeredFragments.get(i) as InsightsKeyIndicatorsFragment?)?.selectedArea = selectedArea
            (registeredFragments.get(i) as InsightsKeyIndicatorsFragment?)?.dataSetChanged()
        }
    }
}

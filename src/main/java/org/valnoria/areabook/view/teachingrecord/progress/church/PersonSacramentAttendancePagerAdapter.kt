/*
 * Creates one list page per year for NUMBER_OF_SACRAMENT_YEARS pages. Each page gets how many
 * years back it lies, so position 99 gets 0 (the current year) and position 0 gets 99. Only the
 * visible page is resumed.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList.PersonSacramentAttendanceListFragment

class PersonSacramentAttendancePagerAdapter constructor(fm: FragmentManager)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = NUMBER_OF_SACRAMENT_YEARS

    override fun getItem(position: Int): Fragment {
        return PersonSacramentAttendanceListFragment.newInstance(NUMBER_OF_SACRAMENT_YEARS - 1 - position)
    }
}

/*
 * Screen operations the presenter calls to show a list of areas with header settings and to scroll
 * back to the top.
 */
package org.valnoria.areabook.view.leader.missionaries

import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.view.BaseErrorView

interface LeaderMissionariesView : BaseErrorView {

    fun bindAreas(areas: List<ProsAreaInfo>, hideHeaders: Boolean, groupByDistrict: Boolean)

    fun scrollToTop()

}

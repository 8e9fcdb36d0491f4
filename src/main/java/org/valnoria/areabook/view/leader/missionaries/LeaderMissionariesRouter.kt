/*
 * Navigation and toolbar operations the hosting activity supplies to the missionaries presenter,
 * including a settable listener for toolbar clicks.
 */
package org.valnoria.areabook.view.leader.missionaries

interface LeaderMissionariesRouter {

    fun setToolbarTitle(title: String?, showCaret: Boolean)

    fun moveToLeaderMissionariesFilter(selectedZone: String?, selectedDistrict: String?)

    fun moveToArea(areaId: Long)

    var toolbarClickedListener: LeaderMissionariesToolbarClickedListener?

}

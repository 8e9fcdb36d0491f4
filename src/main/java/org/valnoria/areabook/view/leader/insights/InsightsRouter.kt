/*
 * Router contract that the presenter uses for the initial filter values, the toolbar title and
 * click listener, and navigation to the missionaries filter.
 */
package org.valnoria.areabook.view.leader.insights

import org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesToolbarClickedListener

interface InsightsRouter {
    val initialSelectedZone: String?

    val initialSelectedDistrict: String?

    val initialSelectedArea: String?

    var toolbarClickedListener: LeaderMissionariesToolbarClickedListener?

    fun moveToLeaderMissionariesFilter(selectedZone: String?, selectedDistrict: String?, selectedArea: String?)

    /**
     * showCaret controls whether the title shows a caret.
     */
    fun setToolbarTitle(title: String, showCaret: Boolean)
}

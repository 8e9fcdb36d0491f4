/*
 * A single-method callback fired when the missionaries toolbar is clicked.
 */
package org.valnoria.areabook.view.leader.missionaries

fun interface LeaderMissionariesToolbarClickedListener {

    fun onLeaderMissionariesToolbarClicked()

}

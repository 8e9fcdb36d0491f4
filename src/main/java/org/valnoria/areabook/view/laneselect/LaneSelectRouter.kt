/*
 * Lets the lane presenter close the screen once a lane is chosen.
 */
package org.valnoria.areabook.view.laneselect

interface LaneSelectRouter {

    fun leave()
}

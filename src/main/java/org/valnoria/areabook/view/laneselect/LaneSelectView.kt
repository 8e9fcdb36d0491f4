/*
 * One method per lane, each checking that lane's radio button.
 */
package org.valnoria.areabook.view.laneselect

interface LaneSelectView {

    fun setProductionSelected()

    fun setStageSelected()

    fun setTestSelected()

    fun setDevelopmentSelected()

    fun setMtcSelected()

}

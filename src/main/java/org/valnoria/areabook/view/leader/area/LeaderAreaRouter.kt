/*
 * Navigation actions a leader-area screen asks its host for, plus the shown area's id.
 */
package org.valnoria.areabook.view.leader.area

interface LeaderAreaRouter {
    fun getAreaId(): Long

    fun moveToSyncProgress()

    fun callPhone(number: String)

    fun textPhone(number: String)

    fun moveToInsights(areaName: String?)

    fun moveToGoogleMaps(address: String)
}

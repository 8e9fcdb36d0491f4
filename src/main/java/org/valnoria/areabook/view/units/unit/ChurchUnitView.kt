/*
 * Screen contract for a church unit. Besides error and loading states, it receives a title, an
 * address, meeting times, a missing-data notice and the organization rows.
 */
package org.valnoria.areabook.view.units.unit

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.LoadingDataView

interface ChurchUnitView: BaseErrorView, LoadingDataView {

    fun setToolbarTitle(title: String?)
    fun addAddress(address: String)
    fun addSacramentMeetingTime(time: String)
    fun addLocalTime(time: String)
    fun showMissingDataMessage()
    fun bindOrganizations(organizations: List<ChurchUnitOrganizationInfo>)

}

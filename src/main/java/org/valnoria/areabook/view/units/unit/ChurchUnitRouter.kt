/*
 * Contact and navigation actions that a unit screen hands off elsewhere, plus the id of the unit
 * being shown.
 */
package org.valnoria.areabook.view.units.unit

import org.valnoria.areabook.core.data.dto.people.CallingOrganization

interface ChurchUnitRouter {
    fun textPhone(number: String)
    fun callPhone(number: String)
    fun sendEmail(email: String)
    fun openGoogleMaps(address: String)
    fun moveToChurchUnitOrganization(organization: CallingOrganization)
    fun getUnitId(): Long
}

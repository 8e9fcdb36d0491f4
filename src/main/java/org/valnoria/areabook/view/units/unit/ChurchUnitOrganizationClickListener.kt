/*
 * Receives taps on a church unit organization item, along with that item's info.
 */
package org.valnoria.areabook.view.units.unit

interface ChurchUnitOrganizationClickListener {
    fun onChurchUnitOrganizationClicked(organizationInfo: ChurchUnitOrganizationInfo)
}

/*
 * Callback through which a member row reports a tap, passing that row's member info.
 */
package org.valnoria.areabook.view.units.unit.organization

import org.valnoria.areabook.view.units.unit.ChurchUnitMemberInfo

interface ChurchUnitOrganizationMemberClickListener {

    fun onChurchUnitOrganizationMemberClicked(memberInfo: ChurchUnitMemberInfo)

}

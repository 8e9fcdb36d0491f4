/*
 * Lets the presenter show the loaded organization members, and BaseErrorView supplies the error
 * display.
 */
package org.valnoria.areabook.view.units.unit.organization

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.units.unit.ChurchUnitMemberInfo

interface ChurchUnitOrganizationView : BaseErrorView {
    fun bindMembers(members: List<ChurchUnitMemberInfo>)
}

/*
 * Pairs a calling organization with the name shown for it in a list.
 */
package org.valnoria.areabook.view.units.unit

import org.valnoria.areabook.core.data.dto.people.CallingOrganization

data class ChurchUnitOrganizationInfo(val organization: CallingOrganization, val organizationName: String)

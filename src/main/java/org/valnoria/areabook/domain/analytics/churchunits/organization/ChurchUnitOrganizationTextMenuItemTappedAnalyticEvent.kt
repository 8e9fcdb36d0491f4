/*
 * Analytic event for tapping the text menu item of a church unit organization, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.churchunits.organization

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ChurchUnitOrganizationTextMenuItemTappedAnalyticEvent: AnalyticEvent("Church Unit Organization - text menu item tapped")

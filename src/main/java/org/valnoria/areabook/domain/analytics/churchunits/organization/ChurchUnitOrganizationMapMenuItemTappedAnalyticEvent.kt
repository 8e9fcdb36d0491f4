/*
 * Analytic event for tapping the map menu item of a church unit organization, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.churchunits.organization

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ChurchUnitOrganizationMapMenuItemTappedAnalyticEvent: AnalyticEvent("Church Unit Organization - map menu item tapped")

/*
 * A fixed-name analytic event with no attributes, for tapping a person in the nurture list.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NurtureListPersonTappedAnalyticEvent : AnalyticEvent("Nurture List - Person tapped")

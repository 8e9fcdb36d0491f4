/*
 * A fixed-name analytic event with no attributes, for tapping share on a nurture list person.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NurtureListPersonShareTappedAnalyticEvent : AnalyticEvent("Nurture List - Person share tapped")

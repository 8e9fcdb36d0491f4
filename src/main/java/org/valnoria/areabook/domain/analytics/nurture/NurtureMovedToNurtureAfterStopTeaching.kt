/*
 * A fixed-name analytic event with no attributes, for moving a person to Nurture after Stop
 * Teaching.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NurtureMovedToNurtureAfterStopTeaching : AnalyticEvent("Nurture - Moved to Nurture after Stop Teaching")

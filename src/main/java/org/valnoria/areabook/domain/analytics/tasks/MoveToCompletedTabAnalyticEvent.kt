/*
 * An attribute-free analytic event for moving to the completed tasks tab.
 */
package org.valnoria.areabook.domain.analytics.tasks

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class MoveToCompletedTabAnalyticEvent: AnalyticEvent("Completed Tasks - moved to tab") {
}

/*
 * An analytic event with a fixed name and no attributes, for tapping yes to record shared content.
 */
package org.valnoria.areabook.domain.analytics.suggestedcontent

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SuggestedContentTapYesToRecordContactAnalyticEvent: AnalyticEvent("Suggested Content - yes tapped to record content shared") {
}

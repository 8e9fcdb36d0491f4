/*
 * An analytic event with a fixed name and no attributes, for tapping Share Gospel Library Content
 * on the progress tab.
 */
package org.valnoria.areabook.domain.analytics.suggestedcontent

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SuggestedContentTapShareGospelLibraryContentAnalyticEvent: AnalyticEvent("Suggested Content - Share Gospel Library Content tapped in teaching record progress tab") {
}

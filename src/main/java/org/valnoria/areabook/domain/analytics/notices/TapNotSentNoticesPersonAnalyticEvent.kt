/*
 * A fixed-name analytic event with no attributes, for tapping a person under not-sent notices.
 */
package org.valnoria.areabook.domain.analytics.notices

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapNotSentNoticesPersonAnalyticEvent : AnalyticEvent("Not Sent Notices - Tap person")

/*
 * A fixed-name analytic event with no attributes, for tapping a person under pending notices.
 */
package org.valnoria.areabook.domain.analytics.notices

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapPendingNoticesPersonAnalyticEvent : AnalyticEvent("Pending Notices - Tap person")

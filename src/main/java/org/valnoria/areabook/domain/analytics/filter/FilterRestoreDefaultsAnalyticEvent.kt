/*
 * Declares an analytic event for restoring filter defaults, with no attributes of its own.
 */
package org.valnoria.areabook.domain.analytics.filter

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class FilterRestoreDefaultsAnalyticEvent(

) : AnalyticEvent("Filter - Select restore default")

/*
 * Declares an analytic event with no attributes, named for SMS creation.
 */
package org.valnoria.areabook.domain.analytics.other

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SmsCreatedAnalyticEvent : AnalyticEvent("Other - SMS created")

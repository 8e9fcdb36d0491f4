/*
 * Analytic event built with the fixed values "other" and "SMS created".
 */
package org.valnoria.areabook.core.ui.analytics.util

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SmsCreatedAnalyticEvent : AnalyticEvent("other", "SMS created")

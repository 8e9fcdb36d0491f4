/*
 * Analytic event built with the fixed values "other" and "phone called".
 */
package org.valnoria.areabook.core.ui.analytics.util

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PhoneCalledAnalyticEvent : AnalyticEvent("other", "phone called")

/*
 * A fixed-name analytic event with no attributes, logged when the nurture language changes.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NurtureLanguageChangedAnalyticEvent: AnalyticEvent("Nurture - Language changed")

/*
 * A fixed-name analytic event with no attributes, logged when a nurture save-contact attempt is
 * cancelled.
 */
package org.valnoria.areabook.domain.analytics.nurture

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NurtureSaveContactAttemptCancelledAnalyticEvent : AnalyticEvent("Nurture - Save Contact Attempt Cancelled")

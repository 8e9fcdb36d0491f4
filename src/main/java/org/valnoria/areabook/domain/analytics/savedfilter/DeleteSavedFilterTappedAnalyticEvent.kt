/*
 * Analytic event for tapping Delete Saved Filter; it carries only its fixed name.
 */
package org.valnoria.areabook.domain.analytics.savedfilter

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class DeleteSavedFilterTappedAnalyticEvent : AnalyticEvent("Delete Saved Filter tapped")

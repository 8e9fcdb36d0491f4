/*
 * Analytic event for tapping Edit Saved Filter; it adds no attributes of its own.
 */
package org.valnoria.areabook.domain.analytics.savedfilter

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EditSavedFilterTappedAnalyticEvent : AnalyticEvent("Edit Saved Filter tapped")

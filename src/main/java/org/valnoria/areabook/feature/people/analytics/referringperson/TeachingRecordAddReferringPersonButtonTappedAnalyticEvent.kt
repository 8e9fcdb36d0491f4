/*
 * Analytic event under the "tr" label for tapping the add-referring-person button.
 */
package org.valnoria.areabook.feature.people.analytics.referringperson

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordAddReferringPersonButtonTappedAnalyticEvent : AnalyticEvent("tr", "add referring person")

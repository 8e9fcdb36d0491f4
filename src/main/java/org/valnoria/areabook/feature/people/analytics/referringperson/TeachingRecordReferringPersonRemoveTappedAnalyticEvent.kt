/*
 * Analytic event under the "tr" label whose action label is "referring person removed".
 */
package org.valnoria.areabook.feature.people.analytics.referringperson

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordReferringPersonRemoveTappedAnalyticEvent : AnalyticEvent("tr", "referring person removed")

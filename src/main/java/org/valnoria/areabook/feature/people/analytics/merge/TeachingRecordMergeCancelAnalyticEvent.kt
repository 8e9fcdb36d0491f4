/*
 * Analytic event under the "tr" label for canceling a merge.
 */
package org.valnoria.areabook.feature.people.analytics.merge

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordMergeCancelAnalyticEvent : AnalyticEvent("tr", "cancel merge")

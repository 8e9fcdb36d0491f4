/*
 * Analytic event under the "tr" label for a confirmed merge.
 */
package org.valnoria.areabook.feature.people.analytics.merge

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordMergeConfirmedAnalyticEvent : AnalyticEvent("tr", "merge")

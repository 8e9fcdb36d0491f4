/*
 * Analytic event for tapping add commitments; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddCommitmentsTappedAnalyticEvent : AnalyticEvent("lsn rpt", "tap add commitments")

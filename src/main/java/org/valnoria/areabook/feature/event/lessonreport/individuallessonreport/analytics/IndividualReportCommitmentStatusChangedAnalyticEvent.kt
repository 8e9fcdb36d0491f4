/*
 * Declares an argument-free analytics event that passes two constant strings to AnalyticEvent.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class IndividualReportCommitmentStatusChangedAnalyticEvent: AnalyticEvent("idv lsn rpt", "cmt status change")

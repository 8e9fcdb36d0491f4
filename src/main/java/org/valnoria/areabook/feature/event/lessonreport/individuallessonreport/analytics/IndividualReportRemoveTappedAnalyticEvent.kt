/*
 * Declares an argument-free analytics event that gives AnalyticEvent two constant strings, the
 * first shared with the commitment-status event.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class IndividualReportRemoveTappedAnalyticEvent: AnalyticEvent("idv lsn rpt", "tap remove")

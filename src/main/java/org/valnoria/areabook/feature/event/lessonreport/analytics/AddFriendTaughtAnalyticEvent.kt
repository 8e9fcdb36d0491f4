/*
 * Analytic event for tapping add friend taught; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddFriendTaughtAnalyticEvent : AnalyticEvent("lsn rpt", "tap add friend taught")

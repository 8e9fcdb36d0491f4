/*
 * Analytic event for removing a friend taught; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class RemoveFriendTaughtAnalyticEvent : AnalyticEvent("lsn rpt", "remove friend taught")

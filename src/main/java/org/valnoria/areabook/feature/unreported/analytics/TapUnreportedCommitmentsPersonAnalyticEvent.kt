/*
 * Analytics event posted when a person with unreported commitments is tapped.
 */
package org.valnoria.areabook.feature.unreported.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class TapUnreportedCommitmentsPersonAnalyticEvent : AnalyticEvent("unreported commitment", "tap person")

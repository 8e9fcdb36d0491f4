/*
 * Analytics event posted when a single unreported commitment is tapped.
 */
package org.valnoria.areabook.feature.unreported.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class TapUnreportedCommitmentAnalyticEvent : AnalyticEvent("unreported", "tap commitment")

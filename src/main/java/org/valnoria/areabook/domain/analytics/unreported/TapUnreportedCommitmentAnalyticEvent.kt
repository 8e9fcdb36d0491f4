/*
 * Analytics event with no attributes, for tapping one unreported commitment.
 */
package org.valnoria.areabook.domain.analytics.unreported

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapUnreportedCommitmentAnalyticEvent: AnalyticEvent("Unreported - Tap unreported commitment")

/*
 * Analytic event for tapping cancel on a drop, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.drop

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class DropTapToCancelAnalyticEvent: AnalyticEvent("Drop - Tap on cancel")

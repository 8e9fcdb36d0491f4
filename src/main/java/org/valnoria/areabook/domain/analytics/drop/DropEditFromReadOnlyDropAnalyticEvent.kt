/*
 * Analytic event for tapping edit while a drop is shown read-only, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.drop

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class DropEditFromReadOnlyDropAnalyticEvent: AnalyticEvent("Drop - Read only drop - Tap edit")

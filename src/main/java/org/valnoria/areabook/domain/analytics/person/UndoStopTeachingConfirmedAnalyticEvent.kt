/*
 * Declares a parameterless analytics event sent under its fixed name only.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UndoStopTeachingConfirmedAnalyticEvent : AnalyticEvent("Undo - Undo Stopped Teaching Confirmed")

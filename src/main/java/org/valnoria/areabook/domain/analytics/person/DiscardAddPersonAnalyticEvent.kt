/*
 * Declares a parameterless analytics event that sends nothing but its name.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class DiscardAddPersonAnalyticEvent : AnalyticEvent("Add Person - Cancel - Discard Tapped")

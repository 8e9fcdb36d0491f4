/*
 * Analytic event under "person" whose action label is "cancel discard tap".
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class DiscardAddPersonAnalyticEvent : AnalyticEvent("person", "cancel discard tap")

/*
 * Declares a named analytic event that adds no attributes of its own.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventTeachingChangedToContactAttemptAnalyticEvent: AnalyticEvent("Event - Teaching changed to Contact attempt")

/*
 * Analytic event with category "event" and action "teaching changed to contact", carrying no
 * attributes.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class EventTeachingChangedToContactAttemptAnalyticEvent : AnalyticEvent(category = "event", action = "teaching changed to contact")

/*
 * Marks, with no attributes, that an event was saved with followed persons.
 */
package org.valnoria.areabook.core.domain.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent

class EventSavedWithFollowedPersonsAnalyticEvent : AnalyticEvent("event", "save with followed persons")

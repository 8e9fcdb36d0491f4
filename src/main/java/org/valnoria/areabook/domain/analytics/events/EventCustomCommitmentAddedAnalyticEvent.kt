/*
 * Analytic event for adding a custom commitment to an event, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventCustomCommitmentAddedAnalyticEvent: AnalyticEvent("Event - Custom commitment added")

/*
 * Analytics event with no attributes, for tapping a person in uncontacted followup.
 */
package org.valnoria.areabook.domain.analytics.uncontacted

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapUncontactedFollowupPersonAnalyticEvent: AnalyticEvent("Uncontacted followup - Tap person")

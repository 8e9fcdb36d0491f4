/*
 * Analytics event with no attributes, for tapping edit in uncontacted followup.
 */
package org.valnoria.areabook.domain.analytics.uncontacted

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapUncontactedFollowupPersonEditAnalyticEvent: AnalyticEvent("Uncontacted followup - Tap edit")

/*
 * Analytic event for the follow-after-send toggle, recording the chosen Boolean as one attribute.
 */
package org.valnoria.areabook.domain.analytics.send

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SendTapFollowAfterSendAnalyticEvent(follow: Boolean)
	: AnalyticEvent("Send - Tap to follow after send")
{
	init {
		// The flag is rendered through getHasDataString, matching SendAnalyticEvent's "Following"
		// attribute.
		addAttribute("Follow", getHasDataString(follow))
	}
}

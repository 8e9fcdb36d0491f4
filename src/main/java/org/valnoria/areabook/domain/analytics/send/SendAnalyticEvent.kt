/*
 * Builds the analytic event for a send, summarising the SendInfo into string attributes. These
 * cover household and person counts, the online or local mode, and the mass-reassignment and
 * follow-after flags.
 */
package org.valnoria.areabook.domain.analytics.send

import org.valnoria.areabook.data.dto.SendInfo
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SendAnalyticEvent(sendInfo: SendInfo)
	: AnalyticEvent("Send")
{
	init {
		addAttribute("# Households sent", sendInfo.households.size.toString())
		// Totals people across all households. For example, households with 2 and 3 people give
		// "5", and an empty household list gives "0".
		addAttribute("# Investigators sent", sendInfo.households.sumOf { it.people.size }.toString())
		// An exhaustive when on the Boolean maps true to "Online" and false to "Local".
		addAttribute("Online/Local", when (sendInfo.isOnline) {
			true -> "Online"
			false -> "Local"
		})
		// Both flags are rendered by getHasDataString, the same helper the other Boolean-based
		// events use.
		addAttribute("Mass reassignment", getHasDataString(sendInfo.isMassReassignment))
		addAttribute("Following", getHasDataString(sendInfo.isFollowAfter))
	}
}

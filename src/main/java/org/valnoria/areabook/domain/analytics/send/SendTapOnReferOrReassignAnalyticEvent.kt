/*
 * Analytic event for choosing between refer and reassign on the send screen, recorded as one
 * labelled attribute.
 */
package org.valnoria.areabook.domain.analytics.send

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class SendTapOnReferOrReassignAnalyticEvent(refer: Boolean)
	: AnalyticEvent("Send - Tap on refer or reassign")
{
	init {
		// true reports "Refer" and false reports "Reassign".
		addAttribute("Selected option", when(refer) {
			true -> "Refer"
			false -> "Reassign"
		})
	}
}

/*
 * Logs tapping add-to-group from a person's profile screen.
 */
package org.valnoria.areabook.domain.analytics.groups

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GroupTapAddToGroupFromPersonProfileAnalyticEvent : AnalyticEvent(name = "Custom Group - Tap Add To Group from Person Profile")

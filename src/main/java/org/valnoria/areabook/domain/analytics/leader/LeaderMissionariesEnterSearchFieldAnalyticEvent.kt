/*
 * Fixed-name analytics event, with no attributes, for entering the search field on the missionary
 * areas list.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LeaderMissionariesEnterSearchFieldAnalyticEvent : AnalyticEvent("Leader - Enter search field on missionary areas list")

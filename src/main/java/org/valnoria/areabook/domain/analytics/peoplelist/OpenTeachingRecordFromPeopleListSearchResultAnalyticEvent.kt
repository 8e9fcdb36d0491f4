/*
 * Declares an event with no attributes for opening a teaching record from a people list search
 * result.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class OpenTeachingRecordFromPeopleListSearchResultAnalyticEvent : AnalyticEvent("People List Search - Open teaching record from people list search result")

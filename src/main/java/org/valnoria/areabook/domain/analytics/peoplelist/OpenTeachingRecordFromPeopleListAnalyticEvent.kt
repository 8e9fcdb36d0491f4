/*
 * Declares an event with no attributes for opening a teaching record from the people list.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class OpenTeachingRecordFromPeopleListAnalyticEvent : AnalyticEvent("People List - Open teaching record from people list")

/*
 * Declares an event with no attributes for opening a teaching record from the people list bottom
 * sheet.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class OpenTeachingRecordFromPeopleListBottomSheetAnalyticEvent : AnalyticEvent("People List - Open teaching record from bottom sheet")

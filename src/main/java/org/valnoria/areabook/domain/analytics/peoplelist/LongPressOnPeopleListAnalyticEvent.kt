/*
 * Declares an event with no attributes for a long press on the people list.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LongPressOnPeopleListAnalyticEvent : AnalyticEvent("People List - Long press")

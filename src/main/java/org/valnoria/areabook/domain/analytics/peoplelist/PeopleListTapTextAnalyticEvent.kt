/*
 * Declares an analytic event with no attributes for tapping text on the people list.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PeopleListTapTextAnalyticEvent : AnalyticEvent("People List - Tap text")

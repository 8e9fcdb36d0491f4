/*
 * Declares an event with no attributes for tapping the people picker's people added section.
 */
package org.valnoria.areabook.domain.analytics.peoplepicker

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PeoplePickerTapPeopleAddedSectionAnalyticEvent : AnalyticEvent("People Picker - Tap People Added Section")

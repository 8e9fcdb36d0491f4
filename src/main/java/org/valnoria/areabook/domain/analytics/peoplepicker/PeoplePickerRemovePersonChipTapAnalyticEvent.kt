/*
 * Declares an event with no attributes for tapping a people picker chip to remove a person.
 */
package org.valnoria.areabook.domain.analytics.peoplepicker

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PeoplePickerRemovePersonChipTapAnalyticEvent : AnalyticEvent("People Picker - Tap Remove Person Chip")

/*
 * Declares an event with no attributes for tapping the people list's add person Fab.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AddPersonFromPeopleListFabAnalyticEvent : AnalyticEvent("Add Person Fab - Tapped - From people list")

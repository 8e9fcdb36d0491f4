/*
 * Declares an analytic event with no attributes for choosing a saved people list filter.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PeopleListSavedFilterSelected : AnalyticEvent("People List - Saved Filter selected")

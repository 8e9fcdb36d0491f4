/*
 * Analytic event under "person" for tapping to merge a duplicate.
 */
package org.valnoria.areabook.feature.people.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddPersonMergeDuplicateTappedAnalyticEvent : AnalyticEvent("person", "merge duplicate")

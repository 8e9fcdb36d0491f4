/*
 * Analytic event with a fixed name and no attributes, for saving a person's availabilities.
 */
package org.valnoria.areabook.domain.analytics.availability

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PersonAvailabilitiesSavedAnalyticEvent: AnalyticEvent("Person Availabilities Saved")

/*
 * Analytic event with a fixed name and no attributes, separate from the save event that carries
 * bytes.
 */
package org.valnoria.areabook.domain.analytics.areanote

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AreaNoteNewSaveAnalyticEvent: AnalyticEvent("Area Note - New Note Saved")

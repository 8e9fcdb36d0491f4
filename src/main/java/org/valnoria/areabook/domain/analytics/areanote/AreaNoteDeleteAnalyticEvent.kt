/*
 * Analytic event with a fixed name and no attributes, for deleting a note.
 */
package org.valnoria.areabook.domain.analytics.areanote

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AreaNoteDeleteAnalyticEvent: AnalyticEvent("Area Note - Note Deleted")

/*
 * Declares a callback that receives a LocalDate when a sacrament entry is clicked.
 */
package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate

interface SacramentClickedListener { fun onSacramentClicked(date: LocalDate) }

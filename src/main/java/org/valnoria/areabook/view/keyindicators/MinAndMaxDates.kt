/*
 * Holds an optional lower and upper date bound; either may be null.
 */
package org.valnoria.areabook.view.keyindicators

import java.time.LocalDate

class MinAndMaxDates(val minDate: LocalDate?, val maxDate: LocalDate?)

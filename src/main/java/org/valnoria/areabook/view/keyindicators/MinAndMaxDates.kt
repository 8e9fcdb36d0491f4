package org.valnoria.areabook.view.keyindicators

import `j$`.time.LocalDate

class MinAndMaxDates(val minDate: LocalDate, val maxDate: LocalDate)

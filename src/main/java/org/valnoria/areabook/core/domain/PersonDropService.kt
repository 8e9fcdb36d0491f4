package org.valnoria.areabook.core.domain

private const val DEFAULT_REMINDER_TIME: Int = 9

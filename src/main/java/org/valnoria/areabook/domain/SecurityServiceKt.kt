@file:JvmName("SecurityServiceKt")

package org.valnoria.areabook.domain

// One millisecond short of 30 days
internal const val TIMEOUT_DURATION_IN_MILLIS = 2591999999L

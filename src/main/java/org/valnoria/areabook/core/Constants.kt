/*
 * Holds app-wide constants for reminder timing, recent-convert year windows, address size, the
 * push app id and map pin layering.
 */
package org.valnoria.areabook.core

const val DefaultNotificationMinutes = 15L

const val YearsForRecentConvert = 1

const val YearsForPriesthoodRecentConvert = 2

const val AddressMaxBytes = 512

const val MobilePushAppId = "AreaBookPlanner"

const val RepeatedEventChangeThisEventChoiceIndex = 0

const val LocationPinZIndex = 10.0f

/*
 * Parcelable singleton external route, carrying no arguments, for the device notification
 * settings.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
object DeviceNotificationSettingsExternalRoute : NavigationExternalRoute()

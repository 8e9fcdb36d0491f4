/*
 * Parcelable route naming one message; equality follows messageId as a data class.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageRoute(val messageId: String) : NavigationRoute()

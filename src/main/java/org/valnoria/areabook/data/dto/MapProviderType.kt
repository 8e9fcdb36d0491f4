/*
 * Names the map providers the app can select; Google is the only one.
 */
package org.valnoria.areabook.data.dto

enum class MapProviderType {
	Google
}

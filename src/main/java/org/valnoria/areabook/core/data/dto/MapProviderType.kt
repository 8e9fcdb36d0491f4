/*
 * Single-constant enum, so every value of this type is Google.
 */
package org.valnoria.areabook.core.data.dto

enum class MapProviderType {
    Google
}

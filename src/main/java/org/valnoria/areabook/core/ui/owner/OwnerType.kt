/*
 * Defines the two owner kinds, which OwnerDropdownValue parcels by constant name.
 */
package org.valnoria.areabook.core.ui.owner

enum class OwnerType {
    AREA, MISSIONARY
}

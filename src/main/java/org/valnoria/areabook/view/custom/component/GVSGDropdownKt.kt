@file:JvmName("GVSGDropdownKt")

package org.valnoria.areabook.view.custom.component

fun <T> GVSGDropdown<*>.dropdown(): GVSGDropdown<T> {
    // Unchecked. A wrong T surfaces only when an item is read.
    @Suppress("UNCHECKED_CAST")
    return this as GVSGDropdown<T>
}

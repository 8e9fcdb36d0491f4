@file:JvmName("StringExtensionsKt")

package org.valnoria.areabook.core.strings

import org.valnoria.areabook.core.getApplicationContext

/**
 * Receiver is a string resource ID. With no args the plain lookup is used, so no formatting is
 * applied.
 */
fun Int.toResourceString(vararg args: Any?): String =
    if (args.isNotEmpty()) {
        getApplicationContext().getString(this, *args)
    } else {
        getApplicationContext().getString(this)
    }

fun Int.toQuantityString(quantity: Int, vararg args: Any?): String =
    getApplicationContext().resources.getQuantityString(this, quantity, *args)

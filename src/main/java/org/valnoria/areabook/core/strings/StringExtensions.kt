/*
 * Turns string and plural resource IDs into text through the app-wide applicationContext, passing
 * any format arguments on to the platform lookups.
 */
package org.valnoria.areabook.core.strings

import org.valnoria.areabook.core.applicationContext

fun Int.toResourceString(vararg args: Any?): String =
    if (args.isNotEmpty()) {
        applicationContext.getString(this, *args)
    } else {
        applicationContext.getString(this)
    }

fun Int.toQuantityString(quantity: Int, vararg args: Any?): String =
    applicationContext.resources.getQuantityString(this, quantity, *args)

/**
 * JvmName gives Java callers a plain static method.
 */
@JvmName("resourceString")
fun toResourceString(resId: Int, vararg args: Any?): String = resId.toResourceString(*args)

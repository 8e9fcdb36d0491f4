@file:JvmName("NavigationServiceKt")

package org.valnoria.areabook.domain.navigation

import java.util.Locale

// Turns a constant name such as EDIT_EVENT into "Edit Event"
val NavigationScreen.displayName: String
    get() {
        // Every word is lowercased, then only its first character is uppercased.
        return name.replace("_".toRegex(), " ")
            .lowercase(Locale.getDefault())
            .split(" ")
            .joinToString(" ") { it.replaceFirstChar { firstChar -> firstChar.uppercase() } }
    }

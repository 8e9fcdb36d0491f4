/*
 * Pairs a language id with its name; toString returns the name, so a dropdown shows it.
 */
package org.valnoria.areabook.view.language

import java.io.Serializable

data class LanguageDropdownValue(
    val languageId: Long,
    val languageName: String,
) : Serializable {
    override fun toString() = languageName
}

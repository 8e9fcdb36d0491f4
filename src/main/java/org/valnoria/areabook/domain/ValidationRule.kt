/*
 * Pairs a string check with the string resource reported when it fails.
 */
package org.valnoria.areabook.domain

import androidx.annotation.StringRes

interface ValidationRule {
    @get:StringRes
    val errorRes: Int
    fun isValid(input: String): Boolean
}

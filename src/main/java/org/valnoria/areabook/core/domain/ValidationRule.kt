/*
 * Contract for one input check, paired with the error resource it reports.
 */
package org.valnoria.areabook.core.domain

interface ValidationRule {
    val errorRes: Int
    fun isValid(input: String): Boolean
}

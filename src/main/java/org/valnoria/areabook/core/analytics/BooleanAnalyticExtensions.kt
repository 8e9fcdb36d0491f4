/*
 * Turns a nullable Boolean into "Yes" or "No" for analytics; null counts as "No".
 */
package org.valnoria.areabook.core.analytics

fun Boolean?.getAnalyticDescription(): String {
    return if (this == true) "Yes" else "No"
}

val Boolean?.analyticDescription: String
    @JvmName("analyticDescriptionOf") get() = getAnalyticDescription()

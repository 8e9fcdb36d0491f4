/*
 * Returns "Yes" only for true; false and null both give "No".
 */
package org.valnoria.areabook.domain.analytics

fun Boolean?.getAnalyticDescription() = if (this == true) "Yes" else "No"

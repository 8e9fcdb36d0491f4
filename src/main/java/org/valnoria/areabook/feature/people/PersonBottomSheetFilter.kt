/*
 * True only when show is exactly true, not null, and personId is non-null.
 */
package org.valnoria.areabook.feature.people

fun showPersonBottomSheetFilter(personId: String?, show: Boolean?) = show == true && personId != null

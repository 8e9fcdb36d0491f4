/*
 * Lambda-convertible callback signalling a request to add an area filter.
 */
package org.valnoria.areabook.core.filter

fun interface AddAreaFilterClickListener {
    fun onAddAreaFilterClicked()
}

/*
 * Callback contract that hands one clicked item of type T to a listener.
 */
package org.valnoria.areabook.view.send

interface ItemClickListener<T> {

    fun onItemClicked(item: T)
}

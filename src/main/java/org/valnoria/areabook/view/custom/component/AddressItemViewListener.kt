/*
 * Callback for an address click; the household passed may be null.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.data.entities.Household

interface AddressItemViewListener {

    fun onAddressClicked(household: Household?)

}

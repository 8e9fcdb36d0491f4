/*
 * Declares the callbacks an address item view sends when a household's address is mapped, copied
 * or clicked, on top of ContactTypeListener's own callbacks.
 */
package org.valnoria.areabook.core.map

import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.database.entities.Household

interface AddressItemViewListener: ContactTypeListener {
    fun onMapAddress(household: Household)

    fun onCopyAddress(household: Household)

    fun onAddressClicked(household: Household)
}

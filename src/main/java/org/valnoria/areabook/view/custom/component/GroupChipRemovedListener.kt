/*
 * Callback from an editable, removable GroupChip's close icon, passing the chip and its group.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.data.entities.CustomGroup

interface GroupChipRemovedListener {

    fun onGroupChipRemoved(groupChip: GroupChip, customGroup: CustomGroup)

}

/*
 * Callback that receives the CustomGroup whose chip in a GroupChipList was clicked.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.data.entities.CustomGroup

interface GroupChipClickedListener {

    fun onGroupChipClicked(customGroup: CustomGroup)

}

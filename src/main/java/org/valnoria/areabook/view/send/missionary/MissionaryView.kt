/*
 * Screen contract for the missionary picker. The presenter passes hideHeaders as true only for
 * search-filtered results and false for the full list.
 */
package org.valnoria.areabook.view.send.missionary

import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.view.LoadingDataView

interface MissionaryView : LoadingDataView {
    fun bindMissionaries(missionaries: List<MissionaryInfo>, hideHeaders: Boolean)

    fun showContentLayout()

    fun showErrorLoadingMissionaries()
}

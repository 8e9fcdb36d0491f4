/*
 * Screen contract the presenter drives: besides loading states, it shows a list of areas and can
 * hide its headers.
 */
package org.valnoria.areabook.view.send.prosarea

import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.view.LoadingDataView

interface SelectProsAreaView : LoadingDataView {

    fun bindAreas(prosAreas: List<ProsAreaInfo>, hideHeaders: Boolean)
    fun showContentLayout()
}

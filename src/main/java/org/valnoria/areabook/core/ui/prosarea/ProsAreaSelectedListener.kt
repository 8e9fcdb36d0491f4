/*
 * Callback for handing a chosen ProsAreaInfo back to whoever implements it.
 */
package org.valnoria.areabook.core.ui.prosarea

import org.valnoria.areabook.core.data.dto.ProsAreaInfo

interface ProsAreaSelectedListener {
    fun onProsAreaSelected(areaInfo: ProsAreaInfo)
}

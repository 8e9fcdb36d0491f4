/*
 * Callback contract for receiving the prospecting area that was selected.
 */
package org.valnoria.areabook.view.prosarea

import org.valnoria.areabook.data.dto.ProsAreaInfo

interface ProsAreaSelectedListener {
    fun onProsAreaSelected(areaInfo: ProsAreaInfo)
}

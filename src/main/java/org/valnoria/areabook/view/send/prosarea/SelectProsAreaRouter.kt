/*
 * Contract the host activity offers: an optional starting location, and a way to hand back the
 * chosen area.
 */
package org.valnoria.areabook.view.send.prosarea

import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.map.LatLong

interface SelectProsAreaRouter {

    fun getLatLong(): LatLong?
    fun returnResult(areaInfo: ProsAreaInfo)
}

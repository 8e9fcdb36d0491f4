/*
 * Returns a chosen missionary as the result of this selection flow.
 */
package org.valnoria.areabook.view.send.missionary

import org.valnoria.areabook.data.dto.MissionaryInfo

interface MissionaryRouter {
    fun returnResult(missionaryInfo: MissionaryInfo)
}

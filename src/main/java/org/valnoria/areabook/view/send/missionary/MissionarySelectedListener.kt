/*
 * Callback that receives the missionary a user picked from the list.
 */
package org.valnoria.areabook.view.send.missionary

import org.valnoria.areabook.data.dto.MissionaryInfo

interface MissionarySelectedListener {
    fun onMissionarySelected(missionaryInfo: MissionaryInfo)
}

/*
 * Holds a mission's details: its name and id, leader contact fields, an optional area and its
 * leader, a UTC offset kept as a string, and two further numeric ids.
 */
package org.valnoria.areabook.core.data.dto.mission

import com.google.gson.annotations.Expose

import java.io.Serializable

class MissionDetail : Serializable {
    @Expose
    val name: String = ""

    @Expose
    var id: Long = 0
        private set

    @Expose
    var leaderCmisId: Long? = null
        private set

    @Expose
    val leaderName: String = ""

    @Expose
    var leaderMailingName: String? = null
        private set

    @Expose
    var leaderHomePhone: String? = null
        private set

    @Expose
    var leaderWorkPhone: String? = null
        private set

    @Expose
    var leaderMobilePhone: String? = null
        private set

    @Expose
    var areaId: Long? = null
        private set

    @Expose
    var areaName: String? = null
        private set

    @Expose
    var areaLeaderName: String? = null
        private set

    @Expose
    var utcOffset: String? = null
        private set

    @Expose
    var orgNum: Long = 0
        private set

    @Expose
    var asgLocId: Long = 0
        private set
}

/*
 * Gathers the lists Gson reads from a local info response, from bishops through areas and
 * missions, plus a single steward.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose

import org.valnoria.areabook.data.entities.Bishop
import org.valnoria.areabook.data.entities.LocalInfoAreaOrg
import org.valnoria.areabook.data.entities.LocalInfoMission
import org.valnoria.areabook.data.entities.LocalInfoMissionary
import org.valnoria.areabook.data.entities.LocalInfoSteward
import org.valnoria.areabook.data.entities.WardMissionLeader

class LocalInfoResult {

    /**
     * Each list getter returns an empty list in place of null, so callers can iterate without null
     * checks when the JSON omits the key.
     */
    @Expose
    var bishops: List<Bishop>? = null
        get() = field ?: emptyList()

    @Expose
    var wardMissionLeaders: List<WardMissionLeader>? = null
        get() = field ?: emptyList()

    @Expose
    var missionaries: List<LocalInfoMissionary>? = null
        get() = field ?: emptyList()

    @Expose
    var orgs: List<LocalInfoOrg>? = null
        get() = field ?: emptyList()

    @Expose
    var areas: List<LocalInfoArea>? = null
        get() = field ?: emptyList()

    @Expose
    var missions: List<LocalInfoMission>? = null
        get() = field ?: emptyList()

    @Expose
    var areaOrgs: List<LocalInfoAreaOrg>? = null
        get() = field ?: emptyList()

    /**
     * Unlike the lists, the steward has no fallback and reads as null when absent.
     */
    @Expose
    var steward: LocalInfoSteward? = null

}

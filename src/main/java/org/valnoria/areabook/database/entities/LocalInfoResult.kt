/*
 * Holds the whole local-info response as parsed by Gson. Each list property reads back as an empty
 * list when the JSON left it out or set it to null, so callers can iterate without null checks.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class LocalInfoResult {

    @Expose
    var missionaries: List<LocalInfoMissionary>? = null
        get() = field ?: emptyList()

    @Expose
    var missions: List<LocalInfoMission>? = null
        get() = field ?: emptyList()

    @Expose
    var orgs: List<LocalInfoOrg>? = null
        get() = field ?: emptyList()

    @Expose
    var areas: List<LocalInfoArea>? = null
        get() = field ?: emptyList()

    @Expose
    var areaOrgs: List<LocalInfoAreaOrg>? = null
        get() = field ?: emptyList()

    /**
     * Unlike the lists, steward has no fallback and stays null when absent.
     */
    @Expose
    var steward: LocalInfoSteward? = null

    @Expose
    var bishops: List<Bishop>? = null
        get() = field ?: emptyList()

    @Expose
    var wardMissionLeaders: List<WardMissionLeader>? = null
        get() = field ?: emptyList()

}

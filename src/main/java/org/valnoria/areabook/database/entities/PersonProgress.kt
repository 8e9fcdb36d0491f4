/*
 * Groups a person's progress in one object: covenant path dates plus lists of taught principles,
 * kept commitments and sacrament attendance, each list empty by default.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class PersonProgress {
    @Expose
    var covenantPath: PersonProgressCovenantPath? = null

    @Expose
    var principlesTaught : List<PersonProgressPrinciple> = emptyList()

    @Expose
    var commitmentsKept : List<PersonProgressCommitment> = emptyList()

    @Expose
    var sacramentAttendance : List<PersonProgressSacramentAttendance> = emptyList()
}

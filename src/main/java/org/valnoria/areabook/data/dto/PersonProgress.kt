/*
 * Groups a person's covenant path, taught principles, kept commitments and sacrament attendance
 * for Gson; each field carries @Expose, so it stays in when Gson skips unexposed fields.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose

import org.valnoria.areabook.data.entities.PersonProgressCommitment
import org.valnoria.areabook.data.entities.PersonProgressCovenantPath
import org.valnoria.areabook.data.entities.PersonProgressPrinciple
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance

class PersonProgress {
    @Expose
    var covenantPath: PersonProgressCovenantPath? = null

    /**
     * The lists start empty, so a fresh object reads as no progress rather than null.
     */
    @Expose
    var principlesTaught: List<PersonProgressPrinciple> = emptyList()

    @Expose
    var commitmentsKept: List<PersonProgressCommitment> = emptyList()

    @Expose
    var sacramentAttendance: List<PersonProgressSacramentAttendance> = emptyList()
}

/*
 * Records when one teaching item was last taught to a person, as a Long time.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class PersonProgressPrinciple : BasePersonProgressEntity() {
    override var id: Long = 0
    @Expose
    var teachingItemId: String? = null
    @Expose
    var lastTaught: Long? = null
}

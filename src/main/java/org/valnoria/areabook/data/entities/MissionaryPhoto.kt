/*
 * Photo record with a cmis id and an optional thumbnail, whose own id carries no Expose mark.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class MissionaryPhoto : AreaBookIdEntity<Long> {

    @Expose
    var cmisId : Long = 0

    @Expose
    var thumbnail : String? = null

    override var id : Long = 0

}

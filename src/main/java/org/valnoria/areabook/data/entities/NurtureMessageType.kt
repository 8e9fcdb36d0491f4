/*
 * Serializable message type record with an id, a name and a description, all read from JSON.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

class NurtureMessageType : Serializable, AreaBookIdEntity<Long> {

    @Expose
    override var id : Long = 0

    @Expose
    var name : String = ""

    @Expose
    var description : String = ""

}

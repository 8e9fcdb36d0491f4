/*
 * Serializable template record tied to a language id and a type id, where a null deactiveDate
 * leaves it without a deactivation time.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

class NurtureMessageTemplate : Serializable, AreaBookIdEntity<Long> {

    @Expose
    override var id : Long = 0

    @Expose
    var languageId : Long = 0

    @Expose
    var typeId : Long = 0

    @Expose
    var deactiveDate : Long? = null

    @Expose
    var template : String = ""

}

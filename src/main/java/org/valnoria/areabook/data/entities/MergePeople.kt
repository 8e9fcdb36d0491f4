/*
 * Command entity naming a source person and a target person, where only the target id is reported
 * as an external person id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class MergePeople : BaseSyncEntity(), CustomCommandEntity, ExternalPersonContainer {

    @Expose
    var srcPersonId : String = ""

    @Expose
    var targetPersonId : String = ""

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(targetPersonId)
    }

}

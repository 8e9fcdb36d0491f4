/*
 * A sync command that pairs a source and a target person, and it reports only the target as an
 * external person id.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class MergePeople : BaseSyncEntity(), CustomCommandEntity, ExternalPersonContainer {
    @Expose
    var srcPersonId: String = ""

    @Expose
    var targetPersonId: String = ""

    override fun provideExternalPersonIds(): Array<String> = arrayOf(targetPersonId)
}

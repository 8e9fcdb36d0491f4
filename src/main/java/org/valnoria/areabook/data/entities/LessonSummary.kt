/*
 * Pairs a string id with a nullable count, both read from JSON.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class LessonSummary : AreaBookIdEntity<String> {

    @Expose
    override var id : String = ""

    @Expose
    var count : Int? = 0

}

/*
 * A String-keyed Gson entity with a nullable count that defaults to zero.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class SacramentAttendanceSummary : AreaBookIdEntity<String> {
    @Expose override var id: String = ""

    @Expose var count: Int? = 0
}

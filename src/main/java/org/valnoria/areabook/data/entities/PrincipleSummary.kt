/*
 * A String-keyed Gson entity with nullable taught and revisit counts, each defaulting to zero.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class PrincipleSummary : AreaBookIdEntity<String> {

    @Expose override var id: String = ""

    @Expose var taught: Int? = 0
    @Expose var revisit: Int? = 0
}

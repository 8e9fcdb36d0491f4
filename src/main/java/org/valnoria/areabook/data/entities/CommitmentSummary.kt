/*
 * Holds kept, not kept and invited commitment counts under a string id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class CommitmentSummary: AreaBookIdEntity<String> {
    @Expose
    override var id: String = ""

    /**
     * Nullable despite the 0 default, so JSON null can clear it.
     */
    @Expose
    var kept: Int? = 0;

    @Expose
    var notKept: Int? = 0;

    @Expose
    var invited: Int? = 0;
}

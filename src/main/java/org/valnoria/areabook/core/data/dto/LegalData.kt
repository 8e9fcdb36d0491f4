package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose

/**
 * Every field is nullable, so a key missing from the JSON leaves it null.
 */
class LegalData {
    @Expose
    var copyright: Long? = null

    @Expose
    var privacy: String? = null

    @Expose
    var terms: String? = null

    @Expose
    var ipoPrivacy: String? = null

    @Expose
    var ipoTerms: String? = null
}

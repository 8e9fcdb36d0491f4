package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose

class LegalData {

    /**
     * Each field stays null when the JSON leaves it out.
     */
    @Expose var copyright: Long? = null
    @Expose var terms: String? = null
    @Expose var ipoTerms: String? = null
    @Expose var privacy: String? = null
    @Expose var ipoPrivacy: String? = null

}

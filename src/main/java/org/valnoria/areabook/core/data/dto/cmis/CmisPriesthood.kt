/*
 * Wraps the optional priesthood office type that Gson fills inside CmisOfficiator.
 */
package org.valnoria.areabook.core.data.dto.cmis

import com.google.gson.annotations.Expose

class CmisPriesthood {
    @Expose
    var priesthoodOfficeType: CmisPriesthoodOfficeType? = null
}

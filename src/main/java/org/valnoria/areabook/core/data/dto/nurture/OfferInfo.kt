/*
 * Mutable, serializable holder for an offer item's id and name, both initially null.
 */
package org.valnoria.areabook.core.data.dto.nurture

import java.io.Serializable

class OfferInfo: Serializable {

    var offerItemId: Long? = null
    var name: String? = null

}

/*
 * Holds an ad text keyed by a campaign id, with an optional update timestamp.
 */
package org.valnoria.areabook.data.entities

class AdText: AreaBookEntity {
    var boncomCampaignId: String = ""
    var adText: String? = null
    var updatedDate: Long? = null
}

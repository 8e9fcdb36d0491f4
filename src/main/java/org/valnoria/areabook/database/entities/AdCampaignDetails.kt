/*
 * Holds the descriptive fields of an ad campaign as a table-mapped entity, such as vendor,
 * placement, headline and body text, and landing and video URLs. The @Expose fields are the ones a
 * Gson instance set to honor only exposed fields reads and writes.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class AdCampaignDetails : AreaBookEntity {

    @Expose
    var landingPage: String? = null

    @Expose
    var language: String? = null

    @Expose
    var mediaType: String? = null

    @Expose
    var adPlacement: String? = null

    @Expose
    var boncomCampaign: String? = null

    @Expose
    var summary: String? = null

    @Expose
    var adVendor: String? = null

    @Expose
    var adGroup: String? = null

    @Expose
    var adConcept: String? = null

    @Expose
    var adType: String? = null

    @Expose
    var landingSite: String? = null

    @Expose
    var displayUrl: String? = null

    @Expose
    var searchLine2: String? = null

    @Expose
    var adText: String? = null

    @Expose
    var headline: String? = null

    @Expose
    var cid: String? = null

    @Expose
    var videoDistributionUrl: String? = null

    @Expose
    var videoCoverImageUrl: String? = null

    @Expose
    var videoHlsDistributionUrl: String? = null

    @Expose
    var videoThumbnailUrl: String? = null

    var boncomCampaignId: String = ""

    @Expose
    var campaignName: String? = null

    @Expose
    var videoName: String? = null

    @Expose
    var searchLine1: String? = null

    @Expose
    var destinationUrl: String? = null

    var updatedDate: Long? = null
}

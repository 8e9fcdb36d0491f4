/*
 * Carries the reference lists Gson reads from a lookups response, such as countries, languages,
 * offers and tags; each list stays null when its key is missing from the JSON.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.data.entities.Announcement
import org.valnoria.areabook.data.entities.BaptismConsentDisclaimer
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.data.entities.NurtureMessageTemplate
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.data.entities.Offer
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.data.entities.PredefinedGroup
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.data.entities.SuggestionFactor
import org.valnoria.areabook.data.entities.TagInfo

class Lookups {

    @Expose
    var countries: List<Country>? = null
    @Expose
    var languages: List<Language>? = null
    /**
     * The JSON key differs from the property name here and on the other SerializedName fields, so
     * renaming these properties does not change what is read, but changing the quoted key does.
     */
    @SerializedName("contactSources")
    @Expose
    var findingSources: List<FindingSource>? = null
    @SerializedName("releaseNotes")
    @Expose
    var announcements: List<Announcement>? = null
    @Expose
    var nurtureMessageTypes: List<NurtureMessageType>? = null
    @Expose
    var nurtureMessageTemplates: List<NurtureMessageTemplate>? = null
    @Expose
    var offers: List<Offer>? = null
    @Expose
    var offerTrainings: List<OfferTraining>? = null
    @Expose
    var baptismConsentDisclaimers: List<BaptismConsentDisclaimer>? = null
    @Expose
    @SerializedName("groupLookups")
    var predefinedGroups: List<PredefinedGroup>? = null
    /**
     * This key matches the property name, so the annotation only keeps the key fixed if the
     * property is renamed.
     */
    @SerializedName("socialMedias")
    @Expose
    var socialMedias: List<SocialMedia>? = null
    @SerializedName("factors")
    @Expose
    var suggestionFactors: List<SuggestionFactor>? = null
    @SerializedName("personTags")
    @Expose
    var tagInfos: List<TagInfo>? = null
}

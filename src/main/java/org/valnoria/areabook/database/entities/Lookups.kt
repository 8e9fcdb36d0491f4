/*
 * Collects the reference lists that arrive together in one lookups response, and Gson parses each
 * into a nullable list. Every property starts as null and stays null when its key is missing from
 * the JSON, so callers must handle null as well as an empty list. Three properties read JSON keys
 * that differ from their own names, through SerializedName.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Lookups {
    @Expose
    var nurtureMessageTemplates: List<NurtureMessageTemplate>? = null

    @Expose
    var nurtureMessageCategories: List<NurtureMessageCategory>? = null

    @Expose
    var nurtureMessageTypes: List<NurtureMessageType>? = null

    @Expose
    var nurtureMessageTypeTeachingItems: List<NurtureMessageTypeTeachingItem>? = null

    @Expose
    var nurtureMessageTemplateOffers: List<NurtureMessageTemplateOffer>? = null

    @Expose
    @SerializedName("groupLookups")
    var predefinedGroups: List<PredefinedGroup>? = null    //This is listed as groupLookups in responseJSON

    @Expose
    var lessonTopics: List<LessonTopic>? = null

    @Expose
    var principleLessons: List<PrincipleLesson>? = null

    @Expose
    var baptismConsentDisclaimers: List<BaptismConsentDisclaimer>? = null

    @Expose
    var countries: List<Country>? = null

    @Expose
    var languages: List<Language>? = null

    @Expose
    var offers: List<Offer>? = null

    @Expose
    @SerializedName("contactSources")
    var findingSources: List<FindingSource>? = null // findingSources JSON field appears as contactSources in the responseJSON

    @Expose
    var sendReasons: List<SendReason>? = null

    @Expose
    var socialMedias: List<SocialMedia>? = null

    @Expose
    var referralContactTemplates: List<ReferralContactTemplate>? = null

    @Expose
    var campaignSubscriptionCategories: List<CampaignSubscriptionCategory>? = null

    @Expose
    var teachingItemLessons: List<TeachingItemLesson>? = null

    /**
     * Filled from the personTags key, so renaming this property does not change which JSON key
     * fills it.
     */
    @Expose
    @SerializedName("personTags")
    var tagInfos: List<TagInfo>? = null
}

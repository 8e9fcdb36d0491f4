/*
 * Declares the Retrofit HTTP contract for the app's backend. Each method maps to one endpoint, and
 * its parameters fill the path segments, query values, headers and body, which the configured
 * converter serializes. Most paths are relative and resolve against the client's base URL; a
 * leading slash resolves from the host root, and full URLs or an @Url argument bypass the base
 * entirely. Older calls return a value or a Deferred, while the interaction, place, sync-time and
 * baptism-form calls are suspend functions, many returning Response<Unit> so callers judge success
 * by status code. Several data sets come as full and delta pairs, with the delta keyed by a
 * last-sync stamp.
 */
package org.valnoria.areabook.core.domain.api

import org.valnoria.areabook.core.data.dto.LegalData
import org.valnoria.areabook.core.data.dto.LocalAreaAssignmentResponse
import org.valnoria.areabook.core.data.dto.OfferQuestionFromService
import org.valnoria.areabook.core.data.dto.PersonOfferId
import org.valnoria.areabook.core.data.dto.ThingsToConsider
import org.valnoria.areabook.core.data.dto.TransferResult
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatusResponse
import org.valnoria.areabook.core.data.dto.cmis.CmisHouseholdLatLong
import org.valnoria.areabook.core.data.dto.cmis.CmisOfficiator
import org.valnoria.areabook.core.data.dto.cmis.CmisRecordNumber
import org.valnoria.areabook.core.data.dto.cmis.CmisTokenUrlHolder
import org.valnoria.areabook.core.data.dto.event.PersonUnitInfo
import org.valnoria.areabook.core.data.dto.feature.FeatureFlag
import org.valnoria.areabook.core.data.dto.help.ServiceNowCreateIncidentRequest
import org.valnoria.areabook.core.data.dto.help.ServiceNowCreateIncidentResponse
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionMassTransfer
import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueDetails
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessage
import org.valnoria.areabook.core.data.dto.map.BoundariesForTeachingArea
import org.valnoria.areabook.core.data.dto.map.GeoCodeBatch
import org.valnoria.areabook.core.data.dto.map.HouseholdCoordinate
import org.valnoria.areabook.core.data.dto.mission.MissionDetail
import org.valnoria.areabook.core.data.dto.push.PushRegistration
import org.valnoria.areabook.core.data.dto.push.PushRegistrationResult
import org.valnoria.areabook.core.data.dto.push.PushRegistrationUpdate
import org.valnoria.areabook.core.domain.firebase.FirebaseConnectionPropertiesWithToken
import org.valnoria.areabook.core.domain.firebase.interactions.InteractionQueue
import org.valnoria.areabook.core.domain.interactions.WhatsAppTemplate
import org.valnoria.areabook.core.domain.user.UserDetails
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.CmisData
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Family
import org.valnoria.areabook.database.entities.KeyIndicatorGoal
import org.valnoria.areabook.database.entities.KeyIndicatorsRequest
import org.valnoria.areabook.database.entities.KeyIndicatorsResponse
import org.valnoria.areabook.database.entities.LocalInfoResult
import org.valnoria.areabook.database.entities.LocalUnitActivityInfo
import org.valnoria.areabook.database.entities.Lookups
import org.valnoria.areabook.database.entities.Mission
import org.valnoria.areabook.database.entities.MissionaryPhoto
import org.valnoria.areabook.database.entities.Offer
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonPlanningSuggestionLogs
import org.valnoria.areabook.database.entities.PersonProgress
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.ReferralFeedback
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.database.entities.SentBy
import org.valnoria.areabook.database.entities.SocialIndicatorsResponse
import org.valnoria.areabook.database.entities.StoreCovenantPath
import org.valnoria.areabook.database.entities.SyncCommands
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.database.entities.TeachingItemLesson
import org.valnoria.areabook.database.entities.Temple
import org.valnoria.areabook.database.entities.UnitTeachingArea

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds no state and enforces no call order, so each caller must supply per-call headers such as
 * syncGuid and the last-sync stamps itself.
 */
interface ApiService {

    /**
     * The token and the skipMtcMentorAccess flag are passed explicitly as headers, and the Boolean
     * is sent as the text true or false. The caller awaits the Deferred and reads the status from
     * the Response rather than relying on an exception.
     */
    @GET("user/details")
    fun getDetailsAsync(@Header("Authorization") authToken: String,
                        @Header("skipMtcMentorAccess") skipMtcMentorAccess: Boolean): Deferred<Response<UserDetails>>

    /**
     * Same endpoint as getDetailsAsync but without explicit headers, returning the parsed body
     * directly.
     */
    @GET("user/details")
    fun getUserDetails(): UserDetails

    @GET("teachingItems/principleLessons")
    fun getPrincipleLessons(): List<PrincipleLesson>

    @GET("units")
    fun getChurchUnits(): List<ChurchUnit>

    @GET("units/unitTeachingAreas")
    fun getUnitTeachingAreasForMission(): List<UnitTeachingArea>

    @GET("offers")
    fun getOffers(): List<Offer>

    @GET("countries")
    fun getCountries(): List<Country>

    /**
     * missionId fills the path segment, so 42 requests temples/42.
     */
    @GET("temples/{missionId}")
    fun getTemples(@Path("missionId") missionId: Long): List<Temple>

    /**
     * The flag travels as a header rather than a query value, so the URL is the same whether it is
     * true or false.
     */
    @GET("lookups")
    fun getLookups(
        @Header("languageChanged") languageChanged: Boolean
    ): Lookups

    @GET("teachingItems/core")
    fun getCoreTeachingItems(
        @Header("languageChanged") languageChanged: Boolean
    ): List<TeachingItem>

    @GET("teachingItems/teachingItemLessons")
    fun getTeachingItemLessons(): List<TeachingItemLesson>

    @GET("allMissions")
    fun getAllMissions(): List<MissionDetail>

    /**
     * Sent as POST even though it reads data, because the mission id list goes in the request
     * body.
     */
    @POST("mtcMentorMissionDetails")
    fun getMtcMentorMissionDetails(@Body mtcMentorMissions: List<Long>): List<MissionDetail>

    /**
     * The area id is sent as a header, not in the path.
     */
    @GET("areaMissions")
    fun getAreaMissions(@Header("areaId") areaId: Long): List<MissionDetail>

    @GET("mission")
    fun getMission(): Mission

    @GET("commands")
    fun getCommands(): SyncCommands

    /**
     * Uploads a SyncCommands and receives a SyncCommands back in the same round trip.
     */
    @POST("commands")
    fun postCommands(@Body syncCommands: SyncCommands): SyncCommands

    /**
     * Batch form of getOfferQuestions: the result is a list of lists, one level deeper than the
     * single call returns.
     */
    @POST("personOfferDetails")
    fun postToGetOfferQuestions(@Body personOfferIdList: List<PersonOfferId>): List<List<OfferQuestionFromService>>

    /**
     * personId fills the personGuid segment. The syncGuid header goes with the request but is not
     * part of the URL.
     */
    @GET("personOfferDetails/{personGuid}/{personOfferItemId}")
    fun getOfferQuestions(@Header("syncGuid") syncGuid: String,
                          @Path("personGuid") personId: String,
                          @Path("personOfferItemId") personOfferItemId: String): List<OfferQuestionFromService>

    /**
     * The caller awaits the Deferred and checks the Response status, since the body is typed only
     * as Any.
     */
    @POST("feedback")
    fun postReferralFeedbackAsync(@Body feedbackList: List<ReferralFeedback>): Deferred<Response<Any>>

    /**
     * The stamp is nullable, and Retrofit leaves out a header whose value is null, so passing null
     * sends the request without it.
     */
    @GET("boundaries")
    fun getBoundaries(@Header("lastBoundariesSync") lastBoundariesSync: Long?): BoundariesForTeachingArea

    @GET
    fun getLocalInfo(@Header("syncGuid") syncGuid: String, @Url url: String): LocalInfoResult

    /**
     * Named as a getter but sent as POST, with PersonUnitInfo in the body.
     */
    @POST("local-unit-activity")
    fun getLocalUnitActivityInfo(@Body personUnitInfo: PersonUnitInfo): LocalUnitActivityInfo

    /**
     * Coordinates become path text through their string form, so 40.5 and -111.9 give
     * localInfo/40.5/-111.9/areas.
     */
    @GET("localInfo/{lat}/{lng}/areas")
    fun getAreaAssignmentsForLatLong(@Path("lat") lat: Double,
                                     @Path("lng") lng: Double): LocalAreaAssignmentResponse

    /**
     * The timestamp is passed as a String header, in whatever format the caller builds.
     */
    @GET("transfer")
    fun getTransferCheck(@Header("lastTransferCheck") lastTransferCheckTimestamp: String): TransferResult

    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL;
     * the refresh and campaign calls work the same way.
     */
    @GET("/cmis/people/{cmisId}/photo")
    fun getIndividualPhotoUrl(@Path("cmisId") cmisId: Long): CmisTokenUrlHolder

    @GET("/cmis/people/{cmisId}/refresh")
    fun getIndividualCmisDataRefresh(@Path("cmisId") cmisId: Long): Family

    @POST("cmis/thumbnails")
    fun getPhotoThumbnailsZipUrlByCmisIds(@Body cmisIds: List<Long>): CmisTokenUrlHolder

    /**
     * A null page leaves the header out, because Retrofit skips null header values.
     */
    @POST("cmis/units/thumbnails/paged")
    fun getPhotoThumbnailsZipUrlByUnitIdsPaged(@Body unitIds: List<Long>, @Header("page") page: Int?): CmisTokenUrlHolder

    @GET("photos/thumb")
    fun getMissionaryPhotos(): List<MissionaryPhoto>

    @POST("geocode")
    fun geoCodeHouseholds(@Body geoCodeBatch: GeoCodeBatch): List<HouseholdCoordinate>

    /**
     * Returns the raw body unparsed, so the caller must read and close it to release the
     * connection.
     */
    @GET
    fun getFile(@Url url: String): ResponseBody

    /**
     * The includeLocalInfo Boolean goes as a header, leaving the URL cmis/units/{unitId}
     * unchanged.
     */
    @GET("cmis/units/{unitId}")
    fun getCmisData(@Path("unitId") unitId: Long,
                    @Header("includeLocalInfo") isIncludingLocalInfo: Boolean): CmisData

    /**
     * asOfDate is inserted as given, and Retrofit percent-encodes path values, so characters such
     * as slashes or spaces in it or in names are escaped rather than splitting the path.
     */
    @GET("cmis/officiator/{recordNumber}/{asOfDate}")
    fun getCmisOfficiatorByRecordNumber(@Path("recordNumber") recordNumber: String,
                                        @Path("asOfDate") asOfDate: String): CmisOfficiator?

    @GET("cmis/officiator/cmis/{cmisId}/{asOfDate}")
    fun getCmisOfficiatorByCmisId(@Path("cmisId") cmisId: Long,
                                  @Path("asOfDate") asOfDate: String): CmisOfficiator?

    @GET("cmis/officiators/{name}/{birthDate}/{asOfDate}")
    fun getCmisOfficiatorsByNameAndBirthDate(@Path("name") name: String,
                                             @Path("birthDate") birthDate: String,
                                             @Path("asOfDate") asOfDate: String): List<CmisOfficiator?>

    /**
     * The nullable return type lets callers handle a missing record as null.
     */
    @GET("cmis/mrn/{cmisId}")
    fun getMrnByCmisId(@Path("cmisId") cmisId: Long): CmisRecordNumber?

    @GET("cmis/person/{cmisId}")
    fun getCmisPerson(@Path("cmisId") cmisId: Long): Person?

    @GET("contactInfo/missionary/{cmisId}")
    fun getSentBy(@Header("syncGuid") syncGuid: String, @Path("cmisId") cmisId: Long): SentBy?

    @GET("things-to-consider/{personOfferGuid}")
    fun getThingsToConsiderByPersonOfferId(@Path("personOfferGuid") personOfferGuid: String): ThingsToConsider?

    @GET("key-indicators")
    fun getKeyIndicators(): KeyIndicatorsResponse?

    @GET("baptismReportPersons/mission/full")
    fun getBaptismReportPersonsByMissionFullData(): List<BaptismReportPerson>

    /**
     * Delta variant: the last sync stamp is a path segment, so 12345 requests
     * baptismReportPersons/mission/delta/12345.
     */
    @GET("baptismReportPersons/mission/delta/{lastBaptismReportSync}")
    fun getBaptismReportPersonsByMissionDeltaData(@Path("lastBaptismReportSync") lastBaptismReportSync: Long): List<BaptismReportPerson>

    /**
     * Uses POST because the area ids go in the body. The area full and delta calls mirror the
     * mission calls.
     */
    @POST("baptismReportPersons/areas/full")
    fun getBaptismReportPersonsByAreasFullData(@Body areaIds: List<Long>): List<BaptismReportPerson>

    @POST("baptismReportPersons/areas/delta/{lastBaptismReportSync}")
    fun getBaptismReportPersonsByAreasDeltaData(@Path("lastBaptismReportSync") lastBaptismReportSync: Long,
                                                @Body areaIds: List<Long>): List<BaptismReportPerson>

    /**
     * An absolute URL in the annotation overrides the base URL, so this request goes to a fixed
     * host whatever the client's base is.
     */
    @GET("https://cdn.example/mobile/config/legal/dates.json")
    fun getLegalDates(): LegalData

    /**
     * Follows the same full and delta, mission and areas split as the baptism report calls, with
     * its own sync stamp.
     */
    @GET("referralInsights/mission/full")
    fun getReferralInsightsPersonsByMissionFullData(): List<ReferralInsightsPerson>

    @GET("referralInsights/mission/delta/{lastReferralInsightsSync}")
    fun getReferralInsightsPersonsByMissionDeltaData(@Path("lastReferralInsightsSync") lastReferralInsightsSync: Long): List<ReferralInsightsPerson>

    @POST("referralInsights/areas/full")
    fun getReferralInsightsPersonsByAreasFullData(@Body areaIds: List<Long>): List<ReferralInsightsPerson>

    @POST("referralInsights/areas/delta/{lastReferralInsightsSync}")
    fun getReferralInsightsPersonsByAreasDeltaData(@Path("lastReferralInsightsSync") lastReferralInsightsSync: Long,
                                                @Body areaIds: List<Long>): List<ReferralInsightsPerson>

    /**
     * The reply is returned as a raw ResponseBody, which the caller must close.
     */
    @POST("key-indicators")
    fun postKeyIndicators(@Body request: KeyIndicatorsRequest): ResponseBody

    @POST("key-indicators/potentials")
    fun postKeyIndicatorPotentials(@Body request: List<KeyIndicatorGoal>): ResponseBody

    /**
     * Registration is a POST to the collection. The update and delete calls below address one
     * instance by appInstanceId in the path.
     */
    @POST("push/registration/appInstances/")
    fun registerAppInstance(@Body registration: PushRegistration): PushRegistrationResult

    @PUT("push/registration/appInstances/{appInstanceId}")
    fun updateAppInstance(
        @Path("appInstanceId") appInstanceId: String,
        @Body update: PushRegistrationUpdate
    ): ResponseBody

    @DELETE("push/registration/appInstances/{appInstanceId}")
    fun deleteAppInstance(@Path("appInstanceId") appInstanceId: String): ResponseBody

    /**
     * The nullable result lets an absent status come back as null.
     */
    @GET("progress/baptism-form/status/{personId}")
    fun getBaptismFormProgress(@Path("personId") personId: String):
            BaptismFormStatusResponse?

    @GET("progress/{personId}")
    fun getPersonProgress(@Path("personId") personId: String):
            PersonProgress?

    @GET("features")
    fun getFeatures(): List<FeatureFlag>

    /**
     * Mission-scoped counterpart of getFeatures on a separate path.
     */
    @GET("features/mission")
    fun getFeaturesByMission(): List<FeatureFlag>

    /**
     * Returns a CmisHouseholdLatLong, the same type that was sent.
     */
    @POST("cmis/updateHouseholdLatLong")
    fun updateHouseholdLatLong(@Body cmisHouseholdLatLong: CmisHouseholdLatLong):
            CmisHouseholdLatLong

    /**
     * Suspend calls must run in a coroutine. Those returning a body type throw HttpException on a
     * non-2xx status instead of returning.
     */
    @GET("interaction-service/firebase-connection/with-token/{cmisId}")
    suspend fun getInteractionFirebaseConnectionPropertiesWithToken(@Path("cmisId") cmisId: Long): FirebaseConnectionPropertiesWithToken

    @GET("interaction-service/archived/interaction/{interactionId}")
    suspend fun getArchivedInteraction(
        @Path("interactionId") interactionId: String
    ): Interaction

    /**
     * All ids go in one String query value, so the caller joins them before calling.
     */
    @GET("interaction-service/archived/interaction-list")
    suspend fun getArchivedInteractionsByCmisIds(
        @Query("cmisIds") cmisIds: String
    ): List<InteractionSummary>

    @GET("interaction-service/queues/user/{cmisId}")
    suspend fun getInteractionQueuesByUser(@Path("cmisId") cmisId: Long): List<InteractionQueue>

    @GET("interaction-service/interaction-types-subscribed/user/{cmisId}")
    suspend fun getInteractionTypesSubscribedByUser(@Path("cmisId") cmisId: Long): Set<InteractionType>

    @GET("interaction-service/pages/with-messaging-enabled")
    suspend fun getPagesEnabledByMissionId(@Query("missionId") missionId: Long): List<String>

    @GET("interaction-service/queues/mission")
    suspend fun getMissionQueuesDetails(): List<InteractionQueueDetails>

    @GET("interaction-service/whatsapp/templates/{iso2LanguageCode}")
    suspend fun getWhatsAppMessageTemplates(@Path("iso2LanguageCode") iso2LanguageCode: String): List<WhatsAppTemplate>

    /**
     * daysAgo becomes a query parameter, so 7 adds ?daysAgo=7.
     */
    @GET("interaction-service/insights/mission-counts")
    suspend fun getSocialIndicatorsByMission(@Query("daysAgo") daysAgo: Int): SocialIndicatorsResponse

    /**
     * Three path segments identify the interaction, visitor and person. A null cmisId omits the
     * query parameter, and success is read from the Response status because no body is parsed.
     */
    @PUT("interaction-service/associate-person/interaction/{interactionId}/visitor/{visitorId}/person/{personGuid}")
    suspend fun associatePersonWithInteraction(
        @Path("interactionId") interactionId: String,
        @Path("visitorId") visitorId: String,
        @Path("personGuid") personGuid: String,
        @Query("cmisId") cmisId: Long?
    ): Response<Unit>

    @PUT("interaction-service/archive/interaction/{interactionId}")
    suspend fun archiveInteraction(
        @Path("interactionId") interactionId: String
    ): Response<Unit>

    /**
     * The transfer target is either a queue id or a missionary cmisId; the batch form takes its
     * targets in the request body instead.
     */
    @PUT("interaction-service/transfer/interaction/{interactionId}/queue/{queueId}")
    suspend fun transferInteractionByQueueId(
        @Path("interactionId") interactionId: String,
        @Path("queueId") queueId: Long
    ): Response<Unit>

    @PUT("interaction-service/transfer/interaction/{interactionId}/missionary/{cmisId}")
    suspend fun transferInteractionByCmisId(
        @Path("interactionId") interactionId: String,
        @Path("cmisId") cmisId: Long
    ): Response<Unit>

    @PUT("interaction-service/transfer/multiple-interactions")
    suspend fun transferMultipleInteractions(
        @Body interactionMassTransfer: InteractionMassTransfer
    ): Response<Unit>

    @POST("interaction-service/message/send")
    suspend fun sendInteractionMessage(
        @Body interactionMessage: InteractionMessage
    ): Response<Unit>

    /**
     * Returns the server clock as a bare Long.
     */
    @GET("sync-time/serverTime")
    suspend fun getServerTime(): Long

    /**
     * The Float is written into the path in its string form, so 12.5 requests sync-time/log/12.5.
     */
    @POST("sync-time/log/{syncDurationInSeconds}")
    suspend fun logSyncTime(
        @Path("syncDurationInSeconds") syncDurationInSeconds: Float
    ): Response<Unit>

    @GET("places")
    suspend fun getPlaces(): List<Place>

    @POST("places")
    suspend fun createPlace(
        @Body place: Place
    ): Response<Unit>

    /**
     * Create and update both send the whole Place in the body, while delete identifies it only by
     * id in the path.
     */
    @PUT("places")
    suspend fun updatePlace(
        @Body place: Place
    ): Response<Unit>

    @DELETE("places/{id}")
    suspend fun deletePlace(
        @Path("id") placeId: String
    ): Response<Unit>

    /**
     * Not a suspend function, unlike its neighbours, and it returns a raw body that must be
     * closed.
     */
    @POST("person-planning-suggestion-log")
    fun postPersonPlanningSuggestionLogs(@Body request: PersonPlanningSuggestionLogs): ResponseBody

    /**
     * The consent image comes back as raw bytes in a ResponseBody that the caller must read and
     * close.
     */
    @GET("progress/baptism-form/consent/{personId}")
    suspend fun getBaptismFormConsentImage(
        @Path("personId") personId: String
    ): ResponseBody

    @Multipart
    @POST("progress/baptism-form/consent/{personId}")
    suspend fun saveBaptismFormConsentImage(
        @Part file: MultipartBody.Part,
        @Part("name") requestBody: RequestBody,
        @Path("personId") personId: String
    ): Response<Unit>

    @POST("progress/baptism-form/saveBaptismFormPerson")
    suspend fun saveBaptismFormPerson(
        @Body request: Person
    ): Response<Unit>

    /**
     * Save uses POST and submit uses PUT, both with a ConvertDataEntry body on separate paths.
     */
    @POST("progress/baptism-form/save")
    suspend fun saveBaptismForm(
        @Body request: ConvertDataEntry
    ): Response<Unit>

    @PUT("progress/baptism-form/submit")
    suspend fun submitBaptismForm(
        @Body request: ConvertDataEntry
    ): Response<Unit>

    @POST("progress/baptism-form/saveStoreCovenantPath")
    suspend fun saveStoreCovenantPath(
        @Body request: StoreCovenantPath
    ): Response<Unit>

    /**
     * The path starts with a slash and so resolves from the host root; syncGuid goes as a header.
     */
    @GET("/ad/campaignDetails/{boncomCampaignId}")
    fun getCampaignDetails(
        @Header("syncGuid") syncGuid: String,
        @Path("boncomCampaignId") boncomCampaignId: String
    ): List<AdCampaignDetails>

    /**
     * The absolute URL bypasses the base URL, and the Authorization header is supplied by the
     * caller on this call.
     */
    @POST("https://service-now-temp-url//api/tcoj2/missionary/create_incident")
    fun postCreateIncidentToServiceNow(
        @Header("Authorization") authorization: String,
        @Body serviceNowCreateIncidentRequest: ServiceNowCreateIncidentRequest
    ): ServiceNowCreateIncidentResponse

    /**
     * The multipart fields table_name and table_sys_id are sent as named parts beside the file
     * part.
     */
    @Multipart
    @POST("https://service-now-temp-url//api/now/attachment/upload")
    fun postAttachmentToServiceNowIncident(
        @Header("Authorization") authorization: String,
        @Part("table_name") tableName: RequestBody,
        @Part("table_sys_id") tableSysId: RequestBody,
        @Part uploadFile: MultipartBody.Part )
            : ResponseBody
}

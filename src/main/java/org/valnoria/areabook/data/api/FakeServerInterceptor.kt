/*
 * Serves HTTP requests from bundled JSON assets instead of the network whenever the sync mode
 * service reports the mode checked by isMtcSyncMode. intercept either passes the request through
 * or builds a bare Response and hands it to delegateCodeAndBody, which matches the URL against an
 * ordered list of rules and attaches a body. Bodies come from getResponseBody, which loads an
 * asset under payloads/, optionally inside a per-area folder, and rewrites placeholders using maps
 * of dates computed at request time. Two pieces of shared sync state steer the GET commands
 * answer: a one-shot force flag that is cleared after use, and the last-sync timestamp, which
 * selects a delta payload over an initial one.
 */
package org.valnoria.areabook.data.api

import android.content.Context

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.preferences.Preferences

/**
 * An OkHttp Interceptor with four collaborators: context gives access to the APK assets,
 * syncModeService decides whether faking is active at all, preferences supplies prosAreaId for the
 * per-area asset folders, and syncPreferences holds the flags that pick which commands payload to
 * return.
 */
class FakeServerInterceptor(
    private val context: Context,
    private val syncModeService: SyncModeService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences
) : Interceptor {

    /**
     * The checks run in a fixed order. The sync mode comes first, so outside that mode every
     * request reaches the real network untouched. The transfer-check exemption comes next, and
     * only then is a fake response built. Because the fake path never calls chain.proceed, nothing
     * further down the chain sees a faked request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toString()
        // Uses the text after the final "/" of the full URL string, so any query string stays
        // attached. For example, ".../api/commands" gives "commands", but ".../api/commands?x=1"
        // gives "commands?x=1" and no longer equals "commands".
        val delegateUrl = url.substringAfterLast("/")

        if (!syncModeService.isMtcSyncMode()) return chain.proceed(request)

        // While a transfer check is pending, requests whose URL contains "user/details" or ends in
        // "transfer" go to the real network. The fake "transfer" branch below only answers when
        // this flag is off.
        if (syncModeService.isCheckForTransferNeeded() && (url.contains("user/details") || delegateUrl == "transfer")) return chain.proceed(request)

        // OkHttp's Response.Builder.build needs a request, protocol, message and status code. The
        // first three are set here; delegateCodeAndBody sets the code before anything else, so
        // build() has everything it needs once that call returns.
        val builder = Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .message("fake")

        // If no rule matches, delegateCodeAndBody throws, and the exception leaves intercept
        // before build() is reached, so the caller gets an error rather than a response.
        delegateCodeAndBody(request, builder)

        return builder.build()
    }

    /**
     * Shorthand for the common case: the per-area folder for the current prosAreaId, with no
     * placeholder replacement. With prosAreaId 42, "calculate.json" resolves to
     * "payloads/42/calculate.json".
     */
    private fun getResponseBody(payloadFileName: String): ResponseBody = getResponseBody(payloadFileName, true, preferences.prosAreaId, null)

    /**
     * Builds the asset path and reads the whole file as text. When prosAreaSpecific is true the id
     * is inserted through a string template, so a null id yields the folder name "null". When it
     * is false the file sits directly under "payloads/". A missing asset makes AssetManager.open
     * throw an IOException, which propagates out of intercept.
     */
    @Suppress("SameParameterValue")
    private fun getResponseBody(payloadFileName: String, prosAreaSpecific: Boolean, prosAreaId: Long?, replacementMap: Map<String, String>?): ResponseBody {
        val payloadFilePath = "payloads${if (prosAreaSpecific) "/" + prosAreaId + "/" else "/"}$payloadFileName"
        // use closes the reader, and with it the asset stream, even when reading fails.
        return context.assets.open(payloadFilePath).bufferedReader().use { it.readText() }
            .let {
                // The lambda parameter is read-only, so the text is copied into a var that each
                // replacement can overwrite.
                var localIt = it
                // With a null or empty map the asset text goes out unchanged.
                if (!replacementMap.isNullOrEmpty()) {
                    for ((key, value) in replacementMap) {
                        // Each key is compiled as a regular expression, not matched literally, so
                        // a key containing regex metacharacters would match more than its own
                        // text. The keys built in this class contain only letters, digits,
                        // underscores and double quotes. Keys are applied in the map's iteration
                        // order, which a HashMap does not fix.
                        localIt = localIt.replace(key.toRegex(), value)
                    }
                }
                localIt
            }
            .toResponseBody("application/json".toMediaType())
    }

    /**
     * Always sets status 200, then tests the URL rules from top to bottom and takes the first that
     * matches. Order therefore matters. For example, a GET on a URL containing
     * "personOfferDetails" is caught by the offer-questions rule, so the person-offer-details rule
     * below it only answers other methods. Likewise, a URL ending in "/units" is caught by the
     * units rule before the "cmis/units" rule is tried.
     */
    private fun delegateCodeAndBody(request: Request, builder: Response.Builder) {
        builder.code(200)
        val url = request.url.toString()
        val delegateUrl = url.substringAfterLast("/")
        when {
            // Passes 0L rather than the current area, so every area reads
            // "payloads/0/user-details.json".
            url.contains("user/details") -> builder.body(getResponseBody("user-details.json", true, 0L, null))
            // These four endpoints get an empty JSON object, and the two rules below get an empty
            // JSON array, all built inline without reading an asset.
            delegateUrl in arrayOf("localInfo", "stewardship", "boundaries", "autoUpdate") -> builder.body("{}".toResponseBody("application/json".toMediaType()))
            url.contains("referrals/uncontacted") -> builder.body("[]".toResponseBody("application/json".toMediaType()))
            url.contains("temples") -> builder.body("[]".toResponseBody("application/json".toMediaType()))
            // The three GET commands cases are tested in order: a forced data sync, then a delta
            // when a previous sync has completed, and otherwise the initial payload.
            delegateUrl == "commands" && request.method == "GET" -> {
                when {
                    // Only an exact true selects this branch. Both this branch and the initial
                    // branch fill their payload's timestamp placeholders from a freshly computed
                    // map.
                    syncPreferences.forceMTCGetCommandsDataSync == true -> {
                        val replacementMap: Map<String, String> = createInitGetCommandsInputs()
                        builder.body(getResponseBody("get-commands-data.json", true, preferences.prosAreaId, replacementMap))
                        // The flag is cleared only after the body is attached, so the forced
                        // payload is served once. The next GET falls through to the delta or
                        // initial case. If reading the asset throws, this line is never reached
                        // and the flag stays set.
                        syncPreferences.forceMTCGetCommandsDataSync = false
                    }
                    // A delta payload from the current area folder, with no placeholder rewriting.
                    syncPreferences.lastSyncCompleteTimestamp != null -> builder.body(getResponseBody("delta-get-commands.json"))
                    else -> {
                        // Reached when no sync has completed yet.
                        val replacementMap: Map<String, String> = createInitGetCommandsInputs()
                        builder.body(getResponseBody("init-get-commands.json", true, preferences.prosAreaId, replacementMap))
                    }
                }
            }
            delegateUrl == "units" -> builder.body(getResponseBody("units.json", true, preferences.prosAreaId, null))
            url.contains("personOfferDetails") && request.method == "GET" -> builder.body(getResponseBody("offer-questions-sample.json"))
            delegateUrl == "personOfferDetails" -> builder.body(getResponseBody("person-offer-details.json"))
            // This rule is area-independent and names the file after the last path segment. For
            // example, ".../cmis/units/123" reads "payloads/members/123-members.json".
            url.contains("cmis/units") -> builder.body(getResponseBody("members/$delegateUrl-members.json", false, preferences.prosAreaId, null ))
            delegateUrl == "potentials" -> builder.body(getResponseBody("ki-potentials.json"))
            // Fills date placeholders in the area's ki.json relative to today. Weekly values are
            // anchored on a Tuesday and daily values run from seven days back to seven days ahead.
            delegateUrl == "key-indicators" -> {
                val weekDate: LocalDate = LocalDate.now()
                // with(DayOfWeek.TUESDAY) moves within the Monday-to-Sunday week that contains
                // today, so the result can fall before or after today. On a Monday it is the next
                // day; on a Sunday it is five days earlier.
                val tuesdayDate = weekDate.with(DayOfWeek.TUESDAY)
                // The other weekly anchors are whole weeks from that Tuesday: two weeks back, one
                // week back and one week ahead.
                val twoWeeksAgo = tuesdayDate.minus(2, ChronoUnit.WEEKS)
                val oneWeekAgo = tuesdayDate.minus(1, ChronoUnit.WEEKS)
                val nextWeek = tuesdayDate.plus(1, ChronoUnit.WEEKS)
                // Daily offsets are counted from today itself, not from the Tuesday anchor.
                val weekly1DayFuture = weekDate.plusDays(1)
                val weekly2DayFuture = weekDate.plusDays(2)
                val weekly3DayFuture = weekDate.plusDays(3)
                val weekly4DayFuture = weekDate.plusDays(4)
                val weekly5DayFuture = weekDate.plusDays(5)
                val weekly6DayFuture = weekDate.plusDays(6)
                val weekly7DayFuture = weekDate.plusDays(7)
                val weekly1DayPast = weekDate.minusDays(1)
                val weekly2DayPast = weekDate.minusDays(2)
                val weekly3DayPast = weekDate.minusDays(3)
                val weekly4DayPast = weekDate.minusDays(4)
                val weekly5DayPast = weekDate.minusDays(5)
                val weekly6DayPast = weekDate.minusDays(6)
                val weekly7DayPast = weekDate.minusDays(7)

                // These keys carry no surrounding quotes, so only the placeholder text is replaced
                // and any quotes around it in the asset remain. None of these keys occurs inside
                // another, so the replacement order cannot change the result.
                val inputReplacements: MutableMap<String, String> = HashMap()
                // Dates are written as ISO-style year-month-day text.
                val kiDateFormatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                inputReplacements["2_WEEK_AGO"] =
                    twoWeeksAgo.format(kiDateFormatter).toString()
                inputReplacements["1_WEEK_AGO"] =
                    oneWeekAgo.format(kiDateFormatter).toString()
                inputReplacements["THIS_WEEK"] =
                    tuesdayDate.format(kiDateFormatter).toString()
                inputReplacements["NEXT_WEEK"] =
                    nextWeek.format(kiDateFormatter).toString()
                inputReplacements["DAILY_TODAY"] =
                    weekDate.format(kiDateFormatter).toString()
                inputReplacements["DAILY_1_DAY_FUTURE"] =
                    weekly1DayFuture.format(kiDateFormatter).toString()
                inputReplacements["DAILY_2_DAY_FUTURE"] =
                    weekly2DayFuture.format(kiDateFormatter).toString()
                inputReplacements["DAILY_3_DAY_FUTURE"] =
                    weekly3DayFuture.format(kiDateFormatter).toString()
                inputReplacements["DAILY_4_DAY_FUTURE"] =
                    weekly4DayFuture.format(kiDateFormatter).toString()
                inputReplacements["DAILY_5_DAY_FUTURE"] =
                    weekly5DayFuture.format(kiDateFormatter).toString()
                inputReplacements["DAILY_6_DAY_FUTURE"] =
                    weekly6DayFuture.format(kiDateFormatter).toString()
                inputReplacements["DAILY_7_DAY_FUTURE"] =
                    weekly7DayFuture.format(kiDateFormatter).toString()

                inputReplacements["DAILY_1_DAY_PAST"] =
                    weekly1DayPast.format(kiDateFormatter).toString()
                inputReplacements["DAILY_2_DAY_PAST"] =
                    weekly2DayPast.format(kiDateFormatter).toString()
                inputReplacements["DAILY_3_DAY_PAST"] =
                    weekly3DayPast.format(kiDateFormatter).toString()
                inputReplacements["DAILY_4_DAY_PAST"] =
                    weekly4DayPast.format(kiDateFormatter).toString()
                inputReplacements["DAILY_5_DAY_PAST"] =
                    weekly5DayPast.format(kiDateFormatter).toString()
                inputReplacements["DAILY_6_DAY_PAST"] =
                    weekly6DayPast.format(kiDateFormatter).toString()
                inputReplacements["DAILY_7_DAY_PAST"] =
                    weekly7DayPast.format(kiDateFormatter).toString()
                // The body comes from the current area's folder with all the placeholders above
                // substituted.
                builder.body(getResponseBody("ki.json", true, preferences.prosAreaId, inputReplacements))
            }
            // Only POST reaches this rule. A GET on "commands" was handled earlier, and any other
            // method on that URL matches nothing and ends in the exception below.
            delegateUrl == "commands" && request.method == "POST" -> builder.body(getResponseBody("post-commands.json"))
            delegateUrl == "calculate" -> builder.body(getResponseBody("calculate.json"))
            delegateUrl == "claim" -> builder.body(getResponseBody("claim.json"))
            delegateUrl == "geocode" -> builder.body(getResponseBody("geocode.json"))
            delegateUrl == "lookups" -> builder.body(getResponseBody("lookups.json"))
            // Matched by substring, so any URL containing "teachingItems/core" gets the same
            // payload whatever segments follow.
            url.contains("teachingItems/core") -> builder.body(getResponseBody("teachingitems.json"))
            delegateUrl == "mission" -> builder.body(getResponseBody("mission.json"))
            delegateUrl == "features" -> builder.body(getResponseBody("features.json"))
            // Returns a fixed inline body rather than an asset, so the reply cannot vary by area.
            delegateUrl == "transfer" -> {
                builder.body("""
                {
                    "hasTransfer": false
                }
                """.trimIndent()
                    .toResponseBody("application/json".toMediaType()))
            }
            else -> {
                // There is no fallback to the real network for unlisted URLs. In the faked mode
                // every endpoint the app calls needs a rule above, or the call fails with this
                // exception.
                throw IllegalStateException("Fake Server Interceptor not handling the URL $url")
            }
        }
    }

    /**
     * Every time value is derived from a single clock reading, so all placeholders in one payload
     * agree with each other. withHour replaces only the hour, keeping the minutes, seconds and
     * nanoseconds of the current time. If the local time is 14:37:05, ONE_DAY_AGO_AT_3 becomes
     * yesterday at 03:37:05, converted to epoch milliseconds by toMilliseconds.
     */
    private fun createInitGetCommandsInputs(): Map<String, String> {
        // Replaces the payload placeholders with real timestamps
        val now = System.currentTimeMillis()
        // The current time as a LocalDateTime, which the date arithmetic below needs; the type is
        // confirmed by the declared type of lastSunday.
        val localDate = now.toLocalDateTime()
        // Subtracting months keeps the day of the month where possible and otherwise clamps it to
        // the last day of the shorter month.
        val createDateMilliseconds = localDate.minus(3, ChronoUnit.MONTHS).toMilliseconds()
        val oneDayAgoAt1Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val oneDayAgoAt2Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val oneDayAgoAt3Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val oneDayAgoAt4Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val oneDayAgoAt5Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val oneDayAgoAt6Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val oneDayAgoAt7Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val oneDayAgoAt8Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(8).toMilliseconds()
        val oneDayAgoAt9Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(9).toMilliseconds()
        val oneDayAgoAt10Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val oneDayAgoAt11Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val oneDayAgoAt12Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(12).toMilliseconds()
        val oneDayAgoAt13Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(13).toMilliseconds()
        val oneDayAgoAt14Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(14).toMilliseconds()
        val oneDayAgoAt15Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(15).toMilliseconds()
        val oneDayAgoAt16Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(16).toMilliseconds()
        val oneDayAgoAt17Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(17).toMilliseconds()
        val oneDayAgoAt18Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(18).toMilliseconds()
        val oneDayAgoAt19Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(19).toMilliseconds()
        val oneDayAgoAt20Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(20).toMilliseconds()
        val oneDayAgoAt21Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(21).toMilliseconds()
        val oneDayAgoAt22Milliseconds = localDate.minus(1, ChronoUnit.DAYS).withHour(22).toMilliseconds()
        val twoDaysAgoAt1Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val twoDaysAgoAt2Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val twoDaysAgoAt3Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val twoDaysAgoAt4Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val twoDaysAgoAt5Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val twoDaysAgoAt6Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val twoDaysAgoAt7Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val twoDaysAgoAt8Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(8).toMilliseconds()
        val twoDaysAgoAt9Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(9).toMilliseconds()
        val twoDaysAgoAt10Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val twoDaysAgoAt11Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val twoDaysAgoAt12Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(12).toMilliseconds()
        val twoDaysAgoAt13Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(13).toMilliseconds()
        val twoDaysAgoAt14Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(14).toMilliseconds()
        val twoDaysAgoAt15Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(15).toMilliseconds()
        val twoDaysAgoAt16Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(16).toMilliseconds()
        val twoDaysAgoAt17Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(17).toMilliseconds()
        val twoDaysAgoAt18Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(18).toMilliseconds()
        val twoDaysAgoAt19Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(19).toMilliseconds()
        val twoDaysAgoAt20Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(20).toMilliseconds()
        val twoDaysAgoAt21Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(21).toMilliseconds()
        val twoDaysAgoAt22Milliseconds = localDate.minus(2, ChronoUnit.DAYS).withHour(22).toMilliseconds()
        // Future values cover today at hours 10 and 11, and hours 1 to 8, 10 and 11 on each of the
        // next two days.
        val todayAt10Milliseconds = localDate.withHour(10).toMilliseconds()
        val todayAt11Milliseconds = localDate.withHour(11).toMilliseconds()
        val oneDayMoreAt10Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val oneDayMoreAt11Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val oneDayMoreAt1Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val oneDayMoreAt2Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val oneDayMoreAt3Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val oneDayMoreAt4Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val oneDayMoreAt5Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val oneDayMoreAt6Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val oneDayMoreAt7Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val oneDayMoreAt8Milliseconds = localDate.plus(1, ChronoUnit.DAYS).withHour(8).toMilliseconds()
        val twoDaysMoreAt11Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val twoDaysMoreAt10Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val twoDaysMoreAt1Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val twoDaysMoreAt2Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val twoDaysMoreAt3Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val twoDaysMoreAt4Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val twoDaysMoreAt5Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val twoDaysMoreAt6Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val twoDaysMoreAt7Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val twoDaysMoreAt8Milliseconds = localDate.plus(2, ChronoUnit.DAYS).withHour(8).toMilliseconds()
        // Goes back seven days, then moves to the Sunday that ends that Monday-to-Sunday week. If
        // today is Wednesday, that is the Sunday three days ago. If today is Sunday, the result is
        // exactly seven days ago. twoSundaysAgo repeats this from fourteen days back.
        val lastSunday: LocalDateTime = localDate.minusDays(7).with(DayOfWeek.SUNDAY)
        val twoSundaysAgo: LocalDateTime = localDate.minusDays(14).with(DayOfWeek.SUNDAY)

        // The keys include the JSON double quotes, so a quoted placeholder string is replaced,
        // quotes and all, by a bare number. The closing quote also prevents "ONE_DAY_AGO_AT_1"
        // from matching the start of "ONE_DAY_AGO_AT_10", whatever order the HashMap applies the
        // keys in.
        val inputReplacements: MutableMap<String, String> = HashMap()
        // NOW_DATE uses the raw clock reading directly, while every other value goes through
        // toMilliseconds.
        inputReplacements["\"NOW_DATE\""] = now.toString()
        inputReplacements["\"CREATE_DATE\""] = createDateMilliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_1\""] = oneDayAgoAt1Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_2\""] = oneDayAgoAt2Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_3\""] = oneDayAgoAt3Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_4\""] = oneDayAgoAt4Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_5\""] = oneDayAgoAt5Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_6\""] = oneDayAgoAt6Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_7\""] = oneDayAgoAt7Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_8\""] = oneDayAgoAt8Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_9\""] = oneDayAgoAt9Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_10\""] = oneDayAgoAt10Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_11\""] = oneDayAgoAt11Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_12\""] = oneDayAgoAt12Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_13\""] = oneDayAgoAt13Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_14\""] = oneDayAgoAt14Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_15\""] = oneDayAgoAt15Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_16\""] = oneDayAgoAt16Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_17\""] = oneDayAgoAt17Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_18\""] = oneDayAgoAt18Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_19\""] = oneDayAgoAt19Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_20\""] = oneDayAgoAt20Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_21\""] = oneDayAgoAt21Milliseconds.toString()
        inputReplacements["\"ONE_DAY_AGO_AT_22\""] = oneDayAgoAt22Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_1\""] = twoDaysAgoAt1Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_2\""] = twoDaysAgoAt2Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_3\""] = twoDaysAgoAt3Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_4\""] = twoDaysAgoAt4Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_5\""] = twoDaysAgoAt5Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_6\""] = twoDaysAgoAt6Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_7\""] = twoDaysAgoAt7Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_8\""] = twoDaysAgoAt8Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_9\""] = twoDaysAgoAt9Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_10\""] = twoDaysAgoAt10Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_11\""] = twoDaysAgoAt11Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_12\""] = twoDaysAgoAt12Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_13\""] = twoDaysAgoAt13Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_14\""] = twoDaysAgoAt14Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_15\""] = twoDaysAgoAt15Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_16\""] = twoDaysAgoAt16Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_17\""] = twoDaysAgoAt17Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_18\""] = twoDaysAgoAt18Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_19\""] = twoDaysAgoAt19Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_20\""] = twoDaysAgoAt20Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_21\""] = twoDaysAgoAt21Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_AGO_AT_22\""] = twoDaysAgoAt22Milliseconds.toString()
        inputReplacements["\"TODAY_AT_10\""] = todayAt10Milliseconds.toString()
        inputReplacements["\"TODAY_AT_11\""] = todayAt11Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_10\""] = oneDayMoreAt10Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_11\""] = oneDayMoreAt11Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_1\""] = oneDayMoreAt1Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_2\""] = oneDayMoreAt2Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_3\""] = oneDayMoreAt3Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_4\""] = oneDayMoreAt4Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_5\""] = oneDayMoreAt5Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_6\""] = oneDayMoreAt6Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_7\""] = oneDayMoreAt7Milliseconds.toString()
        inputReplacements["\"ONE_DAY_MORE_AT_8\""] = oneDayMoreAt8Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_10\""] = twoDaysMoreAt10Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_11\""] = twoDaysMoreAt11Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_1\""] = twoDaysMoreAt1Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_2\""] = twoDaysMoreAt2Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_3\""] = twoDaysMoreAt3Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_4\""] = twoDaysMoreAt4Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_5\""] = twoDaysMoreAt5Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_6\""] = twoDaysMoreAt6Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_7\""] = twoDaysMoreAt7Milliseconds.toString()
        inputReplacements["\"TWO_DAYS_MORE_AT_8\""] = twoDaysMoreAt8Milliseconds.toString()

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Unlike the millisecond values, the Sunday dates are wrapped back in quotes, so they
        // remain JSON strings after replacement.
        inputReplacements["\"LAST_SUNDAY\""] = "\"" + lastSunday.format(formatter).toString() + "\""
        inputReplacements["\"TWO_SUNDAYS_AGO\""] = "\"" + twoSundaysAgo.format(formatter).toString() + "\""
        return inputReplacements;
    }
}

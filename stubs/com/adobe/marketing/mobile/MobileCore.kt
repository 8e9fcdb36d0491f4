// Stand-in for the Adobe Mobile SDK's core (com.adobe.marketing.mobile:core), which no registry here
// serves: the calls the app's AdobeAnalyticsService makes. Nothing is sent anywhere; tracked actions,
// states and the profile data are kept in memory (the last 500 hits) so they can be read back.
package com.adobe.marketing.mobile

import android.app.Application

object MobileCore {
    data class Hit(val name: String, val isState: Boolean, val data: Map<String, String>)

    private val hits = ArrayDeque<Hit>()
    private val profileData = mutableMapOf<String, String?>()
    var pushIdentifier: String? = null
        private set
    var application: Application? = null
        private set

    fun setApplication(application: Application) { this.application = application }

    @Synchronized
    fun trackAction(action: String, contextData: Map<String, String>?) = add(Hit(action, false, contextData.orEmpty()))

    @Synchronized
    fun trackState(state: String, contextData: Map<String, String>?) = add(Hit(state, true, contextData.orEmpty()))

    @Synchronized
    fun updateProfileData(key: String, value: String?) { profileData[key] = value }

    fun setPushIdentifier(token: String?) { pushIdentifier = token }

    @Synchronized
    fun getHits(): List<Hit> = hits.toList()

    @Synchronized
    fun getProfileData(): Map<String, String?> = profileData.toMap()

    private fun add(hit: Hit) {
        if (hits.size == 500) hits.removeFirst()
        hits.addLast(hit)
    }
}

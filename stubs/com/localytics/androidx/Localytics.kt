// Stand-in for the Localytics SDK (com.localytics.androidx:library), which no registry here serves. It
// sends nothing anywhere and keeps nothing that a caller reads back; no push message is one of its own,
// so handleFirebaseMessage hands every message back to the app.
package com.localytics.androidx

import android.app.Activity
import android.app.Application
import android.content.Intent

object Localytics {
    @JvmStatic fun autoIntegrate(application: Application) {}
    @JvmStatic fun tagEvent(eventName: String, attributes: Map<String, String>?) {}
    @JvmStatic fun tagScreen(screen: String) {}
    @JvmStatic fun setProfileAttribute(attributeName: String, attributeValue: String?) {}
    @JvmStatic fun setProfileAttribute(attributeName: String, attributeValue: Long) {}
    @JvmStatic fun setCustomDimension(dimension: Int, value: String?) {}
    @JvmStatic fun setPushRegistrationId(registrationId: String?) {}
    @JvmStatic fun onNewIntent(activity: Activity, intent: Intent) {}
    @JvmStatic fun handleFirebaseMessage(data: Map<String, String>): Boolean = false
}

/*
 * Adds an auth token to the Firebase connection values and turns them into FirebaseOptions for the
 * Firebase SDK.
 */
package org.valnoria.areabook.core.domain.firebase

import com.google.firebase.FirebaseOptions
import com.google.gson.annotations.Expose

class FirebaseConnectionPropertiesWithToken : FirebaseConnectionProperties() {

    @Expose
    var authToken: String? = null

    /**
     * The !! assertions throw NullPointerException when projectId, applicationId or apiKey is
     * null, so check isWellformedFirebaseConnection first. authDomain and authToken are not passed
     * to the builder.
     */
    fun getFirebaseOptions(): FirebaseOptions {
        // The builder rejects an empty application id or api key
        return FirebaseOptions.Builder()
            .setProjectId(projectId!!)
            .setApplicationId(applicationId!!)
            .setApiKey(apiKey!!)
            .setDatabaseUrl(databaseUrl)
            .build()
    }

    /**
     * A connection without a token counts as malformed here, even though the parent accepts it.
     */
    override fun isWellformedFirebaseConnection(): Boolean {
        return super.isWellformedFirebaseConnection()
                && authToken != null
    }
}

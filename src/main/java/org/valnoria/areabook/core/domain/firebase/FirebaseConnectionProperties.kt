/*
 * Holds the values needed to reach a Firebase project, each marked @Expose for Gson, and reports
 * whether enough of them are present to connect.
 */
package org.valnoria.areabook.core.domain.firebase

import com.google.gson.annotations.Expose

open class FirebaseConnectionProperties {

    @Expose
    var apiKey: String? = null

    @Expose
    var applicationId: String? = null

    @Expose
    var authDomain: String? = null

    @Expose
    var databaseUrl: String? = null

    @Expose
    var projectId: String? = null

    /**
     * Only null is tested, so empty strings pass, and authDomain is not required.
     */
    open fun isWellformedFirebaseConnection(): Boolean {
        return projectId != null
                && apiKey != null
                && databaseUrl != null
                && applicationId != null
    }
}

/*
 * Carries the visitor side of an interaction: a general id and name, Facebook profile details, an
 * app-scoped id, a person GUID and a phone number.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

data class InteractionVisitor(
    @Expose
    val visitorId: String? = null,
    @Expose
    val visitorName: String? = null,

    @Expose
    val visitorFacebookFirstName: String? = null,
    @Expose
    val visitorFacebookLastName: String? = null,
    @Expose
    val visitorFacebookLocale: String? = null,
    @Expose
    val visitorFacebookPageScopedId: String? = null,
    @Expose
    val visitorFacebookProfileUrl: String? = null,
    @Expose
    val visitorFacebookProfilePicUrl: String? = null,

    @Expose
    val visitorAppScopedUserId: String? = null,

    @Expose
    val visitorPersonGuid: String? = null,
    @Expose
    val visitorPhoneNumber: String? = null
)

/*
 * Holds an orgId, name, phone and email, all nullable and marked @Expose for Gson.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class WardMissionLeader : AreaBookEntity {
    @Expose var orgId: Long? = null
    @Expose var name: String? = null
    @Expose var phone: String? = null
    @Expose var email: String? = null
}

/*
 * Holds a leader's name, phone and email keyed by orgId; every field is nullable.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class WardMissionLeader : AreaBookEntity {
    @Expose var orgId: Long? = null
    @Expose var name: String? = null
    @Expose var phone: String? = null
    @Expose var email: String? = null
}

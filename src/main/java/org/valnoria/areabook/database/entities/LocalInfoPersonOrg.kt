/*
 * Links a person to a unit; toPersonOrgs fills personId, orgId and bestMatch.
 */
package org.valnoria.areabook.database.entities

class LocalInfoPersonOrg: BaseLocalInfoEntity() {
    override var id: Long = 0
    var orgId: Long? = null
    var bestMatch: Boolean? = false
}

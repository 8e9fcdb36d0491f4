/*
 * Local-info record holding an org id and a nullable best-match flag that starts as false.
 */
package org.valnoria.areabook.data.entities

class LocalInfoPersonOrg : BaseLocalInfoEntity() {

    override var id : Long = 0

    var orgId : Long? = null

    var isBestMatch : Boolean? = false

}

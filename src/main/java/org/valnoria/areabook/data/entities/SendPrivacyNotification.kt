/*
 * A syncable command whose person id is simply the inherited id.
 */
package org.valnoria.areabook.data.entities

class SendPrivacyNotification : BaseSyncEntity(), CustomCommandEntity {
    fun getPersonId() = id
    fun setPersonId(personId: String) { this.id = personId }

}

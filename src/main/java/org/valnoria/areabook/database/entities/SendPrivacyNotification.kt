package org.valnoria.areabook.database.entities

class SendPrivacyNotification : BaseSyncEntity(), CustomCommandEntity {
    // The person id is stored as the entity id
    var personId: String
        get() = id
        set(value) {
            // Setting personId replaces the entity id, so the two always hold the same value.
            id = value
        }
}

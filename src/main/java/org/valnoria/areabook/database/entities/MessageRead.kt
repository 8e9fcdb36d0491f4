/*
 * Holds only a string id, which a Gson set to require @Expose skips.
 */
package org.valnoria.areabook.database.entities

class MessageRead : AreaBookStringIdEntity {
   override var id: String = ""
}

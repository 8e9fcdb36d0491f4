/*
 * A Serializable note entity whose id starts as a random UUID string.
 */
package org.valnoria.areabook.data.entities

import java.io.Serializable
import java.util.UUID

class QuickNote : Serializable, AreaBookIdEntity<String> {

    override var id: String = UUID.randomUUID().toString()
        set(value) {
            // Empty or whitespace-only values throw, so the id stays non-blank from construction
            // onward.
            if (value.isBlank()) throw IllegalArgumentException("id cannot be null")
            field = value
        }

    var createdDate: Long? = null
    var note: String? = null
    var nameOrTitle: String? = null
    var isUnused: Boolean = true

}

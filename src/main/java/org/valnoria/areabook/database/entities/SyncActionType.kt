/*
 * Lists the kinds of sync action, each stored in the database by its constant name.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.DatabaseValue
import java.util.Locale

enum class SyncActionType : DatabaseValue<String> {
    ADD,
    UPDATE,
    DELETE,
    SET_KI_GOAL,
    ADD_KI_POTENTIAL,
    DELETE_KI_POTENTIAL;

    override fun toDbValue() = toString()

    companion object {
        // Matching ignores case: "update" upper-cases to "UPDATE" and returns UPDATE, while null
        // or unknown text returns null.
        fun fromStringValue(value: String?) = value?.let { stringValue -> entries.find { it.toString() == stringValue.uppercase(Locale.ROOT) } }
    }
}

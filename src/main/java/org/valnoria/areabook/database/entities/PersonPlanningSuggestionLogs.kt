package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

/**
 * wrapper for a list of PersonPlanningSuggestionLog
 */
class PersonPlanningSuggestionLogs {
    /**
     * Starts as an empty mutable list, so entries can be added without a null check.
     */
    @Expose
    var personPlanningSuggestionLogs: MutableList<PersonPlanningSuggestionLog> = ArrayList()
}

/*
 * Maps merge-code example text to a known kind; fromExample compares against each type string
 * ignoring case, and returns null for null or unmatched input.
 */
package org.valnoria.areabook.core.domain.interactions

enum class MergeCodeExampleType(val type: String) {
    MISSIONARY_FIRST_NAME("missionaryFirstName"),
    VISITOR_NAME("visitorName");

    companion object {
        fun fromExample(example: String?): MergeCodeExampleType? =
            entries.firstOrNull { it.type.lowercase() == example?.lowercase() }
    }
}

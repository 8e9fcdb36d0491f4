/*
 * Defines every feature flag the app knows. Each entry has a stored key, a display title, an
 * optional explanation, and a default that applies when no value is stored. The key string links
 * an entry to its stored value through FeaturePreferences and PreferenceFeatureProvider, and
 * fromKey maps a stored key back to its entry. No entry here overrides defaultValue, so every flag
 * reads as false until it is set.
 */
package org.valnoria.areabook.core.feature

/**
 * The key, not the constant name, is what gets persisted. Renaming a constant keeps its stored
 * value, but editing a key string leaves the old value under a key no entry matches.
 */
enum class Feature(
    val key: String,
    val title: String,
    val explanation: String? = null,
    val defaultValue: Boolean = false,
) {
    SKIP_FEATURES_SYNC_STEP(
        key = "skip_features_sync_step",
        title = "Skip Features Sync Step",
        explanation = "Skip updating feature flags during syncs (You probably want to turn this on if you are modifying any of the features)",
    ),
    REFERRAL_CHANGES(key = "referral_changes", title = "Referral Changes"),
    SACRAMENT_FOLLOW_UP(
        key = "sacrament_follow_up",
        title = "Sacrament Follow-Up",
    ),
    REAL_TIME_SYNC(
        key = "real_time_sync",
        title = "Real Time Sync",
    ),
    BAPTISM_FORM(
        key = "baptism_form",
        title = "Baptism Form",
        explanation = "Allows user to fill out and submit a baptism form",
    ),
    COVENANT_PATH_PROGRESS_RECORD(
        key = "covenant_path_progress_record",
        title = "Covenant Path Progress Record",
        explanation = "Currently only for changing if a non-recent convert that isn't a returning member can show on progress record",
    ),
    DATA_PRIVACY(
        key = "data_privacy",
        title = "Data Privacy",
        explanation = "One or more units assigned to this pros area are in a data privacy country",
    ),
    INTERACTIONS(
        key = "interactions",
        title = "Interactions",
    ),
    INTERACTIONS_INSIGHTS(
        key = "interactions_insights",
        title = "Interaction Insights",
    ),
    KEY_INDICATORS(
        key = "key_indicators",
        title = "Key Indicators",
    ),
    MISSION_CAMPAIGN_ID(
        key = "mission_campaign_id",
        title = "Mission Campaign ID",
    ),
    MISSIONARY_DIRECTORY(
        key = "missionary_directory",
        title = "Missionary Directory",
        explanation = "Allows all missionaries to see the directory, not just leaders",
    ),
    NURTURE_EVENTS(
        key = "nurture_events",
        title = "Nurture Events",
        explanation = "Go to the nurture page after saving a happened event with principles and commitments that have associated nurture templates",
    ),
    NURTURE_TEACHING_ITEMS(
        key = "nurture_teaching_items",
        title = "Nurture Teaching Items",
    ),
    RETURNING_MEMBERS(
        key = "returning_members",
        title = "Returning Members",
    ),
    SMART_SORT(
        key = "smart_sort",
        title = "Smart Sort",
    ),
    ONLINE_CREATION_PRIVACY_LEVEL_10(
        key = "online_creation_privacy_level_10",
        title = "Allow Creating Online People With Data Privacy Level 10",
        explanation = "Allows creation of online people located in countries with data privacy level 10",
    ),
    PLANNING_SUGGESTION(
        key = "planning_suggestion",
        title = "Person Planning Suggestion",
    ),
    /**
     * The key differs from the constant name, so stored values sit under "weekly_planning".
     */
    NEW_WEEKLY_PLANNING(
        key = "weekly_planning",
        title = "New Weekly Planning",
    ),
    LESSONS_NEEDING_MEMBERS(
        key = "lessons_needing_members",
        title = "Lessons Needing Members",
    ),
    RECENT_CONVERT_MISSIONARY_SERVICE(
        key = "recent_convert_missionary_service",
        title = "Recent Convert Missionary Service",
    ),
    /**
     * This semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object {
        /**
         * Scans entries in order and returns the first whose key matches, or null when none does,
         * such as a stored key with no entry.
         */
        fun fromKey(key: String): Feature? = Feature.entries.find { it.key == key }
    }
}

/*
 * Defines the switchable features, each with a string key, a display title, an optional
 * explanation and a default value. The default is false unless an entry passes one, and none of
 * the entries here does. fromKey turns a stored key string back into its constant, so the key
 * strings are what link outside flag data to these constants. Renaming a key breaks that lookup
 * for any data still using the old string.
 */
package org.valnoria.areabook.data.dto.feature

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
    KEY_INDICATORS(
        key = "key_indicators",
        title = "Key Indicators",
    ),
    MISSION_CAMPAIGN_ID(
        key = "mission_campaign_id",
        title = "Mission Campaign ID",
    ),
    NEW_GOALS(
        key = "new_goals",
        title = "New Goal Experience",
    ),
    NURTURE(
        key = "nurture",
        title = "Nurture",
    ),
    NURTURE_ON_STOP_TEACHING(
        key = "nurture_on_stop_teaching",
        title = "Nurture on Stop Teaching",
    ),
    RETURNING_MEMBERS(
        key = "returning_members",
        title = "Returning Members",
    ),
    SMART_SORT(
        key = "smart_sort",
        title = "Smart Sort",
    ),
    ;

    companion object {
        /**
         * Searches the entries in order and matches the key exactly, including case. An unknown
         * key returns null instead of throwing. If two entries ever shared a key, the first one
         * declared would win.
         */
        fun fromKey(key: String): Feature? = entries.find { it.key == key }
    }
}

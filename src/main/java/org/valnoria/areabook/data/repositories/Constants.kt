package org.valnoria.areabook.data.repositories

/**
 * Values the older DAOs' @Query texts use besides table and column names.
 */
object Constants {
    /**
     * The privacy level that applies when neither the person nor the area or district has one:
     * PrivacyLevel.FULL_ABP's id, the level DataPrivacyService counts as unrestricted.
     */
    const val LOCALE_PRIVACY_LEVEL = 40
}

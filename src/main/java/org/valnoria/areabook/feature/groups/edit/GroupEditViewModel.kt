package org.valnoria.areabook.feature.groups.edit

const val CUSTOM_GROUP_ID = -1L

/**
 * Limit counts bytes, so non-ASCII names fit fewer than 40 characters.
 */
const val GROUP_NAME_MAX_BYTES = 40

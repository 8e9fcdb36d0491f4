package org.valnoria.areabook.util

/**
 * When this value increases, data upgraders should run
 */
private const val DATA_UPGRADE_SERVICE_VERSION = 18.0f

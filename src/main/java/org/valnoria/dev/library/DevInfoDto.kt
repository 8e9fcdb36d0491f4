/*
 * Serializable developer-mode settings: an expiry timestamp, an on/off flag and an HTTP log level
 * that defaults to NONE.
 */
package org.valnoria.dev.library

import kotlinx.serialization.Serializable

@Serializable
class DevInfoDto(
    val expireTs: Long,
    val devModeEnabled: Boolean,
    @Serializable(HttpLogLevelSerializer::class)
    val httpLogLevel: HttpLogLevel = HttpLogLevel.NONE
)

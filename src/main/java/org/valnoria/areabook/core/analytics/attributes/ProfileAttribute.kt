/*
 * Names profile-level analytics attributes; only a device id is defined.
 */
package org.valnoria.areabook.core.analytics.attributes

enum class ProfileAttribute {
    DeviceId,
}

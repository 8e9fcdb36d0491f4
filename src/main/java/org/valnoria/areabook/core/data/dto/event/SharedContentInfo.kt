/*
 * Serializable name, optional url and event id of shared content.
 */
package org.valnoria.areabook.core.data.dto.event

import java.io.Serializable

data class SharedContentInfo(val name: String, val url: String?, val eventId: String) : Serializable

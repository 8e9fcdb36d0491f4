package org.valnoria.areabook.core.domain.event

import java.time.Instant
import org.valnoria.areabook.core.data.dto.event.EventInfo

private const val MAX_EVENT_TITLE_BYTES = 40

val EventInfo.notificationNotApplicable: Boolean
    get() = isBackup || startTime?.let { it < Instant.now().toEpochMilli() } ?: true

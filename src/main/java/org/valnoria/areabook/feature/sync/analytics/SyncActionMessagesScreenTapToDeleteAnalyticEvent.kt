/*
 * Analytics event posted when a sync action message is deleted.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SyncActionMessagesScreenTapToDeleteAnalyticEvent : AnalyticEvent("sync", "delete sync action messages")

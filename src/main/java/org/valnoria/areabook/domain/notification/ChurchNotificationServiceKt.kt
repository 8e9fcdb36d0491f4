@file:JvmName("ChurchNotificationServiceKt")

package org.valnoria.areabook.domain.notification

import androidx.annotation.VisibleForTesting

/**
 * Pairs with CHURCH_NOTIFICATION_TAG and is exposed for tests.
 */
@VisibleForTesting
internal const val CHURCH_NOTIFICATION_ID = 492686782

const val CHURCH_NOTIFICATION_TAG: String = "CHURCH_NOTIFICATION_TAG"

private const val HOUR_OF_DAY = 16

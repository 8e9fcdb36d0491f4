@file:JvmName("RepeatTypeKt")

package org.valnoria.areabook.core.data.dto.repeat

/**
 * This list is explicit, so a new custom entry returns false until added here.
 */
fun RepeatType.isCustom() = this == RepeatType.CUSTOM_DAY
        || this == RepeatType.CUSTOM_WEEK
        || this == RepeatType.CUSTOM_MONTH

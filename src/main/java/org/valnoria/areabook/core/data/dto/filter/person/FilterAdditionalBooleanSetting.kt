/*
 * Fixes the generic additional filter setting to a Boolean value.
 */
package org.valnoria.areabook.core.data.dto.filter.person

class FilterAdditionalBooleanSetting: FilterAdditionalSetting<Boolean>()

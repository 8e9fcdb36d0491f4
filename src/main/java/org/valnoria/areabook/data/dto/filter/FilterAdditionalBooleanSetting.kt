/*
 * Fixes the value type of FilterAdditionalSetting to Boolean.
 */
package org.valnoria.areabook.data.dto.filter

class FilterAdditionalBooleanSetting : FilterAdditionalSetting<Boolean>()

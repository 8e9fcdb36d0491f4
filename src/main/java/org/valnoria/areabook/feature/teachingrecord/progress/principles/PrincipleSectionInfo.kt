/*
 * Groups the principles of one lesson section under that lesson's id and section name.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles

import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo

data class PrincipleSectionInfo(val lessonId: Long, val sectionName: String, val principles: List<PrincipleInfo>)

package org.valnoria.areabook.feature.event.lessonreport

/**
 * These exact string values tell a members selection from a people selection.
 */
private const val SelectTypeMembers = "members"

private const val SelectTypePeople = "people"

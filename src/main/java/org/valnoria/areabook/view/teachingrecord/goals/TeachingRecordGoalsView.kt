/*
 * Marker interface that adds nothing to TeachingRecordTabView.
 */
package org.valnoria.areabook.view.teachingrecord.goals

import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabView

interface TeachingRecordGoalsView : TeachingRecordTabView

/*
 * Names the four kinds of page that the teaching record pager maps to fragments and titles.
 */
package org.valnoria.areabook.view.teachingrecord

enum class TeachingRecordTab {
    Profile, Progress, Timeline, Goals
}

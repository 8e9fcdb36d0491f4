/*
 * Names the two principle tabs: before baptism and after baptism.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles

enum class PrinciplesTabType {
    BeforeBaptism,
    AfterBaptism,
}

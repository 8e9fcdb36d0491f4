/*
 * A marker interface with no members; the fragment casts its host activity to it.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles.filter

interface PrinciplesFilterRouter

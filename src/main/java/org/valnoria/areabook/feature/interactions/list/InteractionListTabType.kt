/*
 * Names the three interaction tabs, whose ordinals match the pager's page indexes.
 */
package org.valnoria.areabook.feature.interactions.list

enum class InteractionListTabType {
    New, Current, History
}

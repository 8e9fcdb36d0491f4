package org.valnoria.areabook.view.merge

/**
 * The two merge options; the ordinal is the index of the person kept as the merge target.
 */
enum class MergeSection {
    OPTION_1,
    OPTION_2
}

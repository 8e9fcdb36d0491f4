package org.valnoria.areabook.view.recyclerview.headerlist

/**
 * A header row: the header id of its group and the row's adapter position.
 */
class HeaderItem(val id: String, val adapterPosition: Int)

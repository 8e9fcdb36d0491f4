package org.valnoria.mobile.about.ux.about

/**
 * The year the copyright notice names.
 */
data class Copyright(val year: Int)

/*
 * Declares one file-private string constant for tagging clicks.
 */
package org.valnoria.areabook.feature.quicknotes.widget

private const val CLICK_TAG = "Click_Tag"

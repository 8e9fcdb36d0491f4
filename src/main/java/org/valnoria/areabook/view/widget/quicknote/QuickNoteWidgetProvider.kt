/*
 * Declares a private string tag that only code in this file can use.
 */
package org.valnoria.areabook.view.widget.quicknote

private const val CLICK_TAG = "Click_Tag"

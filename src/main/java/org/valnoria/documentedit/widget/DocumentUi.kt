/*
 * Contract for a document view: CSS font-size and theme values, content access, title visibility,
 * and length metrics delivered by callback.
 */
package org.valnoria.documentedit.widget

interface DocumentUi {
    fun setBaseFontSizeCssValue(value: String)
    fun setBaseThemeCssValue(value: String)
    fun getContent(): String
    fun requestDocumentInfo(callbackBlock: (DtoDocumentInfo) -> Unit)
    fun hideTitle()
    fun showTitle()
}

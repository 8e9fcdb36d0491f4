/*
 * Callbacks the send-inspiration presenter uses to update its screen, along with the error
 * handling inherited from BaseErrorView; SendInspirationFragment implements each one against its
 * bound views.
 */
package org.valnoria.areabook.view.sendinspiration

import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.language.LanguageDropdownValue

interface SendInspirationView : BaseErrorView {
    fun showEmailButton()
    fun showTextButton()
    fun bindContactInfo(person: Person?)
    fun bindLanguages(languages: List<LanguageDropdownValue>)
    fun setSelectedLanguage(language: LanguageDropdownValue)
}

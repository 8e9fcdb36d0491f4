/*
 * Declares what the nurture screen's view must display on top of BaseErrorView. This covers the
 * template types with an optional preselected type id, the messages grouped by type for one
 * person, and the language choices along with the current selection.
 */
package org.valnoria.areabook.view.nurture

import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.language.LanguageDropdownValue

interface NurtureView: BaseErrorView {

    fun bindTemplateTypes(types: List<NurtureMessageType>, selectedTemplateTypeId: Long?)

    fun bindNurtureMessages(typeInfos: List<NurtureMessageTypeInfo>, person: Person)

    fun bindLanguages(languages: List<LanguageDropdownValue>)

    fun setSelectedLanguage(language: LanguageDropdownValue)
}

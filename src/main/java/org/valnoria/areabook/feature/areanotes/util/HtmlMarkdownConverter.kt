package org.valnoria.areabook.feature.areanotes.util

import java.util.regex.Pattern

import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

object HtmlMarkdownConverter {

    private const val TAG_START = "\\<\\w+((\\s+\\w+(\\s*\\=\\s*(?:\".*?\"|'.*?'|[^'\"\\>\\s]+))?)+\\s*|\\s*)\\>"
    private const val TAG_END = "\\</\\w+\\>"
    private const val TAG_SELF_CLOSING = "\\<\\w+((\\s+\\w+(\\s*\\=\\s*(?:\".*?\"|'.*?'|[^'\"\\>\\s]+))?)+\\s*|\\s*)/\\>"
    private const val TAG_SELF_NO_CLOSING = "<hr>|<br>"
    private val markdownParser = Parser.builder().build()
    /**
     * Each soft line break becomes its own div; escapeHtml renders raw HTML in the input as text.
     */
    private val htmlRenderer = HtmlRenderer.builder().softbreak("</div><div>").escapeHtml(true).build()
    /**
     * DOTALL lets an opening and closing tag on different lines still match.
     */
    private val HTML_PATTERN =
        Pattern.compile("(${TAG_START}.*${TAG_END})|(${TAG_SELF_CLOSING})|${TAG_SELF_NO_CLOSING}", Pattern.DOTALL)

    /**
     * Uses find, so one tag anywhere marks the text as HTML.
     */
    fun isHtmlText(text: String): Boolean {
        return HTML_PATTERN.matcher(text).find()
    }

    fun markdownToHtml(markdownText: String): String {
        return htmlRenderer
            .render(markdownParser.parse(markdownText))
            // Paragraphs are rendered as divs
            .replace("<p", "<div")
            .replace("</p", "</div")
            // The following line ensures that any blocks or lists next to each other get separated with an empty line
            .replace(Pattern.compile("</(div|ul|ol)>\n<(div|ul|ol)>").toRegex(), "</$1><div><br></div><$2>")
            // This removes empty list items that turn into invalid markdown when we convert back
            .replace("<li></li>\n</", "</")
            .trim()
    }
}

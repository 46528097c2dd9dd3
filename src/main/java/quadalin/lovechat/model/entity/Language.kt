/*
 * Enumerates supported languages, each with a flagged display label and a lowercase code taken
 * from the constant name.
 */
package quadalin.lovechat.model.entity

import java.util.Locale

enum class Language(val text: String) {
    EN("🇬🇧 English language"),
    RU("🇷🇺 Русский язык"),
    DE("🇩🇪 Deutsche Sprache"),
    IT("🇮🇹 Lingua italiana"),
    FR("🇫🇷 Français"),
    ES("🇪🇸 Español"),
    PT("🇵🇹 Língua portuguesa");

    val short: String = name.lowercase(Locale.ROOT)

    companion object {
        fun getByShort(key: String): Language {
            // The match is exact against the lowercase name, so "EN" or any unknown code falls
            // back to EN.
            return values().find { it.name.lowercase(Locale.ROOT) == key } ?: EN
        }

        val all: List<Language>
            get() = values().toList()
    }
}

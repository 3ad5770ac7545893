/*
 * Maps the language of the JVM's default locale to one of five supported languages, and falls back
 * to English when nothing matches.
 */
package com.lanvitix.lightify.r2.domain.locale

import java.util.Locale

class LangDetect {

    /**
     * Reads Locale.getDefault() on every call, so a default locale changed at runtime takes
     * effect. Only the language part is compared, so a default of fr_CA yields FR.
     */
    fun getCurrentLang(): LANGUAGE {
        val currentLocale: Locale = Locale.getDefault()
        val lang = getLang(currentLocale)
        return (lang ?: LANGUAGE.EN)
    }

    private fun getLang(currentLocale: Locale): LANGUAGE? {
        when {
            currentLocale.language == Locale.ENGLISH.getLanguage() -> {
                return LANGUAGE.EN
            }
            currentLocale.language == Locale.GERMAN.getLanguage() -> {
                return LANGUAGE.DE
            }
            currentLocale.language == Locale.FRENCH.getLanguage() -> {
                return LANGUAGE.FR
            }
            currentLocale.language == Locale.ITALIAN.getLanguage() -> {
                return LANGUAGE.IT
            }
            currentLocale.language == Locale("es", "ES").getLanguage() -> {
                return LANGUAGE.ES
            }
            currentLocale.language == Locale("es-*", "ES").getLanguage() -> {
                return LANGUAGE.ES
            }
        }
        return null
    }

    /**
     * langCodeTwoChars holds the lowercase two-letter code, which matches the language values that
     * getLang compares against.
     */
    enum class LANGUAGE(val langCodeTwoChars: String) {
        EN("en"),
        DE("de"),
        FR("fr"),
        IT("it"),
        ES("es")
    }

}

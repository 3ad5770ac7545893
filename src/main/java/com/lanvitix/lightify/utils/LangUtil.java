/*
 * Reports the default locale's language code and checks it against Config's supported languages.
 * The code, such as "en", must match a list entry exactly.
 */
package com.lanvitix.lightify.utils;

import com.lanvitix.lightify.module.config.Config;

import java.util.Locale;

public class LangUtil {

    public static String getLanguageCode() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    public static boolean isInSupportedList(String languageCode) {
        return Config.getInstance().getSupportedLanguages().contains(languageCode);
    }
}

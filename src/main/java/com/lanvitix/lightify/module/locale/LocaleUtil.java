/*
 * Maps the JVM default locale to one of five two-letter codes. Spanish matches any language
 * starting with "es", German only the exact de_DE locale, and French and Italian match by language
 * code. Every other locale falls back to "en".
 */
package com.lanvitix.lightify.module.locale;

import java.util.Locale;

public class LocaleUtil
{
    public static boolean isSpanish()
    {
        return Locale.getDefault().getLanguage().startsWith("es");
    }

    public static boolean isGerman()
    {
        // Locale.equals also compares the country, so plain "de" or de_AT give false here.
        return Locale.getDefault().equals(Locale.GERMANY);
    }

    public static boolean isFrench()
    {
        return Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage());
    }

    public static boolean isItalian()
    {
        return Locale.getDefault().getLanguage().equals(Locale.ITALIAN.getLanguage());
    }

    public static String getLanguageCode()
    {
        if (isSpanish())
        {
            return "es";
        }
        else if (isGerman())
        {
            return "de";
        }
        else if (isFrench())
        {
            return "fr";
        }
        else if (isItalian())
        {
            return "it";
        }
        else
        {
            return "en";
        }
    }
}

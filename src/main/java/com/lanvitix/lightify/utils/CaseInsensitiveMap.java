/*
 * A string map whose put lowercases keys with the default locale, so lookups go through
 * getLowerCase; the inherited get and containsKey still use the key exactly as passed.
 */
package com.lanvitix.lightify.utils;

import java.util.HashMap;
import java.util.Locale;

public class CaseInsensitiveMap extends HashMap<String, String> {
    static final long serialVersionUID = 6181423233891165430L;

    @Override
    public String put(String key, String value) {
        return putLowerCase(key, value);
    }

    public String putLowerCase(String key, String value){
        return super.put(key.toLowerCase(Locale.getDefault()), value);
    }


    public String getLowerCase(String key) {
        if(key == null) {
            return null;
        }
        return super.get(key.toLowerCase(Locale.getDefault()));
    }

}

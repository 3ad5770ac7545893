/*
 * Wraps one SharedPreferences file and its single editor. initPreferences must run before any
 * getter or setter, since both fields stay null until then. Each setter commits at once through
 * the same editor, so a value written here can be read back straight away. Subclasses keep one
 * lazily created instance per file.
 */
package com.wellevel.appengine.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in one shared-preferences file; subclasses name the file and hold one
 * instance each.
 */
public class FileUtils {

    /**
     * Null until initPreferences, so a read before it throws NullPointerException.
     */
    protected SharedPreferences mSettings;
    /**
     * One editor is kept and reused for every write instead of opening a new one each time.
     */
    protected SharedPreferences.Editor mEditor;

    protected void initPreferences(Context context) {
        // Uses the package name plus "_preferences", the same file name Android gives an app's
        // default shared preferences.
        initPreferences(context, context.getPackageName() + "_preferences");
    }

    protected void initPreferences(Context context, String fileName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mSettings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        mEditor = mSettings.edit();
    }

    public String getString(String key, String defaultValue) {
        return mSettings.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // commit writes synchronously on the calling thread, so calling a setter on the main
        // thread blocks it until the write is done.
        mEditor.putString(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return mSettings.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        mEditor.putInt(key, value).commit();
    }

    public long getLong(String key, long defaultValue) {
        return mSettings.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSettings.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value).commit();
    }

    public void clearKey(String key) {
        // Removing a key that is absent changes nothing. Later reads return their default value.
        mEditor.remove(key).commit();
    }

    public void clearAll() {
        // Empties only this object's file. Other FileUtils subclasses keep their own files.
        mEditor.clear().commit();
    }
}

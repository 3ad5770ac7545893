/*
 * Rewrites the bracketed tokens in an attribute path between the labels an app uses and the
 * identifiers of one appliance, using that appliance's identifier and label maps. transformInput
 * turns a label, or an identifier key, into its identifier value. transformOutput turns a value
 * back into its label through a reverse lookup: value to identifier key, then identifier key to
 * label. Both return the path unchanged when the global translate flag is off or the appliance has
 * no maps. The private helpers scan map entries in HashMap iteration order and compare ignoring
 * case, so the first match wins when several entries fit.
 */
package com.wellevel.appengine.device.impl.transformer;

import android.text.TextUtils;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.device.internal.AttributePathTransformer;
import com.wellevel.appengine.device.response.GetEcoDeviceMapsResponse;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NestPathTransformer implements AttributePathTransformer {

    /**
     * The lazy group captures each bracket pair on its own, so "[a]/[b]" yields "a" and then "b",
     * not "a]/[b".
     */
    private Pattern pattern;
    /**
     * Used with String.matches, which must match the whole token, so "12" qualifies but "12a" does
     * not.
     */
    private static String integerPattern = "\\d+";
    /**
     * In transformInput, only tokens of exactly this many characters are tried directly as
     * identifier keys.
     */
    private static int identifierLength = 54;
    private static final boolean IGNORE_TOKEN_MATCH = false;

    public NestPathTransformer() {
        pattern = Pattern.compile("\\[(.*?)\\]");
    }

    @Override
    public String transformInput(int applianceId, String inputPath) {
        if(!Wellevel.getInstance().getEcoTranslateFlag())
            return inputPath;

        final GetEcoDeviceMapsResponse ecoDeviceMaps = CommonUtils.getEcoDeviceMap(applianceId);
        // Without device maps the path is returned untranslated
        if(ecoDeviceMaps == null)
            return inputPath;
        // The helpers treat identifier values as either an ArrayList of strings or an int, and
        // label values as identifier keys.
        HashMap<String,Object> identifiers = ecoDeviceMaps.getIdentifiers();
        HashMap<String,String> labels = ecoDeviceMaps.getLabels();

        String token = "";
        String path = inputPath;

        if (!TextUtils.isEmpty(path)) {
            // The matcher scans the original input, so reassigning path below does not change
            // which tokens are visited; each bracketed token is handled once.
            final Matcher matcher = pattern.matcher(path);
            while (matcher.find()) {
                token = matcher.group(1);
                if (!TextUtils.isEmpty(token)) {
                    // All-digit tokens are left untouched.
                    if (token.matches(integerPattern)) {
                        continue;
                    } else if (token.length() == identifierLength && identifiers.get(token) != null) {
                        // String.replace swaps every occurrence of the token text anywhere in the
                        // path, not only the bracketed one.
                        path = path.replace(token, identifiers.get(token).toString());
                    } else if (labels.containsKey(token) && identifiers.get(labels.get(token)) != null) {
                        path = path.replace(token, identifiers.get(labels.get(token)).toString());
                        // A list value prints as "[a, b]", so "/x/[temp]" first becomes "/x/[[a,
                        // b]]" and is then collapsed to "/x/[a, b]".
                        if(path.contains("[["))
                            path = path.replace("[[","[").replace("]]","]");
                    } else {
                        Logger.e("AppEngineLog", "No match found for token " + token + ", path " + path);
                    }
                } else {
                    Logger.e("AppEngineLog", "No match found for empty token, path " + path);
                }
            }
        }
        return path;
    }

    @Override
    public String transformOutput(int applianceId, String inputPath){
        if(!Wellevel.getInstance().getEcoTranslateFlag())
            return inputPath;

        final GetEcoDeviceMapsResponse ecoDeviceMaps = CommonUtils.getEcoDeviceMap(applianceId);
        // Without device maps the path is returned untranslated
        if(ecoDeviceMaps == null)
            return inputPath;
        HashMap<String,Object> identifiers = ecoDeviceMaps.getIdentifiers();
        HashMap<String,String> labels = ecoDeviceMaps.getLabels();

        String path = inputPath;
        String token = "";

        if (!TextUtils.isEmpty(path)) {
            final Matcher matcher = pattern.matcher(path);
            // A repeated token is found once per occurrence, and each pass rewrites the next
            // remaining one: "[5]/[5]" becomes "[L]/[5]", then "[L]/[L]".
            while (matcher.find()) {
                token = matcher.group(1);
                // Matches a token found in a list value, ignoring case, or a digit token equal to
                // an int value.
                if(checkIfObjectContainsToken(identifiers, token)) {
                    // Both helpers scan the same map in the same order as
                    // checkIfObjectContainsToken, so an identifier key is always found here. An
                    // empty result means no label points at that key.
                    String label = getKeyByValue(labels.entrySet(), getKeyByValueFromObject(identifiers.entrySet(), token));
                    if (!TextUtils.isEmpty(label)) {
                        // replaceFirst changes only the first occurrence of the bracketed token.
                        path = path.replaceFirst(Pattern.quote("[" + token + "]"), Matcher.quoteReplacement("[" + label + "]"));
                    } else {
                        Logger.e(this.getClass().getName(), "No match found for token " + token + ", path " + path);
                    }
                }
                else if (identifiers.containsValue(token)) {
                    String label = getKeyByValue(labels.entrySet(), getKeyByValueObject(identifiers.entrySet(), token));
                    if (!TextUtils.isEmpty(label)) {
                        // Quoting keeps regex characters in the token, and "$" or "\" in the
                        // label, literal.
                        path = path.replaceFirst(Pattern.quote("[" + token + "]"), Matcher.quoteReplacement("[" + label + "]"));
                    } else {
                        Logger.e(this.getClass().getName(), "No match found for token " + token + ", path " + path);
                    }
                }
                else {
                    // A token that matches nothing is logged and stays in the path as it was.
                    Logger.e(this.getClass().getName(), "No match found for empty token, path " + path);
                }
            }
        }
        return path;
    }

    /**
     * Returns the key of the first entry whose value's toString equals the token ignoring case, or
     * null.
     */
    private String getKeyByValueObject(Set<Map.Entry<String,Object>> entrySet, String token) {
        for (Map.Entry<String, Object> entry : entrySet) {
            if (token.equalsIgnoreCase(entry.getValue().toString())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns the first label whose identifier key equals the token ignoring case, or null. The
     * token must be non-null.
     */
    private String getKeyByValue(Set<Map.Entry<String,String>> entrySet, String token) {
        for (Map.Entry<String, String> entry : entrySet) {
            if (token.equalsIgnoreCase(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * List values are compared ignoring case. Any other value is cast to int and compared only
     * when the token is all digits.
     */
    private boolean checkIfObjectContainsToken(HashMap<String,Object> identifiers, String token) {

        for (String key : identifiers.keySet()) {

            Object obj = identifiers.get(key);
            if(obj instanceof ArrayList){
                ArrayList<String> tempList = (ArrayList<String>)obj;
                for(int i = 0;i < tempList.size();i++){
                    if(tempList.get(i).equalsIgnoreCase(token)){
                        return true;
                    }
                }
            }
            else{
                if(token.matches(integerPattern) && (int)obj == Integer.valueOf(token))
                    return true;
            }
        }
        return false;
    }

    /**
     * Applies the same matching rules as checkIfObjectContainsToken but returns the matching key
     * instead of a flag.
     */
    private String getKeyByValueFromObject(Set<Map.Entry<String,Object>> entrySet, String token) {
        for (Map.Entry<String, Object> entry : entrySet) {
            if(entry.getValue() instanceof ArrayList){
                ArrayList<String> tempList = (ArrayList<String>)entry.getValue();
                for(int i = 0;i < tempList.size();i++){
                    if(token.equalsIgnoreCase(tempList.get(i))){
                        return entry.getKey();
                    }
                }
            } else{
                 if(token.matches(integerPattern) && Integer.valueOf(token) ==(int)entry.getValue())
                    return entry.getKey();
            }
        }
        return null;
    }
}

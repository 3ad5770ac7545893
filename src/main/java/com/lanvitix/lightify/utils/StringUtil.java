package com.lanvitix.lightify.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * String manipulation helper class.
 */
public class StringUtil {

    /**
     * Replaces all given occurrences in the string with the provided one.
     *
     * @param inputString - the initial string which might have some occurrences we need to alter.
     * @param matchToBeReplaced - an array of matches we need to replace with the input string.
     * @param toBeReplacedWith - the expected replacement for the input string matches.
     * @return replaced string in case if all arguments are provided or the same string - otherwise.
     */
    public static String replaceAllOccurrences(String inputString,
                                               String[] matchToBeReplaced,
                                               String toBeReplacedWith) {
        // Without a match array or a replacement, the input is returned as is, including null.
        String resultString = inputString;

        if (matchToBeReplaced != null && toBeReplacedWith != null) {
            resultString = new String(inputString);
            for (String matchToReplace : matchToBeReplaced) {
                if (resultString.contains(matchToReplace)) {
                    // replaceAll treats each match as a regular expression, and treats $ and
                    // backslash in the replacement as special. Matches are applied in array order,
                    // so a later one also sees text produced by an earlier replacement.
                    resultString = resultString.replaceAll(matchToReplace, toBeReplacedWith);
                }
            }
        }

        return resultString;
    }

    /**
     * Method to wrap the text to the text lines with the length corresponds to the given.
     *
     * @param textToBeWrapped Text which should be wrapped.
     * @param symbolsInLine Expected number of symbols in each of text lines.
     * @return A list of lines which does not exceeds the expected length and matches the correct indexes.
     */
    public static List<String> wrapText(String textToBeWrapped, int symbolsInLine) {

        // Example: "hello world foo" with 6 symbols per line gives "hello ", "world ", "foo".
        // Breaks fall right after a space, which stays at the end of its line. An empty text gives
        // an empty list.
        List<String> resultingLines = new ArrayList<>();

        int lineStartPosition = 0;

        while(lineStartPosition < textToBeWrapped.length()) {

            int previousSpacePosition;

            int lineEndPosition = lineStartPosition + symbolsInLine;
            if (textToBeWrapped.length() < lineEndPosition) {
                lineEndPosition = textToBeWrapped.length();
            }

            // Step back to the position right after the previous space, stopping at the line start
            previousSpacePosition = lineEndPosition;
            // The last chunk, which reaches the end of the text, is never stepped back. When no
            // space is found the position ends at the line start, and the check below keeps the
            // hard cut, so a word longer than a line is split.
            while (previousSpacePosition != textToBeWrapped.length()
                    && textToBeWrapped.charAt(previousSpacePosition - 1) != ' '
                    && --previousSpacePosition > lineStartPosition) {
            }

            if (previousSpacePosition != lineStartPosition) {
                lineEndPosition = previousSpacePosition;
            }

            String line = textToBeWrapped.substring(lineStartPosition, lineEndPosition);
            if (!TextUtils.isEmpty(line)) {
                resultingLines.add(line);
            }

            lineStartPosition = lineEndPosition;
        }

        return resultingLines;
    }

    /**
     * Method to add leading zeros to the provided binary string to match the expected length.
     *
     * @param srcBinaryString Source string with binary data in it.
     * @param expectedSizeInBytes Expected number of characters in the string.
     * @return Resulting binary string if all arguments are correct or the same string - otherwise.
     */
    public static String padWithZeros(String srcBinaryString, int expectedSizeInBytes) {
        // Null, a non-positive size, or a string that is already at least that long is returned
        // unchanged.
        if (srcBinaryString != null && expectedSizeInBytes > 0) {
            if (srcBinaryString.length() < expectedSizeInBytes) {
                return StringUtils.leftPad(srcBinaryString, expectedSizeInBytes, '0');
            }
        }
        return srcBinaryString;
    }

    /**
     * Method to get the uri file name from the provided Uri.
     *
     * @param context Application context which is required to access content resolver.
     * @param uri Content's Uri from which we need to extract the file name.
     * @return Resulting file name of the given URI if it is correct or <code>null</code> - otherwise.
     */
    public static String getFileName(Context context, Uri uri) {
        String fileName = null;
        // Content URIs are asked for their display name. Other schemes, or a content URI with no
        // row, fall back to the last path segment.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (fileName == null) {
            fileName = uri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        return fileName;
    }

    /**
     * Method to replace all occurrences of the replaced symbol with given input and titlecase
     * each symbol.
     *
     * @param initialString String which needs to be modified.
     * @param replaced String which needs to be replaced.
     * @param replaceWith String which needs to be putted to the string instead of replaced.
     * @return String which has all given replaced symbols replaced with input string and each of
     * words title-cased.
     */
    public static String replaceAndTitleCase(String initialString, String replaced, String replaceWith) {

        // Unlike replaceAll, replace matches literally. Example: "LIVING_ROOM" with "_" and " "
        // gives "Living Room ", so every word, the last one included, is followed by a space.
        String replacedString = initialString.replace(replaced, replaceWith);
        String[] split_text = replacedString.split(" ");

        String substitution = null;
        for (int i = 0; i < split_text.length; i++) {
            StringBuilder sb = new StringBuilder(split_text[i].toLowerCase());
            if (sb.length() > 0) {
                sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
            }
            split_text[i] = sb.toString();
            if (i > 0) {
                substitution = substitution.concat(split_text[i]+" ");
            } else
                substitution = split_text[i] + " ";
        }
        return substitution;
    }

    /**
     * Method to convert hex number into binary string.
     *
     * @param hexNumber Number in hex string to be converted to binary.
     * @return Resulting binary string of the given hex.
     */
    public static String hexToBinary(String hexNumber) {
        // Example: "A" gives "1010". Values above F give more than four digits, and those are
        // returned unchanged.
        int int_value = Integer.parseInt(hexNumber, 16);
        String binaryString = Integer.toBinaryString(int_value);
        return padWithZeros(binaryString, 4);
    }

    public static String replaceAll(String inputString, String match, String replacement) {
        return replaceAllOccurrences(inputString, new String[]{match}, replacement);
    }

    /** Two upper-case hex digits per byte: {0x0A, 0xFF} gives "0AFF". */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}

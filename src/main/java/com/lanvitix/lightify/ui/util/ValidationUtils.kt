/*
 * Checks user input with regular expressions: gateway QR codes, email addresses, region codes,
 * widget group and scene IDs, and URLs, and it also scores password strength. Each check uses
 * Pattern.matches, which requires the whole input to match, not just a part of it.
 * getPasswordStrength adds a length score to a character-mix score drawn from the strength
 * constants.
 */
package com.lanvitix.lightify.ui.util

import java.net.URL
import java.util.regex.Pattern

/**
 * Util class for input validation
 */
object ValidationUtils {


    /**
     * Equals the length of a full RegexGatewayQRCodePattern match (4 + 1 + 6 + 1 + 2 characters).
     */
    const val BarcodeMaxLength = 14

    const val RegexEmailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"


    const val RegexCharacterPattern = "[a-zA-Z]+"
    const val RegexNumberPattern = "[0-9]+"
    const val RegexSpecialCharPattern = "[(?=.*$@$!%*#?&_,[-+])]+"
    const val RegexAlphaNumericPattern = "[a-zA-Z0-9]+"
    const val regexSpecialCharNAlphabetPattern = "[a-zA-Z(?=.*$@$!%*#?&_,[-+])]+"
    const val RegexDigitNSpecialCharPattern = "[0-9(?=.*$@$!%*#?&_,[-+])]+"
    const val RegexMixPattern = "^[a-zA-Z0-9(?=.*$@$!%*#?&_,[-+])]+"
    /**
     * Three characters: two that are each '@' or '0', then a digit from 0 to 3.
     */
    const val RegexRegionPattern = "[@0]{2}[0123]"
    const val RegexNumberPatternWith2DigitOnly = "[0-9]{2}"
    const val RegexNumberPatternSpaceWith2DigitOnly = "\\s[0-9]{2}"
    const val RegexGatewayQRCodePattern = "[OSR0]{4}[0123][a-zA-Z0-9]{6}-[a-zA-Z0-9]{2}"

    // v1 group ID pattern
    const val widgetV1GroupIdRegex = "^([0-9]{9})\\d,.*(Group,).[0-9]{1}$"

    const val widgetV1MoodIdRegex = "^([0-9]{9})\\d,.*(Scene,).[0-9]{1}$"
    /**
     * Accepts '#' followed by exactly 8 or exactly 3 hex digits.
     */
    const val validColorRegex = "^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{3})$"

    const val LowStrength = 40
    const val MediumStrength = 60
    const val HighStrength = 80

    /*Regex to validate bar code*/
    fun isValidateQRCode(qrCodeString: String): Boolean {
        // The length test rejects wrong-length input before the regex runs.
        return if (qrCodeString.length == BarcodeMaxLength) {
            Pattern.matches(RegexGatewayQRCodePattern, qrCodeString)
        } else {
            false
        }
    }

    /*Method to simply verify valid email string*/
    fun isValidEmail(emailId: CharSequence): Boolean {
        return Pattern.matches(RegexEmailPattern, emailId)
    }

    /*Method to simply verify region code string*/
    fun isValidRegion(regionCode: CharSequence): Boolean {
        return Pattern.matches(RegexRegionPattern, regionCode)
    }

    /**
     * This method will return password strength based on password rules
     */
    fun getPasswordStrength(inputPassword: String): Int {
        // Length score: under 6 characters adds 0, 6–7 adds 10, 8–9 adds 15, and over 9 adds 20.
        var passwordStrength = 0
        // length validation
        passwordStrength += if (inputPassword.length in 6..7) {
            //length 6 to 7, score 10
            10
        } else if (!(inputPassword.length !in 8..9)) {
            //length 8 to 9, score 15
            15
        } else if (inputPassword.length > 9) {
            //greater than 9 , score 20
            20
        } else
            0

        // character validation
        // only character validation
        if ((Pattern.matches(RegexNumberPattern, inputPassword)
                        || Pattern.matches(RegexCharacterPattern, inputPassword)
                        || Pattern.matches(RegexSpecialCharPattern,
                        inputPassword))) {
            // Input made only of digits, only of letters, or only of the listed special characters
            // scores LowStrength.
            passwordStrength += LowStrength
            //value is 40
        } else if (Pattern.matches(RegexDigitNSpecialCharPattern,
                        inputPassword) || Pattern.matches(
                        RegexAlphaNumericPattern, inputPassword)
                || Pattern.matches(regexSpecialCharNAlphabetPattern, inputPassword))
        //medium
        {
            // Two of the three kinds mixed scores this; for example, "abc123" (length 6) scores 10
            // + 60 = 70.
            passwordStrength += MediumStrength
            //value is 60
        } else if (Pattern.matches(RegexMixPattern, inputPassword)
        )
        //should have all, number, character, special character
        {
            // Reached only when the earlier patterns fail, as with "ab1!", which scores 0 + 80 =
            // 80. Input with a character outside every class, such as a space, gets no character
            // score.
            passwordStrength += HighStrength
            //value is 80
        }

        return passwordStrength
    }

    fun isValidV1GroupId(groupId: String) = Pattern.matches(widgetV1GroupIdRegex, groupId)

    fun isValidV1MoodId(moodId: String) = Pattern.matches(widgetV1MoodIdRegex, moodId)

    fun isValidURL(url: String): Boolean {
        var isURL = false
        try {
            // Both the URL constructor and toURI can throw, and any exception leaves isURL false.
            URL(url).toURI()
            isURL = true
        } catch (e: Exception) {
        }

        return isURL
    }

}

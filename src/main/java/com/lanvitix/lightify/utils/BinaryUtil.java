/*
 * Rounds the base logarithm of number and adds one: base 2 and number 10 give 4.
 */
package com.lanvitix.lightify.utils;

public class BinaryUtil {

    public static int roundedLogBase(int base, int number) {
        return (int) Math.round(Math.log(number) / Math.log(base)) + 1;
    }


}

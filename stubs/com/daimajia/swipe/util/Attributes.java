/*
 * Stand-in for com.daimajia.swipe:library's Attributes (no registry serves that library): the
 * swipe manager's mode, one open row at a time or many.
 */
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode { Single, Multiple }
}

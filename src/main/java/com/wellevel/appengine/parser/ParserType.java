/*
 * Names the two reply formats that ParserFactory chooses between.
 */
package com.wellevel.appengine.parser;

/**
 * The formats the cloud replies in.
 */
public enum ParserType {
    PT_XML,
    PT_JSON
}

/*
 * Contract shared by the XML and JSON readers that ParserFactory hands out.
 */
package com.wellevel.appengine.parser;

/**
 * Reads a reply body into an object of the given class.
 */
public interface IParser {
    Object read(Class<?> type, String source) throws Exception;
}

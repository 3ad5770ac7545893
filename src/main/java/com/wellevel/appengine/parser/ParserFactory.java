/*
 * Keeps one shared reader per format and picks one by ParserType. The XML reader wraps a Simple
 * XML Persister, and the JSON reader wraps Gson.
 */
package com.wellevel.appengine.parser;

import com.google.gson.Gson;

import org.simpleframework.xml.core.Persister;

/**
 * Gives the parser of a reply format: Simple XML for the XML service, Gson for the JSON one.
 */
public class ParserFactory {

    /**
     * One Persister serves every XML read for the whole process.
     */
    private static final IParser XML_PARSER = new IParser() {
        private final Persister persister = new Persister();

        @Override
        public Object read(Class<?> type, String source) throws Exception {
            // Replies carry more elements than the response classes map.
            return persister.read(type, source, false);
        }
    };

    /**
     * One Gson instance serves every JSON read. Gson objects may be shared across threads.
     */
    private static final IParser JSON_PARSER = new IParser() {
        private final Gson gson = new Gson();

        @Override
        public Object read(Class<?> type, String source) {
            return gson.fromJson(source, type);
        }
    };

    public static IParser getParser(ParserType type) {
        // Any value other than PT_JSON, including null, gives the XML reader.
        return type == ParserType.PT_JSON ? JSON_PARSER : XML_PARSER;
    }
}

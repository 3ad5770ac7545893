/*
 * A hand-built ParameterizedType standing for List of a given element type, so that a type known
 * only at run time can describe a generic list.
 */
package com.lanvitix.lightify.r2.domain;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;element type&gt;, for Gson to parse a JSON array into a list of that type.
 */
public class ListOfAnyType implements ParameterizedType {

    private final Type elementType;

    public ListOfAnyType(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // There is no owner type, because List is a top-level interface.
        return null;
    }
}

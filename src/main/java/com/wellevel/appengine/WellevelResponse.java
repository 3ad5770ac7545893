package com.wellevel.appengine;

/**
 * Base type of every parsed cloud reply that the SDK hands to a {@code WellevelResponseCallback}.
 */
public abstract class WellevelResponse {
}

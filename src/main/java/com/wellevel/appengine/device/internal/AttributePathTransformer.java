/*
 * Implementations map an attribute path one way in transformInput and back in transformOutput,
 * both keyed by an appliance id.
 */
package com.wellevel.appengine.device.internal;

/**
 * Translates attribute paths of an ecosystem device between the app's form and the cloud's.
 */
public interface AttributePathTransformer {

    String transformInput(int applianceId, String inputPath);

    String transformOutput(int applianceId, String inputPath);
}

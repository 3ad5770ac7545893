/*
 * Gives read access to a parsed node's id, model, name, device index and info flag; the name is
 * the one value that can be changed.
 */
package com.lanvitix.lightify.r2.data.common;

/**
 * Declared in Java so that the parsers implement the getters as functions while NodeHelper reads
 * them as properties.
 */
public interface INodeParser {

    String getNodeId();

    String getModelName();

    /**
     * Writable so processNodeNames can store a generated name; null and blank are handled
     * differently there.
     */
    String getNodeName();

    void setNodeName(String name);

    int getDeviceIndex();

    boolean isNodeInfoAvailable();
}

/*
 * Holds the node list parsed from one response. setNodeList keeps the caller's list itself, and
 * cleanup swaps in a fresh empty list rather than clearing the old one.
 */
package com.lanvitix.lightify.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes one node-list response (command 0x13) carries, in the order the gateway sent them.
 */
public class NodeInfoModel extends BaseModel {
    private List<Node> nodeList = new ArrayList<>();

    public List<Node> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<Node> nodeList) {
        this.nodeList = nodeList;
    }

    @Override
    public void cleanup() {
        nodeList = new ArrayList<>();
    }
}

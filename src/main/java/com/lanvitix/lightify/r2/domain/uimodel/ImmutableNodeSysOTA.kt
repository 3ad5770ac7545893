/*
 * Plain holder tying a model name, new version and URL to nodes.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ImmutableNodeSysOTA(
    val id: String,
    val modelName: String,
    val newVersion: String,
    val url: String,
    val nodeList: List<ImmutableNode>
)

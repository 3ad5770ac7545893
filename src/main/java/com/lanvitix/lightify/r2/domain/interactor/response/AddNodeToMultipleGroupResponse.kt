/*
 * Holds a single integer percentage result for adding a node to several groups.
 */
package com.lanvitix.lightify.r2.domain.interactor.response

class AddNodeToMultipleGroupResponse(val percentage: Int)

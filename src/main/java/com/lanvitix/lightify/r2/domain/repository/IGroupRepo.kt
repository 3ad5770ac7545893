package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetWidgetDetailsRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodConfigRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.interactor.response.WidgetDetailsResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable

/**
 * Groups are addressed by a String id in getGroupById and deleteGroup, and by an Int number in
 * getGroupByNumber. Nodes are addressed by an Int id in getGroupsForNode. Moods are addressed by a
 * String id, and getMoodByIdBlocking returns the mood directly instead of through an Observable.
 * groups and groupsList, and moods and moodsList, are separate members with matching types. The
 * multiple-group add and remove methods share one request type.
 */
interface IGroupRepo {

    /**
     * This method is to create group.
     * @return Observable<ImmutableGroup>
     */
    fun createGroup(request: CreateGroupUseCaseRequest): Observable<ImmutableGroup>

    /**
     * This method is to get Group by id.
     * @return Observable<ImmutableGroup>
     */
    fun getGroupById(groupID: String): Observable<ImmutableGroup>

    /**
     * This method is to get all the groups.
     * @return Observable<List<ImmutableGroup>>
     */
    fun getGroups(): Observable<List<ImmutableGroup>>

    /**
     * This method is to delete a group.
     * @return Observable<Boolean>
     */
    fun deleteGroup(groupId: String): Observable<Boolean>

    /**
     * This method is to add node to group.
     * @return Observable<Boolean>
     */
    fun addNodeToGroup(request: AddNodeToGroupUseCaseRequest): Observable<Boolean>

    /**
     * This method is used to remove node from group.
     * @return Observable<Boolean>
     */
    fun removeNodeFromGroup(request: RemoveNodeFromGroupUseCaseRequest): Observable<Boolean>

    /**
     * This method is used to apply mood
     * @return Observable<Boolean>
     */
    fun applyMood(mood: ImmutableMood): Observable<Boolean>

    /**
     * This method is used to update mood
     * @return Observable<Boolean>
     */
    fun updateMood(request: UpdateMoodRequest): Observable<Boolean>

    /**
     * This method is used to get all the moods.
     * @return Observable<List<ImmutableMood>>
     */
    fun getMoods(): Observable<List<ImmutableMood>>

    /**
     * This method is to fetch all the moods of the group.
     * @return Observable<List<ImmutableMood>>
     */
    fun getMoodsForGroup(groupId: String): Observable<List<ImmutableMood>>

    /**
     * This method is used to get moodbyId
     * @return Observable<ImmutableMood>
     */
    fun getMoodById(moodId: String): Observable<ImmutableMood>


    /**
     * This method is used to get moodByIDblocking
     * @return ImmutableMood
     */
    fun getMoodByIdBlocking(moodId: String): ImmutableMood

    /**
     * This method is to delete a mood.
     * @return Observable<Boolean>
     */
    fun deleteMood(mood: ImmutableMood): Observable<Boolean>

    /**
     * This method is used to get all the groups of a node.
     * @return Observable<List<ImmutableGroup>>
     */
    fun getGroupsForNode(nodeId: Int): Observable<List<ImmutableGroup>>

    /**
     * This method is to create a mood.
     * @return Observable<Boolean>
     */
    fun createMood(moodName: String, group: ImmutableGroup, backgroundImagePath: String): Observable<Boolean>


    /**
     * This method is to update mood percentage of the group.
     * @return Observable<Boolean>
     */
    fun updateMoodConfig(request: UpdateMoodConfigRequest): Observable<Boolean>


    /**
     * This method is used to get group by number
     * @return Observable<ImmutableGroup>
     */
    fun getGroupByNumber(groupNo: Int): Observable<ImmutableGroup>

    /**
     * This method is used to update group name
     * @return Observable<Boolean>
     */
    fun updateGroupName(request: UpdateGroupNameRequest): Observable<Boolean>

    /**
     * This method is to fetch groups
     */
    fun getGroupsList(): Observable<List<ImmutableGroup>>

    /**
     * This method is to fetch moods
     */
    fun getMoodsList(): Observable<List<ImmutableMood>>

    /**
     * This method is to edit mood
     * @return Observable<Boolean>
     */
    fun editMood(mood: ImmutableMood): Observable<Boolean>

    /**
     * This method is to get groups and moods info
     */
    fun getMoodsInfo(group:ImmutableGroup): Observable<MoodInfo>

    /**
     * This method is to add node to Multiple group
     * @return Observable<Boolean>
     */
    fun addNodeToMultipleGroup(request: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean>

    /**
     * This method is to remove node to Multiple group
     * @return Observable<Boolean>
     */
    fun removeNodeFromMultipleGroup(request: AddOrRemoveNodeToMultiPleGroupUseCaseRequest): Observable<Boolean>

    /**
     * This method is to get the group list details for the widget.
     * @return Observable<WidgetDetailsResponse>
     */
    fun getGroupListWidget(): Observable<WidgetDetailsResponse>


    /**
     * This API is used to saveGroup data.
     */
    fun saveGroupListWidget(request : SetWidgetDetailsRequest): Observable<Boolean>


}

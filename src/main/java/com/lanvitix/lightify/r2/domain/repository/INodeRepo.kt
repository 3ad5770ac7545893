/*
 * Declares the contract for reading nodes and acting on them one at a time. Covered actions
 * include lookup by id, MAC or model, on/off, brightness, CCT, color and name updates, shortcuts,
 * static presets, OTA updates, fade and power-on light behaviour. Several lists and counts are
 * declared as val properties and others as functions; both return Observables. Many request types
 * are the same ones ILocalDeviceRepo accepts.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeOTAStatusWrapper

import io.reactivex.Observable

/**
 * An interface val may be implemented with a getter that runs on each read, so callers should not
 * assume that two reads of nodesList or shortcutsCount yield the same Observable instance.
 */
interface INodeRepo {

    /**
     * Get All Nodes
     */
    fun getNodes(): Observable<List<ImmutableNode>>

    /**
     * Delete Node
     */
    fun deleteNode(id: String): Observable<Boolean>

    /**
     * Get Node By Id
     */
    fun getNodeById(id: String): Observable<ImmutableNode>

    /**
     * Get Node By Mac
     */
    fun getNodeByMac(macOfNode: String): Observable<ImmutableNode>

    /**
     * add item to Shortcut
     */
    fun addShortcut(param: AddShortcutRequest): Observable<Boolean>

    /**
     * add node to Shortcut
     */
    fun addUniqueShortcut(addLightRequest: AddShortcutRequest): Observable<Boolean>

    /**
     * Set shortcuts in order
     */
    fun setShortcutInOrder(list: List<IControllableItem>): Observable<Boolean>

    /**
     * Update NodeStatus
     */
    fun updateNodeStatus(request: UpdateNodeStatusRequest): Observable<Boolean>

    /**
     * Update NodeBrightness
     */
    fun updateNodeBrightness(request: UpdateNodeBrightnessRequest): Observable<Boolean>

    /**
     * Update NodeCCT
     */
    fun updateNodeCCTColor(request: UpdateNodeCCTRequest): Observable<Boolean>

    /**
     * Get Node List
     */
    val nodesList: Observable<List<ImmutableNode>>

    /**
     * update Node Color
     */
    fun updateNodeColor(request: UpdateNodeColorRequest): Observable<Boolean>

    /**
     * Update Node Name
     */
    fun updateNodeName(nodePathRequest: UpdateNodeNameRequest): Observable<Boolean>

    /**
     * Get shortcut data
     */
    fun getShortcuts(): Observable<List<IControllableItem>>

    /**
     * Get frequently used items
     */
    val frequentlyUsedItems: Observable<List<IControllableItem>>

    /**
     * Emits a count as Int, separately from the list that getShortcuts() emits.
     */
    val shortcutsCount: Observable<Int>

    /**
     * Remove node from shortcut
     */
    fun removeShortcut(id: String): Observable<Boolean>

    /**
     * Emits a count that sits beside listOfAvailableUpdateNode, which emits the
     * ImmutableNodeSysOTA entries themselves.
     */
    val availableUpdateNodeListCount: Observable<Int>

    fun updateNodeOTA(updateRequest: UpdateNodeOTARequest): Observable<Boolean>
    fun cancelNodeOTAUpdate(): Observable<Boolean>
    val listOfAvailableUpdateNode: Observable<List<ImmutableNodeSysOTA>>
    fun getAllNodeTypeOTAStatus(): Observable<NodeTypeOTAStatusWrapper>
    fun setPhysicalNodeDefaultState(request: PhysicalDefaultUseCaseRequest): Observable<Boolean>

    fun deleteAllStaticFavorites(): Observable<Boolean>

    fun deleteStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean>

    fun renameStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean>
    fun applyStaticPreset(request: ApplyStaticPresetRequest): Observable<Boolean>
    fun getNodesByModel(modelName: String): Observable<List<ImmutableNode>>
    fun createStaticPreset(request: CreateStaticPresetRequest): Observable<Boolean>
    fun getPresetList(): Observable<List<ImmutablePreset>>
    /**
     * Has the same request and response types as ILocalDeviceRepo.setFadeOnOff.
     */
    fun configureFadeOnOff(request: EditLightStatusRequest): Observable<SetFadeOnOffResponse>
    fun applyLightStatusOnFirmwareUpdate(request: EditLightStatusRequest): Observable<LightStatusUpdateResponse>
    fun applyLightStatusOnPowercycle(request: EditLightStatusRequest): Observable<LightStatusUpdateResponse>
    /**
     * Emits names only, as plain strings, not ImmutableNode values.
     */
    val nodeNamesList: Observable<List<String>>
    fun getNewPairedNodes(): Observable<List<ImmutableNode>>
    /**
     * Shares its element type with listOfAvailableUpdateNode.
     */
    val nodeSysOTAs: Observable<List<ImmutableNodeSysOTA>>
}

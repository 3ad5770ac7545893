/*
 * Declares operations on dynamic lighting presets. Built-in system presets and color palettes are
 * listed as DynamicCurveModel, and user-made curves as CustomDynamicCurveModel. Create, rename and
 * delete report a Boolean. Applying a system preset, a customized system preset or a custom curve,
 * and previewing a palette, each return an ApplyDynamicPresetResponse.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel

import io.reactivex.Observable

/***
 * Repository for dynamic presets and custom dynamic curves.
 */
interface IDynamicPresetsRepo {

    /**
     * isRename defaults to false, so a call that omits it is a plain create; the interface default
     * also applies to every implementation, which cannot redeclare it.
     */
    fun  createDynamicCurve(request: CustomDynamicCurveModel,isRename :Boolean=false): Observable<Boolean>

    fun renameCustomDynamicCurve(request: CustomDynamicCurveModel): Observable<Boolean>

    fun deleteDynamicCurve(request: CustomDynamicCurveModel): Observable<Boolean>

    fun applySystemPreset(request: ApplyDynamicPresetRequest): Observable<ApplyDynamicPresetResponse>

    /**
     * Paired with resetSystemPresetConfig, which identifies the preset by name alone rather than
     * by a request object.
     */
    fun saveSystemPresetConfig(request: SetDynamicPresetCustomCurveRequest): Observable<Boolean>

    fun previewColorPalette(request: ColorPalettePreviewRequest): Observable<ApplyDynamicPresetResponse>

    fun resetSystemPresetConfig(presetName: String): Observable<Boolean>

    /**
     * Bulk counterpart of deleteDynamicCurve, taking no argument.
     */
    fun deleteAllCustomDynamicMoods():Observable<Boolean>

    fun applySystemPresetCustom(request: ApplyDynamicPresetCustomCurveRequest): Observable<ApplyDynamicPresetResponse>

    fun applyCustomDynamicCurve(request: ApplyCustomDynamicCurveRequest): Observable<ApplyDynamicPresetResponse>

    /**
     * This method is used to get all the system presets.
     * @return Observable<List<DynamicCurveModel>>
     */
    fun getSystemPresetList(): Observable<List<DynamicCurveModel>>

    /**
     * This method is used to get all the color palettes.
     * @return Observable<List<DynamicCurveModel>>
     */
    fun getColorPaletteList(): Observable<List<DynamicCurveModel>>

    fun getCustomDynamicCurveList(): Observable<List<CustomDynamicCurveModel>>

    /**
     * Looks up a single DynamicCurveModel by the same string key that resetSystemPresetConfig
     * takes.
     */
    fun getSystemPresetByName(presetName: String): Observable<DynamicCurveModel>
}

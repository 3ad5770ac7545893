/*
 * Wraps one StructureInfoModel as the only input of this request.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel

class NestStructureRequest(val structureInfoModel: StructureInfoModel)

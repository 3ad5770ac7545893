/*
 * Carries one switch-save request: the switch id and MAC, the endpoint's new config, an optional
 * previous config, and the full cloud config list.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel

class SaveSwitchConfigUseCaseRequest(val switchId: String?, val macOfSwitch: String ,
                                     val endPointConfigModel: EndPointConfigModel,
                                     val oldEndPointConfigModel: EndPointConfigModel? ,
                                     val switchCloudConfigList : List<EndPointConfigModel>)

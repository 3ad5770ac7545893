/*
 * Builds the fixed good-night curve from the current brightness and returns its uppercase hex,
 * wiring meta, transition and brightness settings into a point maker and CurveMaker.
 */
package com.lanvitix.lightify.module.dynamicscene.refined

class CurveFactory {

    fun makeGoodNightCurve( currentBrightness : Int) : String{
        val meta = CurveMeta("d/g","all",1,true,1f)
        val transitionSetting = CurveSetting("transition",1,40,55,"min")
        val brightnessSetting = CurveSetting("brightness",5,currentBrightness,255,"")
        val curvePointMaker = GoodNightCurvePointMaker(transitionSetting,brightnessSetting)
        val curveMaker = CurveMaker(meta,curvePointMaker)

        return Curve("Good Night",curveMaker).toHex()
    }
}

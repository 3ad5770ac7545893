/*
 * Wraps one CurvePointSettingView for a custom curve point. Setup builds it from the point's
 * color, dim level and duration, fills the RelativeLayout root with it and attaches the change
 * listener. The later calls push new point values into that same view, detach it from a root, or
 * reset its orbit state, so setup must run before any of them.
 */
package com.lanvitix.lightify.ui.customviews.customcurveorbitview

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint

class CurvePointOrbitView {
    /**
     * Set only by setupCurvePointOrbitView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurvePointSettingView: CurvePointSettingView

    @Throws(Exception::class)
    fun setupCurvePointOrbitView(
        point: CustomCurvePoint,
        root: View,
        pointSettingChangedListener: CurvePointSettingView.OnPointSettingChangedListener,
        activity: Activity
    ) {
        // The root is cast to ViewGroup here and to RelativeLayout below, so it must be a
        // RelativeLayout. Color.parseColor throws IllegalArgumentException for a color string it
        // cannot parse.
        mCurvePointSettingView = CurvePointSettingView(
            activity,
            root as ViewGroup,
            Color.parseColor(point.color),
            point.dimLevel,
            point.durationInSeconds
        )
        val relativeLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        (root as RelativeLayout).addView(mCurvePointSettingView, relativeLayoutParams)
        mCurvePointSettingView.setOnCurvePointSettingChangedListener(pointSettingChangedListener)
        mCurvePointSettingView.isEnabled = true
    }

    fun updateSettings(curvePoint: CustomCurvePoint) {
        // While the setting view reports an operation in progress, incoming values are dropped,
        // not queued.
        if (!mCurvePointSettingView.isOperationInProgress) {
            mCurvePointSettingView.onDeviceSettingsUpdated(
                Color.parseColor(curvePoint.color),
                curvePoint.dimLevel,
                curvePoint.durationInSeconds
            )
        }
    }

    fun resetOrbitView(root: ViewGroup) {
        root.removeView(mCurvePointSettingView)
    }

    fun resetOrbitViewState() {
        mCurvePointSettingView.resetOrbitViewState()
    }
}

/*
 * Declares an adapter class that has no members or behavior.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

class CreateEditCustomDynamicCurvesAdapter

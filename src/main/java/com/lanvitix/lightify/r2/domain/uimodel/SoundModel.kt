/*
 * Links a sound id to its string resource and its sound resource.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class SoundModel(val soundId:Int,val stringResId:Int,val soundResourceId:Int) {



}

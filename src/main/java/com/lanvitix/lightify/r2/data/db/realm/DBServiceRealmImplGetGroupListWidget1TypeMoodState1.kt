/*
 * Gson TypeToken for List<ImmutableMood>, so the element type survives erasure.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

class DBServiceRealmImplGetGroupListWidget1TypeMoodState1 : TypeToken<List<ImmutableMood>>()

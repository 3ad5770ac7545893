/*
 * Gson TypeToken that keeps ImmutableAppState as a runtime type for deserialization.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

class DBServiceRealmImplGetGroupListWidget1TypeAppState1 : TypeToken<ImmutableAppState>()

/*
 * Hands the widget host a ListRemoteViewsFactory built with the application context and the
 * binding intent.
 */
package com.lanvitix.lightify.module.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class SceneRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListRemoteViewsFactory(this
                .getApplicationContext(), intent);
    }
}

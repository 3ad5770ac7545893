package com.lanvitix.lightify.module.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Supplies the widget list's ListRemoteViewsFactory, passing the request intent through.
 */
public class GroupRemoteViewsService extends RemoteViewsService {

    /**
     * This identifies the format of information.
     * Various pieces of information are being stored in widget UI,
     * This data can be received on click event of an item. For getting details in click event of
     * item, This id can be associated with corresponding information.
     */

    public static final String EXTRA_ID = "_id";
    /**
     * Holds TYPE_GROUP or TYPE_SCENE. The click receiver drops clicks where this extra is missing.
     */
    public static final String EXTRA_DATA_TYPE = "_data_type";
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_SCENE = 2;


    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context keeps the factory from holding this service.
        return new ListRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}

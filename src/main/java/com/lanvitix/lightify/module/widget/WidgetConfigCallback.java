package com.lanvitix.lightify.module.widget;

/**
 * Notifies a listener that a configuration tab's selection has changed.
 */
public interface WidgetConfigCallback {
    void onConfigChanged();
}

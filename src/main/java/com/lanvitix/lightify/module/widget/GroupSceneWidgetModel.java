/*
 * Declares an empty model class that has no fields or methods.
 */
package com.lanvitix.lightify.module.widget;

public class GroupSceneWidgetModel {
}

/*
 * Holds the widget settings saved for one user email: the chosen groups, each with an icon index,
 * and the chosen scenes, written to JSON with Gson. Groups and scenes are keyed by id, compared
 * without regard to case. Adding an entry replaces any existing one with the same id, so each id
 * appears at most once. Lookups return null when nothing matches.
 */
package com.lanvitix.lightify.module.widget;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class WidgetConfig implements Serializable {
    private Logger logger = new Logger(WidgetConfig.class);

    /**
     * Email of the account these settings belong to, set only through the constructor.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("groups")
    private List<GroupConfig> groups = new ArrayList<GroupConfig>();

    @SerializedName("scenes")
    private List<SceneConfig> scenes = new ArrayList<SceneConfig>();

    WidgetConfig(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public List<GroupConfig> getGroups() {
        // Returns the backing list itself, so changes made to it change this config.
        return groups;
    }

    public List<SceneConfig> getScenes() {
        return scenes;
    }

    /**
     * Removes any entry whose id matches ignoring case, then appends the new one. Adding "AB" when
     * "ab" is stored leaves one entry, "AB", at the end of the list.
     */
    public void addGroup(GroupConfig group) {
        GroupConfig matchingGroup = null;
        for (GroupConfig g : groups) {
            if (g.groupId.equalsIgnoreCase(group.groupId)) {
                matchingGroup = g;
                break;
            }
        }
        if (matchingGroup != null) {
            groups.remove(matchingGroup);
        }
        groups.add(group);
    }

    /**
     * Removes the first entry whose id matches ignoring case; any other field of the argument is
     * ignored, and nothing happens when there is no match.
     */
    public void removeGroup(GroupConfig group) {
        GroupConfig matchingGroup = null;
        for (GroupConfig g : groups) {
            if (g.groupId.equalsIgnoreCase(group.groupId)) {
                matchingGroup = g;
                break;
            }
        }
        if (matchingGroup != null) {
            groups.remove(matchingGroup);
        }
    }

    public void clearGroups() {
        groups.clear();
    }

    /**
     * Same replace-then-append rule as addGroup, keyed by sceneId.
     */
    public void addScene(SceneConfig scene) {
        SceneConfig matchingScene = null;
        for (SceneConfig s : scenes) {
            if (s.sceneId.equalsIgnoreCase(scene.sceneId)) {
                matchingScene = s;
                break;
            }
        }
        if (matchingScene != null) {
            scenes.remove(matchingScene);
        }
        scenes.add(scene);
    }

    public void removeScene(SceneConfig scene) {
        SceneConfig matchingScene = null;
        for (SceneConfig s : scenes) {
            if (s.sceneId.equalsIgnoreCase(scene.sceneId)) {
                matchingScene = s;
                break;
            }
        }
        if (matchingScene != null) {
            scenes.remove(matchingScene);
        }
    }

    public void clearScenes() {
        scenes.clear();
    }

    /**
     * Returns the Gson JSON of this object, or null after logging if serialization throws.
     */
    public String toJson() {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            logger.logError(e);
            return null;
        }
    }

    /**
     * Returns the first group whose id matches ignoring case, or null; a null list is treated as
     * empty.
     */
    public GroupConfig findGroup(String groupId) {
        GroupConfig found = null;
        if (groups != null) {
            for (GroupConfig g : groups) {
                if (g.groupId.equalsIgnoreCase(groupId)) {
                    found = g;
                    break;
                }
            }
        }
        return found;
    }

    public SceneConfig findScene(String sceneId) {
        SceneConfig found = null;
        if (scenes != null) {
            for (SceneConfig s : scenes) {
                if (s.sceneId.equalsIgnoreCase(sceneId)) {
                    found = s;
                    break;
                }
            }
        }
        return found;
    }

    public static class GroupConfig implements Serializable {
        @SerializedName("group_id")
        String groupId;

        @SerializedName("group_name")
        String groupName;

        /**
         * Index into the icon set from WidgetManager.getIconResIds; -1 marks a group with no
         * chosen icon, and the widget row then shows the first icon.
         */
        @SerializedName("group_icon")
        int groupIcon;
    }

    public static class SceneConfig implements Serializable {
        @SerializedName("scene_name")
        String sceneName;

        @SerializedName("scene_id")
        String sceneId;
    }
}

/*
 * The id and name are fixed at construction. Group, mood id, mood icon and node icon stay null
 * until they are set, and the colour list starts empty.
 */
package com.lanvitix.lightify.r2.domain.uimodel;

import java.util.ArrayList;
import java.util.List;

/**
 * One operation a switch button can be given: a predefined one with its icon, or a mood with its
 * group, icon and colours.
 */
public class SwitchOperationModel {

    /**
     * Final; the class has no setter for the id or the name.
     */
    private final int operationId;
    private final String operationName;
    private String groupId;
    private String moodId;
    private String moodIcon;
    /**
     * Starts as an empty list, so getColorList is non-null unless setColorList is given null. The
     * getter hands out this list itself, so a caller that changes it changes the model.
     */
    private List<Integer> colorList = new ArrayList<>();
    private String displayIconForNode;

    public SwitchOperationModel(int operationId, String operationName) {
        this.operationId = operationId;
        this.operationName = operationName;
    }

    public int getOperationId() {
        return operationId;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMoodId() {
        return moodId;
    }

    public void setMoodId(String moodId) {
        this.moodId = moodId;
    }

    public String getMoodIcon() {
        return moodIcon;
    }

    public void setMoodIcon(String moodIcon) {
        this.moodIcon = moodIcon;
    }

    public List<Integer> getColorList() {
        return colorList;
    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public String getDisplayIconForNode() {
        return displayIconForNode;
    }

    public void setDisplayIconForNode(String displayIconForNode) {
        this.displayIconForNode = displayIconForNode;
    }
}

/*
 * Builds a fixed, ordered list of seven feature entries once, inside a lazily created singleton.
 * It hands callers either the whole list or a subset chosen by region. getFilteredItems reads the
 * region code from LightifyUtility. Codes "01", "02" and "03" each pick an array of title string
 * ids, and every other code, "00" included, returns the shared list object itself. With an array,
 * entries are matched on their title id and returned in the array's order.
 */
package com.lanvitix.lightify.module.whatsnew;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.ArrayList;
import java.util.List;

public class WhatsNewFactory {

    private static WhatsNewFactory instance;

    /**
     * Region codes compared with LightifyUtility.getRegion(); as final fields initialised with
     * literals they are constants, which lets them serve as switch case labels.
     */
    private final String keyNone = "00";
    private final String keyCategoryOne = "01";
    private final String keyCategoryTwo = "02";
    private final String keyCategoryThree = "03";

    /**
     * Each array lists, in display order, the title ids kept for one region. All three hold only
     * the further-improvements title, so any of these regions shows that single entry.
     */
    private int[] categoryOneIds = {
            R.string.whats_new_further_improvements_title
    };

    private int[] categoryTwoIds = {
            R.string.whats_new_further_improvements_title
    };

    private int[] categoryThreeIds = {
            R.string.whats_new_further_improvements_title
    };

    /**
     * Filled once in the constructor; insertion order is the order of the unfiltered list.
     */
    private List<WhatsNewData> items = new ArrayList<>();

    private WhatsNewFactory() {

        // Every entry needs image, title and description ids; the title id also acts as the key
        // that getFilteredItems matches on.
        WhatsNewData waveDimmer = new WhatsNewData();
        waveDimmer.setImageResId(R.drawable.whats_new_contact_sensor);
        waveDimmer.setTitleResId(R.string.lbl_contact_sensor);
        waveDimmer.setDescriptionResId(R.string.whats_new_contact_sensor_description);
        items.add(waveDimmer);

        WhatsNewData threeButtonSwitch = new WhatsNewData();
        threeButtonSwitch.setImageResId(R.drawable.whats_new_3b_switch);
        threeButtonSwitch.setTitleResId(R.string.whats_new_switch_mini_title);
        threeButtonSwitch.setDescriptionResId(R.string.whats_new_switch_mini_description);
        items.add(threeButtonSwitch);

        WhatsNewData motionSensor = new WhatsNewData();
        motionSensor.setImageResId(R.drawable.whats_new_motion_daylight_sensor);
        motionSensor.setTitleResId(R.string.whats_new_motion_daylight_sensor_title);
        motionSensor.setDescriptionResId(R.string.whats_new_motion_daylight_sensor_text);
        items.add(motionSensor);

        WhatsNewData wakeUpLight = new WhatsNewData();
        wakeUpLight.setImageResId(R.drawable.whats_new_wake_up_light);
        wakeUpLight.setTitleResId(R.string.whats_new_dynamic_wakeup_title);
        wakeUpLight.setDescriptionResId(R.string.whats_new_dynamic_wakeup_description);
        items.add(wakeUpLight);

        WhatsNewData presets = new WhatsNewData();
        presets.setImageResId(R.drawable.whats_new_presets);
        presets.setTitleResId(R.string.whats_new_dynamic_scene_update_good_night_curve_title);
        presets.setDescriptionResId(R.string.whats_new_dynamic_scene_update_good_night_curve_description);
        items.add(presets);

        WhatsNewData deleteAccount = new WhatsNewData();
        deleteAccount.setImageResId(R.drawable.whats_new_user_account);
        deleteAccount.setTitleResId(R.string.whats_new_delete_user_account_title);
        deleteAccount.setDescriptionResId(R.string.whats_new_delete_user_account_description);
        items.add(deleteAccount);

        WhatsNewData improvements = new WhatsNewData();
        improvements.setImageResId(R.drawable.whats_new_improvements);
        improvements.setTitleResId(R.string.whats_new_further_improvements_title);
        improvements.setDescriptionResId(R.string.whats_new_further_improvements_description);
        items.add(improvements);

    }

    /**
     * Builds the factory on first use; the second null check inside the lock stops two threads
     * that both saw null from creating two instances.
     */
    public static WhatsNewFactory getInstance() {
        if (instance == null) {
            synchronized (WhatsNewFactory.class) {
                if (instance == null) {
                    instance = new WhatsNewFactory();
                }
            }
        }

        return instance;
    }

    public List<WhatsNewData> getFilteredItems() {

        // An empty list yields a new empty list rather than the shared one.
        if (items == null || items.isEmpty()) {
            return new ArrayList<>();
        }

        String region = LightifyUtility.getRegion();

        int[] ids = null;

        // A string switch throws NullPointerException if getRegion() returns null.
        switch (region) {
            case keyCategoryOne:
                ids = categoryOneIds;
                break;
            case keyCategoryTwo:
                ids = categoryTwoIds;
                break;
            case keyCategoryThree:
                ids = categoryThreeIds;
                break;
            case keyNone:
            default:
                // "00" and any unrecognised code share this path and return the internal list, not
                // a copy.
                return items;
        }

        List<WhatsNewData> list = new ArrayList<>();

        // The outer loop over ids keeps the region array's order. The inner break takes only the
        // first item with that title, and an id with no match adds nothing. For example,
        // {whats_new_further_improvements_title} against the seven items gives a one-element list
        // holding the last entry.
        for (int mId : ids) {
            for (WhatsNewData item : items) {
                if (item.getTitleResId() == mId) {
                    list.add(item);
                    break;
                }
            }
        }

        return list;
    }
}

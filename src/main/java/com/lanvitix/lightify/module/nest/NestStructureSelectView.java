/*
 * A selection view over structure models that shows each one by its address and, when no item is
 * preselected, defaults to the first item and tells the callback about it.
 * setSelectedAttributeName finds the model whose structure id equals the given string, reloads the
 * items with that model as default and selects it; with no match it does the same with the first
 * item.
 */
package com.lanvitix.lightify.module.nest;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvitix.lightify.view.SelectView;

import java.util.Iterator;
import java.util.List;

public class NestStructureSelectView extends SelectView<NestStructureModel> {


    public NestStructureSelectView(Context context, AttributeSet attrs) {
        super("Select Nest structure",context,attrs);
    }

    @Override
    protected String itemAsString(NestStructureModel item) {
        return toDisplayName(item);
    }

    @Override
    public void setItems(List<NestStructureModel> items, NestStructureModel selectedItem) {
        this.setItemsWithDefault(items, selectedItem);
    }

    protected String toDisplayName(NestStructureModel model) {

        return model.getAddress();
    }

    /**
     * With a null default and a non-empty list, the first item becomes the default and the
     * callback hears of it before the base class gets the list; with an empty list the default
     * stays null.
     */
    public void setItemsWithDefault(List<NestStructureModel> items, NestStructureModel defaultItem) {

        // select first if no default item provided
        if (defaultItem == null && items.size() > 0) {

            defaultItem = items.get(0);

            //notify callback
            if (callback != null) {
                callback.onItemSelected(defaultItem);
            }
        }


        // set items
        super.setItems(items,defaultItem);
    }


    /**
     * setItemsWithDefault always gets a non-null model here, so its callback branch is never taken
     * from this method. Any exception during the lookup, such as from a model whose structure id
     * is null, is printed and swallowed.
     */
    public void setSelectedAttributeName(String attributeName) {

        try {

            boolean found = false;

            for (NestStructureModel ssm : items) {
                if (ssm.getStructureId().equals(attributeName)) {

                    // found the item, set selection and break
                    setItemsWithDefault(items,ssm);

                    select(ssm);

                    found = true;
                    break;
                }
            }

            // select first available option if no item matched
            if (!found && items.size() > 0) {
                NestStructureModel ssm = items.get(0);
                setItemsWithDefault(items,ssm);
                select(ssm);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Presents a list as a clickable text field. The text shows either a hint or the string form of
 * the selected item, and a click opens a single-choice AlertDialog built from the same strings.
 * Items are matched by comparing itemAsString results, so two items with equal text count as the
 * same. Choosing an entry updates the index, the item and the text, then notifies the Callback; a
 * click with no items only calls onNoItemsClicked.
 */
package com.lanvitix.lightify.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.module.analytics.TrackerFactory;

import java.util.List;

public class SelectView<T> extends TextView implements DialogInterface.OnClickListener, View.OnClickListener {

	private String hint;
	private String prompt;
	/**
	 * -1 means nothing is checked; it is passed as-is to the dialog, which then shows no
	 * preselection.
	 */
	private int checkedItemIndex = -1;
	private T selectedItem;
	protected List<T> items;
	protected Callback<T> callback;
	
	/**
	 * Name sent to trackPixel each time the dialog is opened.
	 */
	private String pixelTrackingName;

	public SelectView(String pixelTrackingName, Context context) {
		super(context);
		this.pixelTrackingName = pixelTrackingName;
		setOnClickListener(this);
	}
	
	public SelectView(String pixelTrackingName, Context context, AttributeSet attrs) {
		super(context, attrs);
		this.pixelTrackingName = pixelTrackingName;
		setOnClickListener(this);
	}
	
	public SelectView(String pixelTrackingName, Context context, AttributeSet attrs, int defStyleAttrs) {
		super(context, attrs, defStyleAttrs);
		this.pixelTrackingName = pixelTrackingName;
		setOnClickListener(this);
	}	

	public void setHint(String hint) {
		this.hint = hint;
		showHint();
	}

	private void showHint() {
		setText(hint);
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	/**
	 * An index outside 0..size-1, including -1, selects nothing; for example, with 3 items an
	 * index of 3 takes the null branch. items must be non-null here because size() is called on
	 * it.
	 */
	public void setItems(List<T> items, int checkedItemIndex) {
		if (checkedItemIndex < items.size() && checkedItemIndex >= 0) {
			setItems(items, items.get(checkedItemIndex));
		} else {
			setItems(items, null);
		}

	}
	
	public void setItems(List<T> items, T selectedItem) {
		this.items = items;
		this.selectedItem = selectedItem;

		// The scan stops at the first textual match; when nothing matches, checkedItemIndex keeps
		// its previous value.
		if (this.items != null && this.selectedItem != null) {
			int position = 0;
			for (T item : items) {
				if(itemAsString(item).equals(itemAsString(this.selectedItem))) {
					this.checkedItemIndex = position;
					break;
				}

				position++;
			}
		}
		// select ignores null, so with no selection the current text, such as the hint, stays as
		// it is.
		select(this.selectedItem);
	}

	public boolean has(T item) {
		if (item != null && this.items != null) {
			for (T listItem : items) {
				if(itemAsString(listItem).equals(itemAsString(item))) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	public void onClick(View v) {
		if (items != null && !items.isEmpty()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			if (prompt != null) {
				builder.setTitle(prompt);
			}
			// The dialog reports taps to onClick(DialogInterface, int) on this same object.
			builder.setSingleChoiceItems(getItemsAsStringArray(), this.checkedItemIndex, this);
			builder.show();
			// The pixel is tracked only when the dialog is actually shown.
			TrackerFactory.getTracker().trackPixel(pixelTrackingName);
		} else {
			if (callback != null) {
				callback.onNoItemsClicked();
			}
		}
	}

	public void onClick(DialogInterface dialog, int which) {
		// Guards against an index beyond the current list; the dialog is dismissed either way.
		if (items.size() > which) {
			this.checkedItemIndex = which;
			this.selectedItem = items.get(checkedItemIndex);
			select(selectedItem);

			if (callback != null) {
				callback.onItemSelected(this.selectedItem);
			}

		}
		dialog.dismiss();
	}

	protected void select(T item) {
		if (item == null) {
			return ;
		}

		// An empty string or "--" in any case counts as no real value and shows the hint instead.
		if (TextUtils.isEmpty(itemAsString(item)) || itemAsString(item).equalsIgnoreCase("--")) {
			showHint();
		} else {
			setText(itemAsString(item));
		}
	}

	public T getSelectedItem() {
		return this.selectedItem;
	}

	public int getSelectedItemIndex() {
		return checkedItemIndex;
	}

	public List<T> getItems() {
		return items;
	}

	private String[] getItemsAsStringArray() {
		if (this.items != null) {
			String[] strings = new String[items.size()];

			for (int i = 0; i < items.size(); i++) {
				strings[i] = itemAsString(items.get(i));
			}

			return strings;
		}

		return null;
	}
	
	/**
	 * Converts a dp value to pixels with the resources' display metrics; any exception is printed
	 * and 0 is returned.
	 */
	private float getParamsInDP(Resources resources, int original) {
		float value = 0;
		DisplayMetrics metrics = null;
		try {
			metrics = resources.getDisplayMetrics();
			value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) original, metrics);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}


	/**
	 * Subclasses can override this to change both the displayed text and the equality used to
	 * match items.
	 */
	protected String itemAsString(T item) {
		return item.toString();
	}

	public interface Callback<T> {

		/**
		 * Invoked when the select is clicked but no items present
		 */
		public void onNoItemsClicked();

		/**
		 * Invoked when an item is chosen from the selection dialog.
		 * @param item the selected item
		 */
		public void onItemSelected(T item);
	}

	public void setCallback(Callback<T> callback) {
		this.callback = callback;
	}
}

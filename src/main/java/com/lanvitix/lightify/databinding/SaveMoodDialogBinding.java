/*
 * Binds the save-mood dialog layout: a LinearLayout holding a name field, a title, and cancel and
 * save text views. Callers inflate through one of the two inflate methods, or call bind on a view
 * they inflated themselves. bind checks the four ids in turn and throws on the first one absent
 * from the tree. Listeners and text are then set on the public fields; nothing here reads or
 * stores the typed name.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class SaveMoodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMoodName;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView tvSaveDialogTitle;

  /**
   * Reached only from bind, after each of the four lookups has returned a non-null view.
   */
  private SaveMoodDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editMoodName,
      @NonNull TextView textCancel, @NonNull TextView textSave, @NonNull TextView tvSaveDialogTitle) {
    this.rootView = rootView;
    this.editMoodName = editMoodName;
    this.textCancel = textCancel;
    this.textSave = textSave;
    this.tvSaveDialogTitle = tvSaveDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveMoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to a dialog body that is handed to a dialog builder rather than placed in an existing
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveMoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the dialog root. That lets bind
    // receive the LinearLayout itself even when the caller asked for attachment.
    View root = inflater.inflate(R.layout.save_mood_dialog, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveMoodDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      id = R.id.editMoodName;
      EditText editMoodName = rootView.findViewById(id);
      if (editMoodName == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.tvSaveDialogTitle;
      TextView tvSaveDialogTitle = rootView.findViewById(id);
      if (tvSaveDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all four
      // children are present.
      return new SaveMoodDialogBinding((LinearLayout) rootView, editMoodName, textCancel, textSave,
          tvSaveDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if the layout lacked the save view, the loop would stop at the third id and
    // report its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the horizontal_style_item layout, exposing the child christmasText and the root itself as
 * item. bind looks up christmasText beneath the root and throws a NullPointerException naming the
 * id if it is absent. The root must be a ConstraintLayout. Inflation goes through the
 * three-argument inflate, which never attaches during inflation and adds the view to parent only
 * when asked.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HorizontalStyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView christmasText;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout item;

  private HorizontalStyleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView christmasText, @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.christmasText = christmasText;
    this.item = item;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HorizontalStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_style_item, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalStyleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path can report this id.
      id = R.id.christmasText;
      TextView christmasText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (christmasText == null) {
        break missingId;
      }

      // No lookup is done for item: it is the root itself, so item and getRootLayout() always
      // refer to the same view.
      ConstraintLayout item = (ConstraintLayout) rootView;

      return new HorizontalStyleItemBinding((ConstraintLayout) rootView, christmasText, item);
    }
    // christmasText is the only lookup that can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top_tab_view layout. inflate builds it and passes the root to bind. bind uses the
 * ConstraintLayout root itself as itemCard and looks up only the itemText child by ID, so rootView
 * and itemCard hold the same view.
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

public final class TopTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final TextView itemText;

  private TopTabViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemCard,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemText = itemText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * itemCard needs no lookup or null check, and findChildViewById would skip the root anyway. A
   * root that is not a ConstraintLayout throws ClassCastException on the first cast.
   */
  @NonNull
  public static TopTabViewBinding bind(@NonNull View rootView) {
    // The root view itself serves as the item card.
    ConstraintLayout itemCard = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.itemText;
      // itemText is the only required child, so its absence is the only way bind reaches the error
      // path.
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Passes the root twice, so getRoot() and itemCard return one object and any change to it
      // shows through both.
      return new TopTabViewBinding(itemCard, itemCard, itemText);
    }
    // Resolves the itemText ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

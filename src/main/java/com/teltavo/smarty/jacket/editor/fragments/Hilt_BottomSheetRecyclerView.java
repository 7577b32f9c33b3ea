/*
 * A Hilt base for BottomSheetRecyclerView, built on BottomSheetDialogFragment. Attaching creates a
 * component context around the host and injects the subclass once, through
 * BottomSheetRecyclerView_GeneratedInjector. Context, layout inflater and view model factory are
 * all routed through the fragment's component, so BottomSheetRecyclerView's
 * ViewModelProvider(this) call receives Hilt-provided view models. The component manager is built
 * lazily on first use and then reused.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_BottomSheetRecyclerView extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BottomSheetRecyclerView() {
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a component context already exists, the new activity must be the one it was created for,
    // otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first attach creates the wrapper and reads the fix flag, and both are reused on
    // later attaches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while no host context exists, unless the fix flag disables that. In that case
    // the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater uses a component-aware context, so views inflated in onCreateView see
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // BottomSheetRecyclerView's view model lookup goes through this factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return retrieveComponentManager().generatedComponent();
  }

  public FragmentComponentManager componentManager() {
    return retrieveComponentManager();
  }

  // Lazily creates the component manager once, guarded by double-checked locking
  public final FragmentComponentManager retrieveComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // Guards against a second injection, since both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((BottomSheetRecyclerView_GeneratedInjector) generatedComponent()).injectBottomSheetRecyclerView((BottomSheetRecyclerView) this);
    }
  }
}

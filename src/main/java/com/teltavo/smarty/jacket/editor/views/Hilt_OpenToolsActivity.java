/*
 * Injects OpenToolsActivity's dependencies through Hilt once its context is available. The
 * constructor's listener invokes inject, which casts the activity component to
 * OpenToolsActivity_GeneratedInjector and runs the injection, with a flag allowing only one run.
 * generatedComponent and componentManager both go through lazyComponentManager, so they share one
 * ActivityComponentManager. getDefaultViewModelProviderFactory wraps the superclass factory so
 * ViewModels may get dependencies from that component.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.teltavo.smarty.jacket.editor.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OpenToolsActivity extends BaseActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the first, unlocked read in lazyComponentManager never sees a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Adding the listener here guarantees it exists before the context is attached.
   */
  public Hilt_OpenToolsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The activity component.
   */
  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  // Creates the component manager once, using double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is flipped before injection, so any later call skips it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((OpenToolsActivity_GeneratedInjector) this.generatedComponent())
          .injectOpenToolsActivity((OpenToolsActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

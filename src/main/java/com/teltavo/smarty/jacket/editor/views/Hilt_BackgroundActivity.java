/*
 * Gives BackgroundActivity its Hilt dependency injection once the activity has a context. The
 * constructor registers a context-available listener whose inject call casts the activity
 * component to BackgroundActivity_GeneratedInjector and fills the subclass's members, guarded so
 * it runs at most once. The component comes from an ActivityComponentManager built lazily and kept
 * in a field, and the default ViewModel factory is wrapped so ViewModels can be supplied from that
 * component.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.teltavo.smarty.jacket.editor.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_BackgroundActivity extends BaseActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile so a thread that sees it non-null in the unlocked check also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before any context exists, so
   * injection happens inside super.onCreate, before the subclass's own onCreate code uses the
   * fields.
   */
  public Hilt_BackgroundActivity() {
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
   * The flag is set before injecting, so a repeated context callback does not inject a second
   * time.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BackgroundActivity_GeneratedInjector) this.generatedComponent())
          .injectBackgroundActivity((BackgroundActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

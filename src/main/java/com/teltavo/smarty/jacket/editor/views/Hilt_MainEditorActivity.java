/*
 * Supplies Hilt dependency injection to MainEditorActivity, which is public here so the subclass
 * may live outside this package. A listener added in the constructor calls inject when the context
 * is available; inject casts the activity component to MainEditorActivity_GeneratedInjector and
 * injects the subclass at most once. The component is held by an ActivityComponentManager made on
 * first request and kept afterward. The default ViewModel factory is wrapped so ViewModels can
 * obtain dependencies from that component.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.teltavo.smarty.jacket.editor.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainEditorActivity extends BaseActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile, paired with componentManagerLock, so the double-checked creation publishes the
   * manager correctly across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registers the listener as the object is built, ahead of the context attaching.
   */
  public Hilt_MainEditorActivity() {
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
   * Setting injected before the cast and call keeps members from being injected twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainEditorActivity_GeneratedInjector) this.generatedComponent())
          .injectMainEditorActivity((MainEditorActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Adds Hilt dependency injection to SplashActivity, which, unlike the other screens here, extends
 * AppCompatActivity directly rather than BaseActivity. Both constructors register a
 * context-available listener that calls inject, and inject casts the activity component to
 * SplashActivity_GeneratedInjector and injects the subclass only once. The component is held by an
 * ActivityComponentManager created lazily and then reused by every caller. The default ViewModel
 * factory is wrapped so ViewModels can be given dependencies from that component.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a non-null value seen outside the lock refers to a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Passes a content layout id on to AppCompatActivity; like the no-argument constructor, it still
   * registers the injection listener.
   */
  public Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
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
   * Setting injected first means a second context callback leaves the already injected fields
   * alone.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) this.generatedComponent())
          .injectSplashActivity((SplashActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

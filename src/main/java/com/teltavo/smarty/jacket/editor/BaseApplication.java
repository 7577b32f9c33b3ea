/*
 * Holds a static handle to the running application, set in onCreate, and builds the Hilt singleton
 * component lazily through ApplicationComponentManager the first time generatedComponent is
 * called.
 */
package com.teltavo.smarty.jacket.editor;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's Hilt application: the Hilt_* screens get their components from the singleton
 * component it holds (BaseApplication_HiltComponents).
 */
public class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private static BaseApplication instance;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new BaseApplication_HiltComponents.SingletonC(this));

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Throws NullPointerException if called before onCreate sets instance.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}

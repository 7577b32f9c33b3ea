/*
 * Base class that wires NewEditorFragment into Hilt dependency injection. On attach it builds,
 * once, a context wrapper tied to the fragment's component and then injects the fragment's fields
 * through NewEditorFragment_GeneratedInjector. getContext and the layout inflater hand out that
 * wrapper in place of the plain host context, and Hilt's default factory wraps the view-model
 * factory. The component manager is created lazily on first use, guarded against concurrent
 * creation.
 */
package com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_NewEditorFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_NewEditorFragment() {
    }

    public Hilt_NewEditorFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is non-null only if the fragment was attached before; the loop strips
        // wrappers until it reaches an Activity so the earlier host can be compared with the new
        // one.
        Context context = this.componentContext;
        boolean sameActivity = true;
        if (context != null) {
            // Unwrap the component context down to the Activity it was created for.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        }

        // Fails when a reattached fragment lands in a different Activity, because the kept wrapper
        // and the injected objects belong to the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // Built only once; later attaches reuse the same wrapper, which the same-Activity check in
        // onAttach(Activity) relies on.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The framework's onAttach(Context) can itself call onAttach(Activity), so both overloads
        // may run in one attach; the once-only guards keep setup and injection from repeating.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over the wrapper lets views inflated for this fragment reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // While detached the host context is null and null is returned, unless the fix is
        // disabled, in which case the wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public void inject() {
        // The flag is set before injecting, and the cast requires this instance to be a
        // NewEditorFragment.
        if (!this.injected) {
            this.injected = true;
            ((NewEditorFragment_GeneratedInjector)this.generatedComponent()).injectNewEditorFragment((NewEditorFragment)this);
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

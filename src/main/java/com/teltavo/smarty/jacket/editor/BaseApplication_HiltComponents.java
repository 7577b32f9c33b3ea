/*
 * Builds the app's dependency graph by hand, as nested component classes that Hilt's managers ask
 * for. BaseApplication's manager builds one SingletonC, which holds the database and asset
 * repository behind DoubleCheck providers. retainedComponentBuilder gives an ActivityRetainedC,
 * whose activityComponentBuilder gives an ActivityC, which in turn builds FragmentC and the
 * view-model factory. Each lower component keeps only a reference back to the SingletonC, so all
 * screens and view models share one repository. The builders drop the activity, fragment,
 * saved-state and lifecycle objects passed to them, and every inject method is empty.
 */
package com.teltavo.smarty.jacket.editor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFullDialog;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFullDialog_GeneratedInjector;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetRecyclerView;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetRecyclerView_GeneratedInjector;
import com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment.NewEditorFragment;
import com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment.NewEditorFragment_GeneratedInjector;
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteErrorParser_Factory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetGatewayService;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.ServiceHelper_Factory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.local.AssetsRoomDataSource_Factory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.remote.AssetsRemoteDataSource_Factory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.repository.AssetRepositoryImpl_Factory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.AppModule_ProvideIODispatcherFactory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.DataBaseModule_CreateDatabaseFactory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.DataBaseModule_ProvideAssetsCategoryDaoFactory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.DataBaseModule_ProvideCategoryAssetsDaoFactory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.NetWorkModule_CreateRetrofitBuilderFactory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.NetWorkModule_ProvideAssetServiceFactory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.NetWorkModule_ProvideInterceptorFactory;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository.AssetRepository;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.CacheAssetUseCase;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetAssetsUseCase;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetCategoriesUseCase;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetTagCategoriesUseCase;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.BottomSheetFullDialogViewModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.BottomSheetViewModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.ImageEditorTagViewModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.ImageEditorViewModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.SplashScreenViewModel;
import com.teltavo.smarty.jacket.editor.views.BackgroundActivity;
import com.teltavo.smarty.jacket.editor.views.BackgroundActivity_GeneratedInjector;
import com.teltavo.smarty.jacket.editor.views.MainActivity;
import com.teltavo.smarty.jacket.editor.views.MainActivity_GeneratedInjector;
import com.teltavo.smarty.jacket.editor.views.MainEditorActivity;
import com.teltavo.smarty.jacket.editor.views.MainEditorActivity_GeneratedInjector;
import com.teltavo.smarty.jacket.editor.views.OpenToolsActivity;
import com.teltavo.smarty.jacket.editor.views.OpenToolsActivity_GeneratedInjector;
import com.teltavo.smarty.jacket.editor.views.SplashActivity;
import com.teltavo.smarty.jacket.editor.views.SplashActivity_GeneratedInjector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The component graph that Hilt's component managers look up: one singleton component for the
 * application, then an activity-retained, activity, fragment and view-model component below it,
 * each built from the project's factories and modules.
 */
final class BaseApplication_HiltComponents {
  /**
   * Private and never called: the class only groups the nested components.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * The root component, one per BaseApplication. The entry-point interfaces it implements are how
   * Hilt's managers reach the retained-component builder and the fragment context flag from the
   * application.
   */
  static final class SingletonC implements GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * DoubleCheck caches the result of the first get() under a lock, so only one database exists
     * per SingletonC however many DAOs ask for it. Both fields are package-visible so ViewModelC
     * can read the repository.
     */
    final Provider<SmartyAssetsDatabase> database;
    final Provider<AssetRepository> assetRepository;

    SingletonC(BaseApplication application) {
      // The lambda is the Provider for the module's application argument; it returns the
      // BaseApplication that owns this component.
      database = DoubleCheck.provider(DataBaseModule_CreateDatabaseFactory.create(() -> application));
      // Kept local because only the repository needs it. The interceptor and Retrofit builder
      // factories are unscoped, but they are asked for only when this cached service is first
      // built.
      Provider<AssetGatewayService> service =
          DoubleCheck.provider(NetWorkModule_ProvideAssetServiceFactory.create(
              NetWorkModule_CreateRetrofitBuilderFactory.create(NetWorkModule_ProvideInterceptorFactory.create())));
      // The raw Provider cast lets the factory for the concrete repository fill a
      // Provider<AssetRepository>. Nothing is built here. The remote and Room data sources, the
      // error parsers and the three separate IO dispatcher providers are created when
      // assetRepository.get() first runs, and the result is then kept by DoubleCheck.
      assetRepository = DoubleCheck.provider((Provider) AssetRepositoryImpl_Factory.create(
          AssetsRemoteDataSource_Factory.create(ServiceHelper_Factory.create(RemoteErrorParser_Factory.create()),
              service, AppModule_ProvideIODispatcherFactory.create()),
          AssetsRoomDataSource_Factory.create(DataBaseModule_ProvideCategoryAssetsDaoFactory.create(database),
              DataBaseModule_ProvideAssetsCategoryDaoFactory.create(database), AppModule_ProvideIODispatcherFactory.create()),
          AppModule_ProvideIODispatcherFactory.create(), RemoteErrorParser_Factory.create()));
    }

    /** No module disables Hilt's fragment getContext() fix. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The saved-state holder is accepted and dropped. Each build() gives a new ActivityRetainedC
      // over this same SingletonC.
      return new ActivityRetainedComponentBuilder() {
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
          return this;
        }

        @Override
        public ActivityRetainedComponent build() {
          return new ActivityRetainedC(SingletonC.this);
        }
      };
    }
  }

  /**
   * Per-retention component. It adds only its own lifecycle object and passes the singleton down.
   */
  static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final SingletonC singletonC;
    /**
     * Created once with the component, so getActivityRetainedLifecycle returns the same object for
     * the component's whole life.
     */
    private final ActivityRetainedLifecycle lifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    ActivityRetainedC(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The activity is not kept. Each build() makes an ActivityC that knows only the singleton,
      // not this retained component.
      return new ActivityComponentBuilder() {
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityC(singletonC);
        }
      };
    }
  }

  /** The view models that the screens get from ViewModelProvider. */
  static Map<Class<?>, Boolean> viewModelKeys() {
    // A new map on every call. The five classes listed must stay the same five that
    // ViewModelC.getHiltViewModelMap fills, so a view model added to one must be added to the
    // other.
    Map<Class<?>, Boolean> keys = new HashMap<>();
    for (Class<?> c : new Class<?>[] {SplashScreenViewModel.class, ImageEditorViewModel.class,
        ImageEditorTagViewModel.class, BottomSheetViewModel.class, BottomSheetFullDialogViewModel.class}) {
      keys.put(c, true);
    }
    return keys;
  }

  /**
   * Shared by the five activities; it holds no state beyond the singleton reference.
   */
  static final class ActivityC implements ActivityComponent, GeneratedComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
      SplashActivity_GeneratedInjector, MainActivity_GeneratedInjector, MainEditorActivity_GeneratedInjector,
      BackgroundActivity_GeneratedInjector, OpenToolsActivity_GeneratedInjector {
    final SingletonC singletonC;

    ActivityC(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a fresh factory wrapper and ViewModelCBuilder. View models still all get
      // one repository, because it comes from the singleton.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelCBuilder(singletonC));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment argument is dropped; each FragmentC points back to this ActivityC.
      return new FragmentComponentBuilder() {
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentC(ActivityC.this);
        }
      };
    }

    // The screens have no injected fields: what they need comes from view models and singletons.
    @Override
    public void injectSplashActivity(SplashActivity unsafeCasted) {
    }

    @Override
    public void injectMainActivity(MainActivity unsafeCasted) {
    }

    @Override
    public void injectMainEditorActivity(MainEditorActivity unsafeCasted) {
    }

    @Override
    public void injectBackgroundActivity(BackgroundActivity backgroundActivity) {
    }

    @Override
    public void injectOpenToolsActivity(OpenToolsActivity unsafeCasted) {
    }
  }

  /**
   * Component for the three fragments; like the activities, they have nothing injected.
   */
  static final class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint, NewEditorFragment_GeneratedInjector,
      BottomSheetFullDialog_GeneratedInjector, BottomSheetRecyclerView_GeneratedInjector {
    final ActivityC activityC;

    FragmentC(ActivityC activityC) {
      this.activityC = activityC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means fragments and their host activity resolve view models from the same key
      // set and the same providers.
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectNewEditorFragment(NewEditorFragment fragment) {
    }

    @Override
    public void injectBottomSheetFullDialog(BottomSheetFullDialog bottomSheetFullDialog) {
    }

    @Override
    public void injectBottomSheetRecyclerView(BottomSheetRecyclerView bottomSheetRecyclerView) {
    }
  }

  /**
   * Builds ViewModelC. The SavedStateHandle and ViewModelLifecycle it receives are discarded, so
   * no view model built here can take either as a constructor argument.
   */
  static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonC singletonC;

    ViewModelCBuilder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each build gives a new ViewModelC, but all share the singleton's repository.
      return new ViewModelC(singletonC);
    }
  }

  static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonC singletonC;

    ViewModelC(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Resolved once per map and captured by every provider. Since it is a DoubleCheck singleton,
      // it is the same object on every call.
      AssetRepository repository = singletonC.assetRepository.get();
      // Read when the map is built, so this must run after BaseApplication.onCreate has set the
      // instance; otherwise the context handed to the use cases is null.
      BaseApplication context = BaseApplication.getInstance();
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      // Each get() on a provider builds a new view model with new use-case objects.
      // ViewModelProvider decides how long that instance is kept.
      map.put(SplashScreenViewModel.class, () -> new SplashScreenViewModel(repository));
      map.put(ImageEditorViewModel.class, () -> new ImageEditorViewModel(new GetCategoriesUseCase(repository)));
      map.put(ImageEditorTagViewModel.class, () -> new ImageEditorTagViewModel(new GetTagCategoriesUseCase(repository)));
      // The two bottom-sheet view models each get their own GetAssetsUseCase and CacheAssetUseCase
      // objects; only the repository behind them is shared.
      map.put(BottomSheetViewModel.class, () -> new BottomSheetViewModel(
          new GetAssetsUseCase(repository, context), new CacheAssetUseCase(repository)));
      map.put(BottomSheetFullDialogViewModel.class, () -> new BottomSheetFullDialogViewModel(
          new GetAssetsUseCase(repository, context), new CacheAssetUseCase(repository),
          new GetTagCategoriesUseCase(repository), context));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because no view model here is built with assisted arguments.
      return new HashMap<>();
    }
  }
}

/*
 * Wires the app's Dagger Hilt components, nested from application to retained, activity, fragment
 * and view-model scope, each made by its own builder and holding references to its parents. The
 * application component owns one memoized ViewModelFactory, which every activity injector writes
 * into that activity's viewModelFactory field. An activity's view-model factory builder is made
 * from the Application, a set of 19 view-model class names and a ViewModelComponentBuilder. A
 * ViewModelComponent built from that builder maps the same 19 names to providers that construct
 * each view model by a numeric id. Fragment components delegate their factory builder to their
 * activity component. Every builder needs its required input before build, or build throws.
 */
package app.hilt;

import pages.FragmentMember1;
import pages.FragmentMember11;
import panels.FragmentMember2;
import panels.FragmentMember3;
import panels.FragmentMember6;
import sections.FragmentMember4;
import tabs.FragmentMember5;
import lists.FragmentMember7;
import grids.FragmentMember8;
import screens.FragmentMember9;
import cards.FragmentMember10;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mibelia.tv.app.MainApplication;
import com.mibelia.tv.modules.advert.vm.AdvertImgVm;
import com.mibelia.tv.modules.advert.AdvertImgActivity;
import com.mibelia.tv.modules.historycollection.HistoryCollectionActivity;
import com.mibelia.tv.modules.historycollection.collection.vm.CollectionVm;
import com.mibelia.tv.modules.historycollection.history.vm.HistoryVm;
import com.mibelia.tv.modules.historycollection.vm.HistoryCollectionVm;
import com.mibelia.tv.modules.loginregister.login.vm.LoginVm;
import com.mibelia.tv.modules.loginregister.reg.vm.RegVm;
import com.mibelia.tv.modules.main.MainActivity;
import com.mibelia.tv.modules.main.vm.MainVm;
import com.mibelia.tv.modules.mine.vm.MineVm;
import com.mibelia.tv.modules.recommend.vm.RecommendVm;
import com.mibelia.tv.modules.search.SearchActivity;
import com.mibelia.tv.modules.search.main.vm.SearchViewModel;
import com.mibelia.tv.modules.settings.SettingsActivity;
import com.mibelia.tv.modules.settings.vm.SettingsVm;
import com.mibelia.tv.modules.splash.SplashActivity;
import com.mibelia.tv.modules.splash.vm.SplashVm;
import com.mibelia.tv.modules.start.StartAdvertActivity;
import com.mibelia.tv.modules.start.vm.StartAdvertVm;
import com.mibelia.tv.modules.type.vm.TypeVm;
import com.mibelia.tv.modules.videodetail.VideoDetailActivity;
import com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomPlayerVm;
import com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomRateVm;
import com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomSectionVm;
import com.mibelia.tv.modules.videodetail.vm.VideoDetailVm;
import com.mibelia.tv.modules.webview.WebViewActivity;
import com.mibelia.tv.modules.webview.vm.WebViewVm;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import components.ActivityComponentContract;
import components.RetainedComponentContract;
import components.FragmentComponentContract;
import components.ViewModelComponentContract;
import dagger.internal.Preconditions;
import builders.ActivityComponentBuilderContract;
import builders.RetainedComponentBuilderContract;
import builders.FragmentComponentBuilderContract;
import builders.ViewModelComponentBuilderContract;
import factories.ViewModelFactories;
import factories.ViewModelFactoryComponents;
import viewmodel.ViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;

public final class ApplicationComponent extends ApplicationComponentBase {
  /**
   * Self reference handed to the nested static classes, which have no access to an enclosing
   * instance otherwise.
   */
  private final ApplicationComponent appComponent = this;

  /**
   * Kept after construction because each activity component reads it to obtain the Application.
   */
  private final ApplicationContextModule appModule;

  /**
   * Assigned once in initialize and read by every activity injector, so all of them receive the
   * same factory instance.
   */
  private Provider<ViewModelFactory> singletonProvider;

  private ApplicationComponent(ApplicationContextModule applicationModuleParam) {

    this.appModule = applicationModuleParam;
    // Runs inside the constructor so singletonProvider is non-null before any injector can use it.
    initialize(applicationModuleParam);
  }

  private void initialize(final ApplicationContextModule applicationModuleParam) {
    // DoubleCheck memoizes: the first get() builds a ViewModelFactory through SingletonProvider,
    // and later calls from any thread return that same object.
    this.singletonProvider = DoubleCheck.provider(new SingletonProvider<ViewModelFactory>(appComponent, 0));
  }

  @Override
  public void injectApplication(MainApplication mainApplication) {
  }

  @Override
  public RetainedComponentBuilderContract retainedComponentBuilder() {
    // Each call yields a fresh builder bound to this application component, so every build gives a
    // new retained component.
    return new RetainedComponentBuilder(appComponent);
  }

  @Override
  public Set<Boolean> getDisabledModules() {
    // No modules are disabled; Collections.emptySet is immutable, so callers cannot add to it.
    return Collections.<Boolean>emptySet();
  }

  /**
   * Construction starts here; setAppModule must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule appModule;

    private Builder() {
    }

    /**
     * Accepts null without complaint; a null module is only caught in build.
     */
    public Builder setAppModule(ApplicationContextModule appModule) {
      this.appModule = appModule;
      return this;
    }

    public ApplicationComponentBase build() {
      // Throws IllegalStateException if setAppModule was never called or was given null, before
      // the private constructor runs.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new ApplicationComponent(appModule);
    }
  }

  /**
   * Creates the shared factory. It keeps none of its constructor arguments and is only reached
   * through the DoubleCheck wrapper.
   */
  private static final class SingletonProvider<T> implements Provider<T> {
    SingletonProvider(ApplicationComponent appComponent, int i) {

    }

    @Override
    public T get() {
      // Returns a new instance on each call; the single shared instance comes from the wrapper,
      // not from here.
      return (T) new ViewModelFactory();
    }
  }

  private static final class RetainedComponentBuilder implements RetainedComponentBuilderContract {
    private final ApplicationComponent appComponent;

    RetainedComponentBuilder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetainedComponentContract build() {
      return new RetainedComponent(appComponent);
    }
  }

  /**
   * Retained scope: holds one lifecycle object per instance and is the parent of every activity
   * component built from it.
   */
  private static final class RetainedComponent extends ActivityRetainedComponentBase {
    private final ApplicationComponent appComponent;

    private final RetainedComponent retainedComponent = this;

    /**
     * Raw Provider, so getActivityRetainedLifecycle has to cast its result.
     */
    private Provider lifecycleProvider;

    private RetainedComponent(ApplicationComponent appComponent) {


      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized, so every call to getActivityRetainedLifecycle on this component returns the same
      // lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider(appComponent, retainedComponent, 0));
    }

    @Override
    public ActivityComponentBuilderContract getActivityComponentBuilder() {
      // All activity components built through this retained component share its lifecycle and the
      // application's singleton factory.
      return new ActivityComponentBuilder(appComponent, retainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Delegates to Hilt's lifecycle module factory and ignores its constructor arguments.
     */
    private static final class LifecycleProvider<T> implements Provider<T> {
      LifecycleProvider(ApplicationComponent appComponentParam, RetainedComponent retainedComponentParam,
          int i) {

      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {

        // Unchecked cast; this provider is only read where an ActivityRetainedLifecycle is
        // expected.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Activity scope: supplies view-model factory builders, fills activity fields and creates
   * fragment component builders.
   */
  private static final class ActivityComponent extends ActivityComponentBase {
    private final ApplicationComponent appComponent;

    private final RetainedComponent retainedComponent;

    private final ActivityComponent activityComponent = this;

    private ActivityComponent(ApplicationComponent appComponent, RetainedComponent retainedComponent,
        Activity activity) {


      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;

    }

    @Override
    public ViewModelFactoryComponents.ViewModelFactoryBuilder getViewModelFactoryBuilder() {
      // Resolves the Application from the module held by the parent application component.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
      // 19 is the size hint and equals the number of names added below.
      SetBuilder<String> setBuilder = SetBuilder.newSetBuilder(19);
      // These strings are fully qualified view-model class names. The same 19 appear as keys in
      // ViewModelComponent.getViewModelProviders, so add or remove a view model in both places and
      // give it a switch id.
      setBuilder.add("com.mibelia.tv.modules.advert.vm.AdvertImgVm");
      setBuilder.add("com.mibelia.tv.modules.historycollection.collection.vm.CollectionVm");
      setBuilder.add("com.mibelia.tv.modules.historycollection.vm.HistoryCollectionVm");
      setBuilder.add("com.mibelia.tv.modules.historycollection.history.vm.HistoryVm");
      setBuilder.add("com.mibelia.tv.modules.loginregister.login.vm.LoginVm");
      setBuilder.add("com.mibelia.tv.modules.main.vm.MainVm");
      setBuilder.add("com.mibelia.tv.modules.mine.vm.MineVm");
      setBuilder.add("com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomPlayerVm");
      setBuilder.add("com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomRateVm");
      setBuilder.add("com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomSectionVm");
      setBuilder.add("com.mibelia.tv.modules.recommend.vm.RecommendVm");
      setBuilder.add("com.mibelia.tv.modules.loginregister.reg.vm.RegVm");
      setBuilder.add("com.mibelia.tv.modules.search.main.vm.SearchViewModel");
      setBuilder.add("com.mibelia.tv.modules.settings.vm.SettingsVm");
      setBuilder.add("com.mibelia.tv.modules.splash.vm.SplashVm");
      setBuilder.add("com.mibelia.tv.modules.start.vm.StartAdvertVm");
      setBuilder.add("com.mibelia.tv.modules.type.vm.TypeVm");
      setBuilder.add("com.mibelia.tv.modules.videodetail.vm.VideoDetailVm");
      setBuilder.add("com.mibelia.tv.modules.webview.vm.WebViewVm");
      // Each call makes a new set and a new ViewModelComponentBuilder; that builder still needs
      // setSavedStateHandle before build.
      return ViewModelFactories.create(application, setBuilder.build(),
          new ViewModelComponentBuilder(appComponent, retainedComponent));
    }

    @Override
    public void injectStartAdvertActivity(StartAdvertActivity startAdvertActivity) {
      // Every activity injector assigns the same memoized factory from the application component;
      // the nine methods differ only in the target activity type.
      startAdvertActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      webViewActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      settingsActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectAdvertImgActivity(AdvertImgActivity advertImgActivity) {
      advertImgActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      mainActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectHistoryCollectionActivity(HistoryCollectionActivity historyCollectionActivity) {
      historyCollectionActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      searchActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      splashActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
      videoDetailActivity.viewModelFactory = appComponent.singletonProvider.get();
    }

    @Override
    public FragmentComponentBuilderContract fragmentComponentBuilder() {
      // Fragment builders carry this activity component, so fragments reach the same view-model
      // setup as their activity.
      return new FragmentComponentBuilder(appComponent, retainedComponent, activityComponent);
    }
  }

  /**
   * Fragment scope: keeps only its activity component.
   */
  private static final class FragmentComponent extends FragmentComponentBase {
    private final ActivityComponent activityComponent;

    private FragmentComponent(ApplicationComponent appComponent, RetainedComponent retainedComponent,
        ActivityComponent activityComponent, Fragment fragment) {


      this.activityComponent = activityComponent;

    }

    @Override
    public ViewModelFactoryComponents.ViewModelFactoryBuilder getViewModelFactoryBuilder() {
      // Through this delegation a fragment gets the same kind of factory builder, with the same 19
      // names, as its host activity.
      return activityComponent.getViewModelFactoryBuilder();
    }

    @Override
    public void injectFragmentMember1(FragmentMember1 fragmentMember1) {
    }

    @Override
    public void injectFragmentMember2(FragmentMember2 fragmentMember2) {
    }

    @Override
    public void injectFragmentMember3(FragmentMember3 fragmentMember3) {
    }

    @Override
    public void injectFragmentMember4(FragmentMember4 fragmentMember4) {
    }

    @Override
    public void injectFragmentMember5(FragmentMember5 fragmentMember5) {
    }

    @Override
    public void injectFragmentMember6(FragmentMember6 fragmentMember6) {
    }

    @Override
    public void injectFragmentMember7(FragmentMember7 fragmentMember7) {
    }

    @Override
    public void injectFragmentMember8(FragmentMember8 fragmentMember8) {
    }

    @Override
    public void injectFragmentMember9(FragmentMember9 fragmentMember9) {
    }

    @Override
    public void injectFragmentMember10(FragmentMember10 fragmentMember10) {
    }

    @Override
    public void injectFragmentMember11(FragmentMember11 fragmentMember11) {
    }
  }

  /**
   * View-model scope: one provider field per view model, each tied to a numeric id that
   * ViewModelSwitchProvider dispatches on.
   */
  private static final class ViewModelComponent extends ViewModelComponentBase {
    private final ApplicationComponent appComponent;

    private final RetainedComponent retainedComponent;

    private final ViewModelComponent viewModelComponent = this;

    /**
     * Set in initialize, so these fields are non-null once the constructor returns.
     */
    private Provider<AdvertImgVm> advertImgVmProvider;

    private Provider<CollectionVm> collectionVmProvider;

    private Provider<HistoryCollectionVm> historyCollectionVmProvider;

    private Provider<HistoryVm> historyVmProvider;

    private Provider<LoginVm> loginVmProvider;

    private Provider<MainVm> mainVmProvider;

    private Provider<MineVm> mineVmProvider;

    private Provider<PlayerFullBottomPlayerVm> playerFullBottomPlayerVmProvider;

    private Provider<PlayerFullBottomRateVm> playerFullBottomRateVmProvider;

    private Provider<PlayerFullBottomSectionVm> playerFullBottomSectionVmProvider;

    private Provider<RecommendVm> recommendVmProvider;

    private Provider<RegVm> regVmProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsVm> settingsVmProvider;

    private Provider<SplashVm> splashVmProvider;

    private Provider<StartAdvertVm> startAdvertVmProvider;

    private Provider<TypeVm> typeVmProvider;

    private Provider<VideoDetailVm> videoDetailVmProvider;

    private Provider<WebViewVm> webViewVmProvider;

    private ViewModelComponent(ApplicationComponent appComponent,
        RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {


      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;

      initialize(savedStateHandle);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 to 18 follow the order of the fields and of the map below.
      // ViewModelSwitchProvider.get relies on id 0 creating AdvertImgVm, id 1 CollectionVm and so
      // on. An id that does not match its field's type makes the unchecked cast fail where the
      // value is used.
      this.advertImgVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 0);
      this.collectionVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 1);
      this.historyCollectionVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 2);
      this.historyVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 3);
      this.loginVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 4);
      this.mainVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 5);
      this.mineVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 6);
      this.playerFullBottomPlayerVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 7);
      this.playerFullBottomRateVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 8);
      this.playerFullBottomSectionVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 9);
      this.recommendVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 10);
      this.regVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 11);
      this.searchViewModelProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 12);
      this.settingsVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 13);
      this.splashVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 14);
      this.startAdvertVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 15);
      this.typeVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 16);
      this.videoDetailVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 17);
      this.webViewVmProvider = new ViewModelSwitchProvider<>(appComponent, retainedComponent, viewModelComponent, 18);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Provider<ViewModel>> getViewModelProviders() {
      // 19 is the expected number of entries.
      MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(19);
      // Raw casts widen each typed provider to Provider<ViewModel>; each key is the view model's
      // class name, as in the set built by the activity component.
      mapBuilder.put("com.mibelia.tv.modules.advert.vm.AdvertImgVm", ((Provider) advertImgVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.historycollection.collection.vm.CollectionVm", ((Provider) collectionVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.historycollection.vm.HistoryCollectionVm", ((Provider) historyCollectionVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.historycollection.history.vm.HistoryVm", ((Provider) historyVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.loginregister.login.vm.LoginVm", ((Provider) loginVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.main.vm.MainVm", ((Provider) mainVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.mine.vm.MineVm", ((Provider) mineVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomPlayerVm", ((Provider) playerFullBottomPlayerVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomRateVm", ((Provider) playerFullBottomRateVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.videodetail.full.vm.PlayerFullBottomSectionVm", ((Provider) playerFullBottomSectionVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.recommend.vm.RecommendVm", ((Provider) recommendVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.loginregister.reg.vm.RegVm", ((Provider) regVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.search.main.vm.SearchViewModel", ((Provider) searchViewModelProvider));
      mapBuilder.put("com.mibelia.tv.modules.settings.vm.SettingsVm", ((Provider) settingsVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.splash.vm.SplashVm", ((Provider) splashVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.start.vm.StartAdvertVm", ((Provider) startAdvertVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.type.vm.TypeVm", ((Provider) typeVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.videodetail.vm.VideoDetailVm", ((Provider) videoDetailVmProvider));
      mapBuilder.put("com.mibelia.tv.modules.webview.vm.WebViewVm", ((Provider) webViewVmProvider));
      return mapBuilder.build();
    }

    /**
     * Not memoized, so each get() constructs a new view model; only id is kept from the
     * constructor arguments.
     */
    private static final class ViewModelSwitchProvider<T> implements Provider<T> {
      private final int id;

      ViewModelSwitchProvider(ApplicationComponent appComponent, RetainedComponent retainedComponent,
          ViewModelComponent viewModelComponent, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the provider created with id 12 returns a new SearchViewModel, while id 19 or a
        // negative id falls through to default.
        switch (id) {
          case 0: 
          return (T) new AdvertImgVm();

          case 1: 
          return (T) new CollectionVm();

          case 2: 
          return (T) new HistoryCollectionVm();

          case 3: 
          return (T) new HistoryVm();

          case 4: 
          return (T) new LoginVm();

          case 5: 
          return (T) new MainVm();

          case 6: 
          return (T) new MineVm();

          case 7: 
          return (T) new PlayerFullBottomPlayerVm();

          case 8: 
          return (T) new PlayerFullBottomRateVm();

          case 9: 
          return (T) new PlayerFullBottomSectionVm();

          case 10: 
          return (T) new RecommendVm();

          case 11: 
          return (T) new RegVm();

          case 12: 
          return (T) new SearchViewModel();

          case 13: 
          return (T) new SettingsVm();

          case 14: 
          return (T) new SplashVm();

          case 15: 
          return (T) new StartAdvertVm();

          case 16: 
          return (T) new TypeVm();

          case 17: 
          return (T) new VideoDetailVm();

          case 18: 
          return (T) new WebViewVm();

          default: 
          // The AssertionError carries the offending id; initialize only ever assigns ids 0 to 18.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * setSavedStateHandle must be called before build().
   */
  private static final class ViewModelComponentBuilder implements ViewModelComponentBuilderContract {
    /**
     * Parent components passed on to each ViewModelComponent this builder creates.
     */
    private final ApplicationComponent appComponent;

    private final RetainedComponent retainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelComponentBuilder(ApplicationComponent appComponent,
        RetainedComponent retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilderContract setSavedStateHandle(SavedStateHandle savedStateHandle) {
      // Null is rejected at once with NullPointerException instead of at build time.
      Objects.requireNonNull(savedStateHandle);
      this.savedStateHandle = savedStateHandle;
      return this;
    }

    @Override
    public ViewModelComponentContract build() {
      // Reached with a null handle only when setSavedStateHandle was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build creates a fresh component with its own set of providers.
      return new ViewModelComponent(appComponent, retainedComponent, savedStateHandle);
    }
  }

  /**
   * setFragment is required before build; the fragment is then passed on to the new component.
   */
  private static final class FragmentComponentBuilder implements FragmentComponentBuilderContract {
    private final ApplicationComponent appComponent;

    private final RetainedComponent retainedComponent;

    private final ActivityComponent activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(ApplicationComponent appComponent,
        RetainedComponent retainedComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderContract setFragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException, so the check in build only trips
      // when setFragment was never called.
      Objects.requireNonNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponentContract build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new fragment component shares the activity component this builder was created with.
      return new FragmentComponent(appComponent, retainedComponent, activityComponent, fragment);
    }
  }

  /**
   * setActivity is required before build; each build yields a new activity component under the
   * same retained component.
   */
  private static final class ActivityComponentBuilder implements ActivityComponentBuilderContract {
    private final ApplicationComponent appComponent;

    private final RetainedComponent retainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(ApplicationComponent appComponent,
        RetainedComponent retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilderContract setActivity(Activity activity) {
      // Same null rule as the other builders: a null activity fails fast here.
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponentContract build() {
      // Throws IllegalStateException when setActivity was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponent(appComponent, retainedComponent, activity);
    }
  }
}

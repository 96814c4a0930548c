/*
 * Builds and holds the application's object graph. A Builder collects three modules, and the
 * constructor turns their factories into providers for the HTTP client, context, settings,
 * Retrofit, three API services, build storage and a helper, each wrapped in DoubleCheck so it is
 * created lazily at most once per component and then shared. For activities, one builder provider
 * per activity class goes into a class-keyed map, which becomes a DispatchingAndroidInjector that
 * AppInjector installs on the application during inject. Injecting an activity seeds a fresh
 * builder with it, builds a component, and that component creates a new presenter from the shared
 * services and passes it to the screen's injector.
 */
package com.zalmevel.lab.varis.di;

import android.app.Activity;
import android.content.Context;

import com.zalmevel.lab.varis.AppInjector;
import com.zalmevel.lab.varis.TravisApp;
import com.zalmevel.lab.varis.auth.AuthActivity;
import com.zalmevel.lab.varis.auth.AuthComponent;
import com.zalmevel.lab.varis.auth.AuthInjector;
import com.zalmevel.lab.varis.auth.AuthPresenter;
import com.zalmevel.lab.varis.builddetails.BuildDetailsActivity;
import com.zalmevel.lab.varis.builddetails.BuildDetailsComponent;
import com.zalmevel.lab.varis.builddetails.BuildDetailsInjector;
import com.zalmevel.lab.varis.builddetails.BuildDetailsPresenter;
import com.zalmevel.lab.varis.inject.AppContextModule;
import com.zalmevel.lab.varis.inject.AppSettingsFactory;
import com.zalmevel.lab.varis.inject.ContextFactory;
import com.zalmevel.lab.varis.inject.GithubServiceFactory;
import com.zalmevel.lab.varis.inject.HelperFactory;
import com.zalmevel.lab.varis.inject.NetworkModule;
import com.zalmevel.lab.varis.inject.OkHttpClientFactory;
import com.zalmevel.lab.varis.inject.RawServiceFactory;
import com.zalmevel.lab.varis.inject.RetrofitFactory;
import com.zalmevel.lab.varis.inject.StorageFactory;
import com.zalmevel.lab.varis.inject.StorageModule;
import com.zalmevel.lab.varis.inject.TravisServiceFactory;
import com.zalmevel.lab.varis.network.retrofit.github.GithubApi;
import com.zalmevel.lab.varis.network.retrofit.raw.RawApi;
import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;
import com.zalmevel.lab.varis.repodetails.RepoDetailsActivity;
import com.zalmevel.lab.varis.repodetails.RepoDetailsComponent;
import com.zalmevel.lab.varis.repodetails.RepoDetailsInjector;
import com.zalmevel.lab.varis.repodetails.RepoDetailsPresenter;
import com.zalmevel.lab.varis.repositories.MainActivity;
import com.zalmevel.lab.varis.repositories.MainComponent;
import com.zalmevel.lab.varis.repositories.MainInjector;
import com.zalmevel.lab.varis.repositories.MainPresenter;
import com.zalmevel.lab.varis.repositories.search.SearchResultsActivity;
import com.zalmevel.lab.varis.repositories.search.SearchResultsComponent;
import com.zalmevel.lab.varis.repositories.search.SearchResultsInjector;
import com.zalmevel.lab.varis.repositories.search.SearchResultsPresenter;
import com.zalmevel.lab.varis.storage.AppSettings;
import com.zalmevel.lab.varis.storage.BuildStorage;
import com.zalmevel.lab.varis.util.BuildHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Each provider below returns a new builder on every get, so no builder state carries over from
   * one activity injection to the next.
   */
  private Provider<AuthComponent.AuthComponentBuilder> authSubcomponentProvider;

  private Provider<BuildDetailsComponent.BuildDetailsComponentBuilder> buildDetailsSubcomponentProvider;

  private Provider<MainComponent.MainComponentBuilder> mainSubcomponentProvider;

  private Provider<RepoDetailsComponent.RepoDetailsComponentBuilder>
      repoDetailsSubcomponentProvider;

  private Provider<SearchResultsComponent.SearchResultsComponentBuilder>
      searchResultsSubcomponentProvider;

  /**
   * Providers from here on are memoized; every consumer, including every presenter, receives the
   * same instance for the component's lifetime.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Context> contextProvider;

  /**
   * Shared by Retrofit, the Travis and raw services, several presenters and getStorage, so a
   * change here reaches all of them.
   */
  private Provider<AppSettings> storageProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TravisApi> travisApiProvider;

  private Provider<RawApi> rawApiProvider;

  /**
   * Unlike the Travis and raw services, the GitHub service is built without the settings provider.
   */
  private Provider<GithubApi> githubApiProvider;

  private Provider<BuildStorage> buildStorageProvider;

  private Provider<BuildHelper> buildHelperProvider;

  /**
   * The constructor is private so a component can be made only through Builder.build, after its
   * module checks have passed.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters: each factory keeps the Provider reference it is handed, so a provider must be
   * assigned before any later line passes it on; moving a line up would hand a factory a
   * still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous providers read no builder state, so creating them first has no ordering
    // constraint.
    this.authSubcomponentProvider =
        new Provider<AuthComponent.AuthComponentBuilder>() {
          @Override
          public AuthComponent.AuthComponentBuilder get() {
            return new AuthBuilderImpl();
          }
        };
    this.buildDetailsSubcomponentProvider =
        new Provider<BuildDetailsComponent.BuildDetailsComponentBuilder>() {
          @Override
          public BuildDetailsComponent.BuildDetailsComponentBuilder get() {
            return new BuildDetailsBuilderImpl();
          }
        };
    this.mainSubcomponentProvider =
        new Provider<MainComponent.MainComponentBuilder>() {
          @Override
          public MainComponent.MainComponentBuilder get() {
            return new MainBuilderImpl();
          }
        };
    this.repoDetailsSubcomponentProvider =
        new Provider<RepoDetailsComponent.RepoDetailsComponentBuilder>() {
          @Override
          public RepoDetailsComponent.RepoDetailsComponentBuilder get() {
            return new RepoDetailsBuilderImpl();
          }
        };
    this.searchResultsSubcomponentProvider =
        new Provider<SearchResultsComponent.SearchResultsComponentBuilder>() {
          @Override
          public SearchResultsComponent.SearchResultsComponentBuilder get() {
            return new SearchResultsBuilderImpl();
          }
        };
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // Settings depend on the context provider assigned just above.
    this.storageProvider =
        DoubleCheck.provider(AppSettingsFactory.create(builder.dataModule, contextProvider));
    // Retrofit needs both the HTTP client and the settings, so it comes after both.
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(
            builder.networkModule, okHttpClientProvider, storageProvider));
    // The Travis and raw services share the single Retrofit and HTTP client instances assigned
    // above.
    this.travisApiProvider =
        DoubleCheck.provider(
            TravisServiceFactory.create(
                builder.networkModule, retrofitProvider, okHttpClientProvider, storageProvider));
    this.rawApiProvider =
        DoubleCheck.provider(
            RawServiceFactory.create(
                builder.networkModule, retrofitProvider, okHttpClientProvider, storageProvider));
    this.githubApiProvider =
        DoubleCheck.provider(
            GithubServiceFactory.create(
                builder.networkModule, retrofitProvider, okHttpClientProvider));
    // Build storage and the helper depend only on their modules and no other provider, so their
    // place in this sequence is free.
    this.buildStorageProvider = DoubleCheck.provider(StorageFactory.create(builder.dataModule));
    this.buildHelperProvider = DoubleCheck.provider(HelperFactory.create(builder.networkModule));
  }

  /**
   * Creates a fresh dispatching injector on each call and hands it to AppInjector together with
   * the application.
   */
  private TravisApp injectApp(TravisApp instance) {
    AppInjector.inject(instance, getInjectorFactory());
    return instance;
  }

  /**
   * Entry point for callers; all three module setters must run before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  // maps each activity to the builder of its subcomponent
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectors() {
    // The map is sized for exactly five entries, one per activity; the raw Provider casts let each
    // typed builder provider fit the wildcard value type. A new activity needs an entry here and a
    // matching builder class, or dispatching has nothing registered for it.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(5)
        .put(AuthActivity.class, (Provider) authSubcomponentProvider)
        .put(BuildDetailsActivity.class, (Provider) buildDetailsSubcomponentProvider)
        .put(MainActivity.class, (Provider) mainSubcomponentProvider)
        .put(RepoDetailsActivity.class, (Provider) repoDetailsSubcomponentProvider)
        .put(SearchResultsActivity.class, (Provider) searchResultsSubcomponentProvider)
        .build();
  }

  /**
   * Only the class-keyed map supplies injectors; the second argument is empty, so no further
   * injectors are registered.
   */
  private DispatchingAndroidInjector<Activity> getInjectorFactory() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getActivityInjectors(), Collections.emptyMap());
  }

  /**
   * Returns the memoized settings, so repeated calls return one shared object.
   */
  @Override
  public AppSettings getStorage() {
    return storageProvider.get();
  }

  /**
   * Delegates to injectApp, which installs the activity dispatcher on the application.
   */
  @Override
  public void inject(TravisApp app) {
    injectApp(app);
  }

  /**
   * Setters run in any order, but all three modules are required.
   */
  public static final class Builder {

    private AppContextModule appModule;

    private NetworkModule networkModule;

    private StorageModule dataModule;

    private Builder() {}

    /**
     * Checks run in a fixed order (network, then storage, then context), so with several modules
     * missing the exception names the network module first.
     */
    public AppComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null at once via checkNotNull, so a null module fails here rather than
     * later in build.
     */
    public Builder setAppModule(AppContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setDataModule(StorageModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }

  /**
   * seedInstance must be called before build; building without a seeded activity throws
   * IllegalStateException.
   */
  private final class AuthBuilderImpl extends AuthComponent.AuthComponentBuilder {

    private AuthActivity activity;

    @Override
    public AuthComponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            AuthActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthComponentImpl(this);
    }

    @Override
    public void seedInstance(AuthActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Follows the same seed-then-build contract as the auth builder.
   */
  private final class BuildDetailsBuilderImpl
      extends BuildDetailsComponent.BuildDetailsComponentBuilder {

    private BuildDetailsActivity activity;

    @Override
    public BuildDetailsComponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            BuildDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new BuildDetailsComponentImpl(this);
    }

    @Override
    public void seedInstance(BuildDetailsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Follows the same seed-then-build contract as the auth builder.
   */
  private final class MainBuilderImpl extends MainComponent.MainComponentBuilder {

    private MainActivity activity;

    @Override
    public MainComponent build() {
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Follows the same seed-then-build contract as the auth builder.
   */
  private final class RepoDetailsBuilderImpl
      extends RepoDetailsComponent.RepoDetailsComponentBuilder {

    private RepoDetailsActivity activity;

    @Override
    public RepoDetailsComponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            RepoDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new RepoDetailsComponentImpl(this);
    }

    @Override
    public void seedInstance(RepoDetailsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Follows the same seed-then-build contract as the auth builder.
   */
  private final class SearchResultsBuilderImpl
      extends SearchResultsComponent.SearchResultsComponentBuilder {

    private SearchResultsActivity activity;

    @Override
    public SearchResultsComponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            SearchResultsActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchResultsComponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Each inject call creates a new presenter, while the services it receives are the shared
   * singletons.
   */
  private final class AuthComponentImpl implements AuthComponent {

    private AuthComponentImpl(AuthBuilderImpl builder) {
    }

    /**
     * Argument order must match AuthPresenter's constructor: Travis service, GitHub service, then
     * settings.
     */
    private AuthPresenter createPresenter() {
      return new AuthPresenter(travisApiProvider.get(), githubApiProvider.get(), storageProvider.get());
    }

    private AuthActivity injectActivity(AuthActivity instance) {
      AuthInjector.inject(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AuthActivity activity) {
      injectActivity(activity);
    }
  }

  private final class BuildDetailsComponentImpl implements BuildDetailsComponent {

    private BuildDetailsComponentImpl(BuildDetailsBuilderImpl builder) {
    }

    /**
     * Takes five shared objects in this order: Travis service, raw service, build storage,
     * settings, helper.
     */
    private BuildDetailsPresenter createPresenter() {
      return new BuildDetailsPresenter(travisApiProvider.get(), rawApiProvider.get(), buildStorageProvider.get(), storageProvider.get(), buildHelperProvider.get());
    }

    private BuildDetailsActivity injectActivity(BuildDetailsActivity instance) {
      BuildDetailsInjector.inject(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(BuildDetailsActivity activity) {
      injectActivity(activity);
    }
  }

  private final class MainComponentImpl implements MainComponent {

    private MainComponentImpl(MainBuilderImpl builder) {
    }

    /**
     * Takes the Travis service, build storage and settings, all shared with the other screens.
     */
    private MainPresenter createPresenter() {
      return new MainPresenter(travisApiProvider.get(), buildStorageProvider.get(), storageProvider.get());
    }

    private MainActivity injectActivity(MainActivity instance) {
      MainInjector.inject(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectActivity(activity);
    }
  }

  private final class RepoDetailsComponentImpl implements RepoDetailsComponent {

    private RepoDetailsComponentImpl(RepoDetailsBuilderImpl builder) {
    }

    private RepoDetailsPresenter createPresenter() {
      // Needs only the Travis service.
      return new RepoDetailsPresenter(travisApiProvider.get());
    }

    private RepoDetailsActivity injectActivity(RepoDetailsActivity instance) {
      RepoDetailsInjector.inject(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(RepoDetailsActivity activity) {
      injectActivity(activity);
    }
  }

  private final class SearchResultsComponentImpl implements SearchResultsComponent {

    private SearchResultsComponentImpl(SearchResultsBuilderImpl builder) {
    }

    private SearchResultsPresenter createPresenter() {
      // Needs only the Travis service, the same instance used by every other presenter.
      return new SearchResultsPresenter(travisApiProvider.get());
    }

    private SearchResultsActivity injectActivity(SearchResultsActivity instance) {
      SearchResultsInjector.inject(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(SearchResultsActivity activity) {
      injectActivity(activity);
    }
  }
}

/*
 * Builds and holds the application's dependency graph with Dagger Hilt. A singleton component
 * creates each shared service the first time it is asked for and caches it. The cached services
 * are the HTTP client, two API interfaces, preference helpers, the databases, the connection
 * detector and the activity manager. Nested components for retained activities, activities,
 * fragments, views and view models are inner classes, so each reaches the singleton's getters
 * directly. Activities and fragments get their fields through static MembersInjector setters, and
 * the four view models are built on demand by a SwitchingProvider looked up by class-name key. The
 * Builder must receive an ApplicationContextModule before build(); everything else is created
 * lazily after that.
 */
package com.bramezo.shortvdo.helpfs;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bramezo.shortvdo.activitiesfs.GetIdActivityFs;
import com.bramezo.shortvdo.activitiesfs.GetIdActivityFs_MembersInjector;
import com.bramezo.shortvdo.glideRulesfs.PerformanceCheckerFs;
import com.bramezo.shortvdo.retrofit.ApiInterface;
import com.bramezo.shortvdo.sdownloaderfs.AboutUsAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.AboutUsAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.AllDownloadAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.AllDownloadAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewNotificationAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewNotificationAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.CommentAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.ContactusFeedbackVdoAcv_JFs;
import com.bramezo.shortvdo.sdownloaderfs.CreateMenuAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.CreateMenuAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.CreateOrUploadMediaAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.CreateOrUploadMediaAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.CropActProfile_JFs;
import com.bramezo.shortvdo.sdownloaderfs.CropActProfile_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.CropAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.CropAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.DownloadAllAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.GameInTagAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.GameInTagAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.HelpAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.HelpAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.LanguageSelectionAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.LanguageSelectionAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.MainAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.MainAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.MyDownloadAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.MyUploadPreviewAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.MyUploadPreviewAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.NotificationFullScreen_JFs;
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.QuitAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.QuitAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.ReportAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.SearchAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.SearchAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.SelectQueryAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.SplashFullScreenVideoFs;
import com.bramezo.shortvdo.sdownloaderfs.SplashFullScreenVideoFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.StartAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.StartAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.StatusAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.StatusAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.ThemingAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.ThemingAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.VideoDetailLAAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.VideoDetailLAAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.VideoDetailPOAct_JFs;
import com.bramezo.shortvdo.sdownloaderfs.VideoDetailPOAct_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs;
import com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.articlefs.ArticleByTagFs;
import com.bramezo.shortvdo.sdownloaderfs.articlefs.ArticleByTagFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.articlefs.ArticleDetailsActivityFs;
import com.bramezo.shortvdo.sdownloaderfs.articlefs.ArticleDetailsActivityFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SoundListsfs.VideoSound_AFs;
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SoundListsfs.VideoSound_AFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.ArticleFrag_JFs;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.MoreFrag_JFs;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.MoreFrag_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.NewFeaturesFrag_JFs;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusFrag_JFs;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusFrag_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusWallFrag_JFs;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusWallFrag_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabPopularFeedFarag_JFs;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabPopularFeedFarag_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabVideoKaPitaraFarag_JFs;
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabVideoKaPitaraFarag_JFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.newstempfs.NewsActivityFs;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusFullVideoActivityFs;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusFullVideoActivityFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusViewPagerActivityFs;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusViewPagerActivityFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.HelpFragmentFs;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.HelpFragmentFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs;
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs;
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.FullVideoActivityVideoOnlyFs;
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.FullVideoActivityVideoOnlyFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.TabVideoOnlyActivityFs;
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.VideoFragmentVideoOnlyFs;
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.VideoFragmentVideoOnlyFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.VideoOnlyActivityFs;
import com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.VideoOnlyActivityFs_MembersInjector;
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.NotificationActivityFs;
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.VideoFragmentFs;
import com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.VideoFragmentFs_MembersInjector;
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs;
import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.bramezo.shortvdo.videodownloaderfs.AppListActivityFs;
import com.bramezo.shortvdo.videodownloaderfs.PastUrlActivityFs;
import com.bramezo.shortvdo.viewmodelsfs.LoginVModelFs;
import com.bramezo.shortvdo.viewmodelsfs.LoginVModelFs_HiltModules_KeyModule_ProvideFactory;
import com.bramezo.shortvdo.viewmodelsfs.MainActivityVModelFs;
import com.bramezo.shortvdo.viewmodelsfs.MainActivityVModelFs_HiltModules_KeyModule_ProvideFactory;
import com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs;
import com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs_HiltModules_KeyModule_ProvideFactory;
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackListActivityFs;
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackListActivityFs_MembersInjector;
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs;
import com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs_MembersInjector;
import com.bramezo.silvesterfs.activityfs.FullScreeeeenvaFs;
import com.bramezo.silvesterfs.activityfs.FullScreeeeenvaFs_MembersInjector;
import com.bramezo.silvesterfs.db.HoyImpDatabase;
import com.bramezo.silvesterfs.db.HoyImpHelper;
import com.bramezo.silvesterfs.db.HoyWInstaApsDatabase;
import com.bramezo.silvesterfs.retrofit.HoyApiInterface;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_ConnectionDetectorFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_ImpAppDBFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_MAPIServiceFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_MAPIServiceSplashFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_MAPIServiceSplashNewFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_MAPIServiceSplashSecondFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_MainAppDBFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_MySharedPreferenceFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_ProvideActivityManagerFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_ProvidesOkHttpClientFactory;
import com.bramezo.silvesterfs.utilsfs.HoyAppModule_WInstAppDBFactory;
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs;
import com.bramezo.silvesterfs.viewmodelfs.HoySplashVModelVFs;
import com.bramezo.silvesterfs.viewmodelfs.HoySplashVModelVFs_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Singleton-scoped component: one instance serves the whole process, and every service getter
 * below caches its result in a volatile field, so all activities, fragments and view models share
 * the same objects.
 */
public final class DaggerAppControllerFs_HiltComponents_SingletonC extends AppControllerFs_HiltComponents.SingletonC {
  /**
   * Source of the application Context and Application for every provider call below; set once in
   * the constructor and never replaced.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Supplies the factory methods behind most bindings; build() substitutes a new HoyAppModule when
   * the caller gave none, so this is never null.
   */
  private final HoyAppModule hoyAppModule;

  /**
   * Each of these volatile fields starts as its own MemoizedSentinel and is swapped for the real
   * instance on first request. The sentinel doubles as the lock object, and volatile makes the
   * published instance visible to other threads without locking.
   */
  private volatile Object performanceCheckerFs = new MemoizedSentinel();

  /**
   * Holds the client handed out by getOkHttpClient(); created only when that method is first
   * called.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Cached ActivityManager; also the constructor argument of the PerformanceCheckerFs, so asking
   * for the checker creates this first.
   */
  private volatile Object activityManager = new MemoizedSentinel();

  /**
   * Two separate ApiInterface caches from two different HoyAppModule factory methods; this one
   * feeds TabPopularFeedFarag_JFs, while mAPIServiceSplash below feeds the splash activity and
   * SplashVModelFs.
   */
  private volatile Object apiInterfaceApiInterface = new MemoizedSentinel();

  private volatile Object mAPIServiceSplash = new MemoizedSentinel();

  private volatile Object utilsFs = new MemoizedSentinel();

  private volatile Object hoyMyPreferenceManagerFs = new MemoizedSentinel();

  /**
   * Shared SharedPreferences, injected into StartAct_JFs, VideoSound_AFs and two view models.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  /**
   * Holds the MainAppDatabase returned by mainAppDatabase(); the field name and getter name
   * differ, so search both when tracing it.
   */
  private volatile Object myAppDB = new MemoizedSentinel();

  private volatile Object connectionDetectorFs = new MemoizedSentinel();

  private volatile Object helper = new MemoizedSentinel();

  /**
   * These two database caches are filled only when FullScreeeeenvaFs is injected, since no other
   * injector asks for them.
   */
  private volatile Object hoyImpDatabase = new MemoizedSentinel();

  private volatile Object hoyWInstaApsDatabase = new MemoizedSentinel();

  /**
   * Private so instances come only from Builder.build(), which guarantees both modules are
   * non-null before any getter runs.
   */
  private DaggerAppControllerFs_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, HoyAppModule hoyAppModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.hoyAppModule = hoyAppModuleParam;
  }

  /**
   * Entry point for construction: call applicationContextModule(...) then build();
   * hoyAppModule(...) is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked lazy init: a lock-free read of the volatile field returns at once when it is
   * already filled; otherwise the thread locks the sentinel, re-reads, and creates the checker
   * only if the field still holds the sentinel.
   */
  private PerformanceCheckerFs pCheckerFs() {
    // Reads the volatile field once into a local so the check and the returned value come from the
    // same read.
    Object local = performanceCheckerFs;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself; every cached field has its own sentinel, so creating
      // one service never blocks creation of another.
      synchronized (local) {
        // Re-read under the lock because another thread may have stored the instance while this
        // one waited; without it two checkers could be built.
        local = performanceCheckerFs;
        if (local instanceof MemoizedSentinel) {
          // Calls activityManager() from inside this lock, which takes that field's separate
          // sentinel lock; the nesting is fixed in this direction, since nothing in
          // activityManager() reaches back here.
          local = new PerformanceCheckerFs(activityManager());
          // DoubleCheck.reentrantCheck returns the new instance unless the field was already
          // filled by a recursive call during construction with a different object, in which case
          // it throws instead of silently keeping two copies.
          performanceCheckerFs = DoubleCheck.reentrantCheck(performanceCheckerFs, local);
        }
      }
    }
    // After the first call this cast sees the cached PerformanceCheckerFs; the sentinel can no
    // longer be observed here because both branches replace local.
    return (PerformanceCheckerFs) local;
  }

  /**
   * Same lazy pattern; the HoyAppModule factory needs no Context here, so the client is built from
   * the module alone on first getOkHttpClient() call.
   */
  private OkHttpClient oK() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_ProvidesOkHttpClientFactory.providesOkHttpClient(hoyAppModule);
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Cached ActivityManager obtained through HoyAppModule from the application Context, built on
   * first use by either this getter or pCheckerFs().
   */
  private ActivityManager activityManager() {
    Object local = activityManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = activityManager;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_ProvideActivityManagerFactory.provideActivityManager(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          activityManager = DoubleCheck.reentrantCheck(activityManager, local);
        }
      }
    }
    return (ActivityManager) local;
  }

  /**
   * First ApiInterface binding, built by the mAPIService factory method with the application
   * Context; only TabPopularFeedFarag_JFs receives this instance.
   */
  private ApiInterface apiInterfaceApiInterface() {
    Object local = apiInterfaceApiInterface;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiInterfaceApiInterface;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_MAPIServiceFactory.mAPIService(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          apiInterfaceApiInterface = DoubleCheck.reentrantCheck(apiInterfaceApiInterface, local);
        }
      }
    }
    return (ApiInterface) local;
  }

  /**
   * Second ApiInterface binding with its own cache, from the mAPIServiceSplash factory method;
   * SplashFullScreenVideoFs and SplashVModelFs share this one, distinct from
   * apiInterfaceApiInterface().
   */
  private ApiInterface mAPIServiceSplash() {
    Object local = mAPIServiceSplash;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mAPIServiceSplash;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_MAPIServiceSplashFactory.mAPIServiceSplash(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          mAPIServiceSplash = DoubleCheck.reentrantCheck(mAPIServiceSplash, local);
        }
      }
    }
    return (ApiInterface) local;
  }

  /**
   * Constructs UtilsFs directly with the application Context rather than through HoyAppModule; it
   * is the dependency injected into the most activities and fragments, all of which receive this
   * one cached object.
   */
  private UtilsFs uUtilsFs() {
    Object local = utilsFs;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = utilsFs;
        if (local instanceof MemoizedSentinel) {
          local = new UtilsFs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          utilsFs = DoubleCheck.reentrantCheck(utilsFs, local);
        }
      }
    }
    return (UtilsFs) local;
  }

  /**
   * Also constructed directly with the Context; cached, so every screen that injects a
   * HoyMyPreferenceManagerFs reads and writes through the same instance.
   */
  private HoyMyPreferenceManagerFs hoyMyPreferenceManagerFs() {
    Object local = hoyMyPreferenceManagerFs;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hoyMyPreferenceManagerFs;
        if (local instanceof MemoizedSentinel) {
          local = new HoyMyPreferenceManagerFs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          hoyMyPreferenceManagerFs = DoubleCheck.reentrantCheck(hoyMyPreferenceManagerFs, local);
        }
      }
    }
    return (HoyMyPreferenceManagerFs) local;
  }

  /**
   * Obtained through HoyAppModule's mySharedPreference factory and cached; StartAct_JFs,
   * VideoSound_AFs, MainActivityVModelFs and SplashVModelFs all get this object.
   */
  private SharedPreferences sharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_MySharedPreferenceFactory.mySharedPreference(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  /**
   * Reads and writes the myAppDB field; created on first injection of SplashFullScreenVideoFs or
   * VideoLogin_JFs, or first creation of LoginVModelFs, whichever comes first.
   */
  private MainAppDatabase mainAppDatabase() {
    Object local = myAppDB;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myAppDB;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_MainAppDBFactory.mainAppDB(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          myAppDB = DoubleCheck.reentrantCheck(myAppDB, local);
        }
      }
    }
    return (MainAppDatabase) local;
  }

  /**
   * Cached detector from HoyAppModule; shared by the splash activity, TabPopularFeedFarag_JFs and
   * three of the four view models.
   */
  private ConnectionDetectorFs aConnectionDetectorFs() {
    Object local = connectionDetectorFs;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectionDetectorFs;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_ConnectionDetectorFactory.connectionDetector(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          connectionDetectorFs = DoubleCheck.reentrantCheck(connectionDetectorFs, local);
        }
      }
    }
    return (ConnectionDetectorFs) local;
  }

  /**
   * HoyImpHelper is built directly from the Context and cached; many activities and fragments
   * inject it alongside the preference manager.
   */
  private HoyImpHelper helper() {
    Object local = helper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = helper;
        if (local instanceof MemoizedSentinel) {
          local = new HoyImpHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          helper = DoubleCheck.reentrantCheck(helper, local);
        }
      }
    }
    return (HoyImpHelper) local;
  }

  /**
   * Built from HoyAppModule's impAppDB factory; requested only when FullScreeeeenvaFs is injected.
   */
  private HoyImpDatabase hoyImpDatabase() {
    Object local = hoyImpDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hoyImpDatabase;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_ImpAppDBFactory.impAppDB(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          hoyImpDatabase = DoubleCheck.reentrantCheck(hoyImpDatabase, local);
        }
      }
    }
    return (HoyImpDatabase) local;
  }

  /**
   * Built from HoyAppModule's wInstAppDB factory; like hoyImpDatabase(), requested only when
   * FullScreeeeenvaFs is injected.
   */
  private HoyWInstaApsDatabase hoyWInstaApsDatabase() {
    Object local = hoyWInstaApsDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hoyWInstaApsDatabase;
        if (local instanceof MemoizedSentinel) {
          local = HoyAppModule_WInstAppDBFactory.wInstAppDB(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          hoyWInstaApsDatabase = DoubleCheck.reentrantCheck(hoyWInstaApsDatabase, local);
        }
      }
    }
    return (HoyWInstaApsDatabase) local;
  }

  /**
   * Not cached: there is no backing field, so every call runs the factory again and returns what
   * it produces. Only case 0 of SwitchingProvider calls it, once per HoySplashVModelVFs created.
   */
  private HoyApiInterface hoyApiInterface() {
    return HoyAppModule_MAPIServiceSplashNewFactory.mAPIServiceSplashNew(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Also uncached and used only for HoySplashVModelVFs, which receives both this and
   * hoyApiInterface() as separate constructor arguments.
   */
  private HoyApiInterface hoyApiInterface2() {
    return HoyAppModule_MAPIServiceSplashSecondFactory.mAPIServiceSplashSecond(hoyAppModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The application class receives no injected members from this component, so the call has no
   * effect.
   */
  @Override
  public void injectAppControllerFs(AppControllerFs appControllerFs) {
  }

  /**
   * Exposes the cached checker to callers outside the graph; the first call also creates the
   * ActivityManager it depends on.
   */
  @Override
  public PerformanceCheckerFs getPerformanceChecker() {
    return pCheckerFs();
  }

  /**
   * The first call builds the client through HoyAppModule; later calls return the same object.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return oK();
  }

  /**
   * Every call returns a new builder and so, once built, a new retained component with its own
   * lifecycle instance.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Fresh builder per call; the service passed to it must be non-null or build() fails.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * No bindings target Application directly, so this injection is empty.
   */
  @Override
  public void inject(Application application) {
  }

  /**
   * Collects modules before the component exists; setters are chainable and reject null at once
   * rather than at build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private HoyAppModule hoyAppModule;

    private Builder() {
    }

    /**
     * Required: build() throws if this was never called, because every Context-dependent binding
     * reads from it.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Accepts the module only to null-check it; the argument is not stored and has no effect on
     * the built component.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional: overriding lets a caller supply its own HoyAppModule, whose factory methods then
     * back every binding that uses hoyAppModule.
     */
    public Builder hoyAppModule(HoyAppModule module) {
      this.hoyAppModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Validates then constructs. For example, builder().applicationContextModule(m).build() passes
     * m through, sees hoyAppModule is null and creates a fresh HoyAppModule, so only the context
     * module is mandatory.
     */
    public AppControllerFs_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was skipped.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (hoyAppModule == null) {
        this.hoyAppModule = new HoyAppModule();
      }
      return new DaggerAppControllerFs_HiltComponents_SingletonC(applicationContextModule, hoyAppModule);
    }
  }

  /**
   * Takes no inputs; each build() yields an independent retained component.
   */
  private final class ActivityRetainedCBuilder implements AppControllerFs_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public AppControllerFs_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Retained component for one activity: holds a single ActivityRetainedLifecycle and hands out
   * activity builders, which as inner classes can reach both this lifecycle and the singleton's
   * getters.
   */
  private final class ActivityRetainedCImpl extends AppControllerFs_HiltComponents.ActivityRetainedC {
    /**
     * Same sentinel-then-instance scheme as the singleton's fields, but scoped to this retained
     * component, so each retained component gets its own lifecycle.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Each call makes a new builder; the activity components it builds belong to this retained
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle();
    }

    /**
     * Lazy double-checked creation of the lifecycle object; the same instance is returned for
     * every activity component built under this retained component.
     */
    private ActivityRetainedLifecycle lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }
  }

  /**
   * Requires a Service before build(); the builder's setter rejects null and build() rejects a
   * missing value.
   */
  private final class ServiceCBuilder implements AppControllerFs_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public AppControllerFs_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Carries no bindings or state of its own; anything a service would need comes from the
   * enclosing singleton's getters.
   */
  private final class ServiceCImpl extends AppControllerFs_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }

  /**
   * Holds the activity until build(); build() throws IllegalStateException when activity(...) was
   * never called.
   */
  private final class ActivityCBuilder implements AppControllerFs_HiltComponents.ActivityC.Builder {
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public AppControllerFs_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activity);
    }
  }

  /**
   * Per-activity component. It keeps the Activity to build the default ViewModelProvider.Factory
   * and hosts every activity injection method. Fragment, view and view-model builders are nested
   * inside it, so they can call its methods as well as the singleton's.
   */
  private final class ActivityCImpl extends AppControllerFs_HiltComponents.ActivityC {
    private final Activity activity;

    private ActivityCImpl(Activity activityParam) {
      this.activity = activityParam;

    }

    /**
     * Builds the activity's default ViewModelProvider.Factory from the activity and Application,
     * passing an empty map so this factory carries no view-model entries of its own.
     */
    private ViewModelProvider.Factory provideFactory() {
      return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ImmutableMap.of());
    }

    /**
     * Wraps that factory in a one-element set, the shape InternalFactoryFactory expects for the
     * activity-level defaults; a new factory is created on each call.
     */
    private Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory() {
      return ImmutableSet.of(provideFactory());
    }

    /**
     * Assembles the object the framework uses to choose a view-model factory. It combines the
     * Application, the four view-model keys, a new ViewModelCBuilder, the activity's default
     * factory set, and an empty fragment set because no fragment is involved at this level.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(), defaultActivityViewModelFactorySetOfViewModelProviderFactory(), ImmutableSet.<ViewModelProvider.Factory>of());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * The set of view-model keys this graph can build; Hilt matches them against the keys of
     * getHiltViewModelMap, so adding or removing a view model means updating both places together.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(HoySplashVModelVFs_HiltModules_KeyModule_ProvideFactory.provide(), LoginVModelFs_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityVModelFs_HiltModules_KeyModule_ProvideFactory.provide(), SplashVModelFs_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }

    /**
     * Each public inject override forwards to a private injectX2 helper that sets the fields and
     * returns the same instance; the overrides discard that return value.
     */
    @Override
    public void injectGetIdActivityFs(GetIdActivityFs getIdActivityFs) {
      injectGetIdActivityFs2(getIdActivityFs);
    }

    @Override
    public void injectAboutUsAct_JFs(AboutUsAct_JFs aboutUsAct_JFs) {
      injectAboutUsAct_JFs2(aboutUsAct_JFs);
    }

    @Override
    public void injectAllDownloadAct_JFs(AllDownloadAct_JFs allDownloadAct_JFs) {
      injectAllDownloadAct_JFs2(allDownloadAct_JFs);
    }

    @Override
    public void injectAllPreviewAct_JFs(AllPreviewAct_JFs allPreviewAct_JFs) {
      injectAllPreviewAct_JFs2(allPreviewAct_JFs);
    }

    @Override
    public void injectAllPreviewNotificationAct_JFs(
        AllPreviewNotificationAct_JFs allPreviewNotificationAct_JFs) {
      injectAllPreviewNotificationAct_JFs2(allPreviewNotificationAct_JFs);
    }

    /**
     * Empty bodies like this one mean the activity gets no fields from the graph; the call is
     * still required because the component interface declares it.
     */
    @Override
    public void injectCommentAct_JFs(CommentAct_JFs commentAct_JFs) {
    }

    @Override
    public void injectContactusFeedbackVdoAcv_JFs(
        ContactusFeedbackVdoAcv_JFs contactusFeedbackVdoAcv_JFs) {
    }

    @Override
    public void injectCreateMenuAct_JFs(CreateMenuAct_JFs createMenuAct_JFs) {
      injectCreateMenuAct_JFs2(createMenuAct_JFs);
    }

    @Override
    public void injectCreateOrUploadMediaAct_JFs(
        CreateOrUploadMediaAct_JFs createOrUploadMediaAct_JFs) {
      injectCreateOrUploadMediaAct_JFs2(createOrUploadMediaAct_JFs);
    }

    @Override
    public void injectCropActProfile_JFs(CropActProfile_JFs cropActProfile_JFs) {
      injectCropActProfile_JFs2(cropActProfile_JFs);
    }

    @Override
    public void injectCropAct_JFs(CropAct_JFs cropAct_JFs) {
      injectCropAct_JFs2(cropAct_JFs);
    }

    @Override
    public void injectDownloadAllAct_JFs(DownloadAllAct_JFs downloadAllAct_JFs) {
    }

    @Override
    public void injectFullVideoAct_JFs(FullVideoAct_JFs fullVideoAct_JFs) {
      injectFullVideoAct_JFs2(fullVideoAct_JFs);
    }

    @Override
    public void injectGameInTagAct_JFs(GameInTagAct_JFs gameInTagAct_JFs) {
      injectGameInTagAct_JFs2(gameInTagAct_JFs);
    }

    @Override
    public void injectHelpAct_JFs(HelpAct_JFs helpAct_JFs) {
      injectHelpAct_JFs2(helpAct_JFs);
    }

    @Override
    public void injectLanguageSelectionAct_JFs(
        LanguageSelectionAct_JFs languageSelectionAct_JFs) {
      injectLanguageSelectionAct_JFs2(languageSelectionAct_JFs);
    }

    @Override
    public void injectMainAct_JFs(MainAct_JFs mainAct_JFs) {
      injectMainAct_JFs2(mainAct_JFs);
    }

    @Override
    public void injectMyDownloadAct_JFs(MyDownloadAct_JFs myDownloadAct_JFs) {
    }

    @Override
    public void injectMyUploadAct_JFs(MyUploadAct_JFs myUploadAct_JFs) {
      injectMyUploadAct_JFs2(myUploadAct_JFs);
    }

    @Override
    public void injectMyUploadPreviewAct_JFs(
        MyUploadPreviewAct_JFs myUploadPreviewAct_JFs) {
      injectMyUploadPreviewAct_JFs2(myUploadPreviewAct_JFs);
    }

    @Override
    public void injectNotificationFullScreen_JFs(
        NotificationFullScreen_JFs notificationFullScreen_JFs) {
    }

    @Override
    public void injectOtherCategoryAct_JFs(OtherCategoryAct_JFs otherCategoryAct_JFs) {
      injectOtherCategoryAct_JFs2(otherCategoryAct_JFs);
    }

    @Override
    public void injectQuitAct_JFs(QuitAct_JFs quitAct_JFs) {
      injectQuitAct_JFs2(quitAct_JFs);
    }

    @Override
    public void injectReportAct_JFs(ReportAct_JFs reportAct_JFs) {
    }

    @Override
    public void injectSearchAct_JFs(SearchAct_JFs searchAct_JFs) {
      injectSearchAct_JFs2(searchAct_JFs);
    }

    @Override
    public void injectSelectQueryAct_JFs(SelectQueryAct_JFs selectQueryAct_JFs) {
    }

    /**
     * Forwards to the helper with the largest set of dependencies among the activities; see
     * injectSplashFullScreenVideoFs2 below.
     */
    @Override
    public void injectSplashFullScreenVideoFs(
        SplashFullScreenVideoFs splashFullScreenVideoFs) {
      injectSplashFullScreenVideoFs2(splashFullScreenVideoFs);
    }

    @Override
    public void injectStartAct_JFs(StartAct_JFs startAct_JFs) {
      injectStartAct_JFs2(startAct_JFs);
    }

    @Override
    public void injectStatusAct_JFs(StatusAct_JFs statusAct_JFs) {
      injectStatusAct_JFs2(statusAct_JFs);
    }

    @Override
    public void injectTagCategoryAct_JFs(TagCategoryAct_JFs tagCategoryAct_JFs) {
      injectTagCategoryAct_JFs2(tagCategoryAct_JFs);
    }

    @Override
    public void injectThemingAct_JFs(ThemingAct_JFs themingAct_JFs) {
      injectThemingAct_JFs2(themingAct_JFs);
    }

    @Override
    public void injectUserPostAct_JFs(UserPostAct_JFs userPostAct_JFs) {
      injectUserPostAct_JFs2(userPostAct_JFs);
    }

    @Override
    public void injectVideoDetailLAAct_JFs(
        VideoDetailLAAct_JFs videoDetailLAAct_JFs) {
      injectVideoDetailLAAct_JFs2(videoDetailLAAct_JFs);
    }

    @Override
    public void injectVideoDetailPOAct_JFs(
        VideoDetailPOAct_JFs videoDetailPOAct_JFs) {
      injectVideoDetailPOAct_JFs2(videoDetailPOAct_JFs);
    }

    @Override
    public void injectVideoLogin_JFs(VideoLogin_JFs videoLogin_JFs) {
      injectVideoLogin_JFs2(videoLogin_JFs);
    }

    @Override
    public void injectArticleByTagFs(ArticleByTagFs articleByTagFs) {
      injectArticleByTagFs2(articleByTagFs);
    }

    @Override
    public void injectArticleDetailsActivityFs(
        ArticleDetailsActivityFs articleDetailsActivityFs) {
      injectArticleDetailsActivityFs2(articleDetailsActivityFs);
    }

    @Override
    public void injectNewsActivityFs(NewsActivityFs newsActivityFs) {
    }

    @Override
    public void injectVideoSound_AFs(VideoSound_AFs videoSound_AFs) {
      injectVideoSound_AFs2(videoSound_AFs);
    }

    @Override
    public void injectNotificationActivityFs(NotificationActivityFs notificationActivityFs) {
    }

    @Override
    public void injectStatusFullVideoActivityFs(
        StatusFullVideoActivityFs statusFullVideoActivityFs) {
      injectStatusFullVideoActivityFs2(statusFullVideoActivityFs);
    }

    @Override
    public void injectStatusViewPagerActivityFs(
        StatusViewPagerActivityFs statusViewPagerActivityFs) {
      injectStatusViewPagerActivityFs2(statusViewPagerActivityFs);
    }

    @Override
    public void injectKUploadPostActivtiyFs(KUploadPostActivtiyFs kUploadPostActivtiyFs) {
      injectKUploadPostActivtiyFs2(kUploadPostActivtiyFs);
    }

    @Override
    public void injectAppListActivityFs(AppListActivityFs appListActivityFs) {
    }

    @Override
    public void injectPastUrlActivityFs(PastUrlActivityFs pastUrlActivityFs) {
    }

    @Override
    public void injectFullVideoActivityVideoOnlyFs(
        FullVideoActivityVideoOnlyFs fullVideoActivityVideoOnlyFs) {
      injectFullVideoActivityVideoOnlyFs2(fullVideoActivityVideoOnlyFs);
    }

    @Override
    public void injectTabVideoOnlyActivityFs(TabVideoOnlyActivityFs tabVideoOnlyActivityFs) {
    }

    @Override
    public void injectVideoOnlyActivityFs(VideoOnlyActivityFs videoOnlyActivityFs) {
      injectVideoOnlyActivityFs2(videoOnlyActivityFs);
    }

    @Override
    public void injectStickerPackListActivityFs(
        StickerPackListActivityFs stickerPackListActivityFs) {
      injectStickerPackListActivityFs2(stickerPackListActivityFs);
    }

    @Override
    public void injectWaStickerActivityFs(WaStickerActivityFs waStickerActivityFs) {
      injectWaStickerActivityFs2(waStickerActivityFs);
    }

    /**
     * The only activity that triggers creation of the two Hoy databases; see its helper below.
     */
    @Override
    public void injectFullScreeeeenvaFs(FullScreeeeenvaFs fullScreeeeenvaFs) {
      injectFullScreeeeenvaFs2(fullScreeeeenvaFs);
    }

    /**
     * Gives the activity the shared UtilsFs; the getter builds it on first call, so the first
     * activity injected pays the construction cost.
     */
    private GetIdActivityFs injectGetIdActivityFs2(GetIdActivityFs instance) {
      GetIdActivityFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private AboutUsAct_JFs injectAboutUsAct_JFs2(AboutUsAct_JFs instance) {
      AboutUsAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * Sets three fields from independent cached getters; none of them depends on another, so the
     * order of these calls does not change what the activity receives.
     */
    private AllDownloadAct_JFs injectAllDownloadAct_JFs2(AllDownloadAct_JFs instance) {
      AllDownloadAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      AllDownloadAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      AllDownloadAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    private AllPreviewAct_JFs injectAllPreviewAct_JFs2(AllPreviewAct_JFs instance) {
      AllPreviewAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      AllPreviewAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      AllPreviewAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    /**
     * Same three dependencies and the same shared instances as AllPreviewAct_JFs, so both screens
     * see each other's changes through the preference manager and helper.
     */
    private AllPreviewNotificationAct_JFs injectAllPreviewNotificationAct_JFs2(
        AllPreviewNotificationAct_JFs instance) {
      AllPreviewNotificationAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      AllPreviewNotificationAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      AllPreviewNotificationAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    private CreateMenuAct_JFs injectCreateMenuAct_JFs2(CreateMenuAct_JFs instance) {
      CreateMenuAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      CreateMenuAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      CreateMenuAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    /**
     * Calls the setters in a different order than its siblings, which has no effect because each
     * getter is independent and cached.
     */
    private CreateOrUploadMediaAct_JFs injectCreateOrUploadMediaAct_JFs2(
        CreateOrUploadMediaAct_JFs instance) {
      CreateOrUploadMediaAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      CreateOrUploadMediaAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      CreateOrUploadMediaAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private CropActProfile_JFs injectCropActProfile_JFs2(CropActProfile_JFs instance) {
      CropActProfile_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private CropAct_JFs injectCropAct_JFs2(CropAct_JFs instance) {
      CropAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private FullVideoAct_JFs injectFullVideoAct_JFs2(FullVideoAct_JFs instance) {
      FullVideoAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private GameInTagAct_JFs injectGameInTagAct_JFs2(GameInTagAct_JFs instance) {
      GameInTagAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      GameInTagAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      GameInTagAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    private HelpAct_JFs injectHelpAct_JFs2(HelpAct_JFs instance) {
      HelpAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * The UtilsFs setter here is spelled injectPreferenceUtils, unlike the injectPrefenrencUtils
     * used elsewhere; its name comes from the field in LanguageSelectionAct_JFs, so renaming that
     * field renames this call.
     */
    private LanguageSelectionAct_JFs injectLanguageSelectionAct_JFs2(
        LanguageSelectionAct_JFs instance) {
      LanguageSelectionAct_JFs_MembersInjector.injectPreferenceUtils(instance, uUtilsFs());
      LanguageSelectionAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      LanguageSelectionAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    /**
     * Only UtilsFs and the preference manager; unlike most sibling screens, MainAct_JFs does not
     * receive the HoyImpHelper.
     */
    private MainAct_JFs injectMainAct_JFs2(MainAct_JFs instance) {
      MainAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      MainAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      return instance;
    }

    private MyUploadAct_JFs injectMyUploadAct_JFs2(MyUploadAct_JFs instance) {
      MyUploadAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private MyUploadPreviewAct_JFs injectMyUploadPreviewAct_JFs2(
        MyUploadPreviewAct_JFs instance) {
      MyUploadPreviewAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      MyUploadPreviewAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      MyUploadPreviewAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    private OtherCategoryAct_JFs injectOtherCategoryAct_JFs2(OtherCategoryAct_JFs instance) {
      OtherCategoryAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * Gets the same trio as the preview and menu screens: UtilsFs, HoyMyPreferenceManagerFs and
     * HoyImpHelper.
     */
    private QuitAct_JFs injectQuitAct_JFs2(QuitAct_JFs instance) {
      QuitAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      QuitAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      QuitAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    private SearchAct_JFs injectSearchAct_JFs2(SearchAct_JFs instance) {
      SearchAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * Five dependencies. Asking for the database, the splash ApiInterface and the connection
     * detector here creates them when they have not been built yet, so the first time this runs
     * may do the most setup work of any injection in this component.
     */
    private SplashFullScreenVideoFs injectSplashFullScreenVideoFs2(
        SplashFullScreenVideoFs instance) {
      SplashFullScreenVideoFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      SplashFullScreenVideoFs_MembersInjector.injectMyAppDB(instance, mainAppDatabase());
      // Receives mAPIServiceSplash(), not apiInterfaceApiInterface(); swapping the two would route
      // this screen through the other factory's ApiInterface.
      SplashFullScreenVideoFs_MembersInjector.injectMAPIService(instance, mAPIServiceSplash());
      SplashFullScreenVideoFs_MembersInjector.injectCd(instance, aConnectionDetectorFs());
      SplashFullScreenVideoFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * Both SharedPreferences and HoyMyPreferenceManagerFs are injected here; each comes from its
     * own cache, so they are two separate objects.
     */
    private StartAct_JFs injectStartAct_JFs2(StartAct_JFs instance) {
      StartAct_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      StartAct_JFs_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      StartAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      StartAct_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
      return instance;
    }

    private StatusAct_JFs injectStatusAct_JFs2(StatusAct_JFs instance) {
      StatusAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private TagCategoryAct_JFs injectTagCategoryAct_JFs2(TagCategoryAct_JFs instance) {
      TagCategoryAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private ThemingAct_JFs injectThemingAct_JFs2(ThemingAct_JFs instance) {
      ThemingAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private UserPostAct_JFs injectUserPostAct_JFs2(UserPostAct_JFs instance) {
      UserPostAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private VideoDetailLAAct_JFs injectVideoDetailLAAct_JFs2(VideoDetailLAAct_JFs instance) {
      VideoDetailLAAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private VideoDetailPOAct_JFs injectVideoDetailPOAct_JFs2(VideoDetailPOAct_JFs instance) {
      VideoDetailPOAct_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * Besides UtilsFs, receives the same MainAppDatabase instance that LoginVModelFs and the
     * splash activity use.
     */
    private VideoLogin_JFs injectVideoLogin_JFs2(VideoLogin_JFs instance) {
      VideoLogin_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      VideoLogin_JFs_MembersInjector.injectMyAppDB(instance, mainAppDatabase());
      return instance;
    }

    private ArticleByTagFs injectArticleByTagFs2(ArticleByTagFs instance) {
      ArticleByTagFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private ArticleDetailsActivityFs injectArticleDetailsActivityFs2(
        ArticleDetailsActivityFs instance) {
      ArticleDetailsActivityFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * The only activity given SharedPreferences without UtilsFs.
     */
    private VideoSound_AFs injectVideoSound_AFs2(VideoSound_AFs instance) {
      VideoSound_AFs_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    private StatusFullVideoActivityFs injectStatusFullVideoActivityFs2(
        StatusFullVideoActivityFs instance) {
      StatusFullVideoActivityFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private StatusViewPagerActivityFs injectStatusViewPagerActivityFs2(
        StatusViewPagerActivityFs instance) {
      StatusViewPagerActivityFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private KUploadPostActivtiyFs injectKUploadPostActivtiyFs2(KUploadPostActivtiyFs instance) {
      KUploadPostActivtiyFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private FullVideoActivityVideoOnlyFs injectFullVideoActivityVideoOnlyFs2(
        FullVideoActivityVideoOnlyFs instance) {
      FullVideoActivityVideoOnlyFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private VideoOnlyActivityFs injectVideoOnlyActivityFs2(VideoOnlyActivityFs instance) {
      VideoOnlyActivityFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private StickerPackListActivityFs injectStickerPackListActivityFs2(
        StickerPackListActivityFs instance) {
      StickerPackListActivityFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    private WaStickerActivityFs injectWaStickerActivityFs2(WaStickerActivityFs instance) {
      WaStickerActivityFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
      return instance;
    }

    /**
     * Uses none of the UtilsFs-based helpers; its three fields come only from the Hoy preference
     * manager and the two Hoy databases.
     */
    private FullScreeeeenvaFs injectFullScreeeeenvaFs2(FullScreeeeenvaFs instance) {
      FullScreeeeenvaFs_MembersInjector.injectHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
      FullScreeeeenvaFs_MembersInjector.injectHoyImpDb(instance, hoyImpDatabase());
      FullScreeeeenvaFs_MembersInjector.injectHoyWInstaApsDatabase(instance, hoyWInstaApsDatabase());
      return instance;
    }

    /**
     * Requires a SavedStateHandle before build(); a new builder is made for each
     * InternalFactoryFactory, so handles never leak between view models.
     */
    private final class ViewModelCBuilder implements AppControllerFs_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public AppControllerFs_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    private final class ViewCBuilder implements AppControllerFs_HiltComponents.ViewC.Builder {
      private View view;

      @Override
      public ViewCBuilder view(View viewParam) {
        this.view = Preconditions.checkNotNull(viewParam);
        return this;
      }

      @Override
      public AppControllerFs_HiltComponents.ViewC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(view);
      }
    }

    private final class FragmentCBuilder implements AppControllerFs_HiltComponents.FragmentC.Builder {
      private Fragment fragment;

      @Override
      public FragmentCBuilder fragment(Fragment fragmentParam) {
        this.fragment = Preconditions.checkNotNull(fragmentParam);
        return this;
      }

      @Override
      public AppControllerFs_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(fragment);
      }
    }

    /**
     * Per-view-model component; receives the SavedStateHandle at construction, though none of the
     * four view-model constructors below takes one.
     */
    private final class ViewModelCImpl extends AppControllerFs_HiltComponents.ViewModelC {
      /**
       * Volatile providers set once in initialize() during construction; they hold no view model
       * themselves, only an id telling SwitchingProvider which to build.
       */
      private volatile Provider<HoySplashVModelVFs> hoySplashVModelVFsProvider;

      private volatile Provider<LoginVModelFs> loginVModelFsProvider;

      private volatile Provider<MainActivityVModelFs> mainActivityVModelFsProvider;

      private volatile Provider<SplashVModelFs> splashVModelFsProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
        initialize();

      }

      /**
       * The ids 0 to 3 must match the case labels in SwitchingProvider.get(); assigning a wrong id
       * would make a key build the wrong class.
       */
      private void initialize() {
        this.hoySplashVModelVFsProvider = new SwitchingProvider<>(0);
        this.loginVModelFsProvider = new SwitchingProvider<>(1);
        this.mainActivityVModelFsProvider = new SwitchingProvider<>(2);
        this.splashVModelFsProvider = new SwitchingProvider<>(3);
      }

      /**
       * Maps each fully qualified view-model class name to its provider. For example, a lookup of
       * LoginVModelFs's name returns loginVModelFsProvider (id 1), whose get() builds a new
       * LoginVModelFs from the Context, mainAppDatabase() and uUtilsFs().
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap(
          ) {
        // The raw Provider casts are needed because Provider<LoginVModelFs> is not a
        // Provider<ViewModel> under Java generics; the capacity of 4 equals the number of put
        // calls.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(4).put("com.bramezo.silvesterfs.viewmodelfs.HoySplashVModelVFs", ((Provider) hoySplashVModelVFsProvider)).put("com.bramezo.shortvdo.viewmodelsfs.LoginVModelFs", ((Provider) loginVModelFsProvider)).put("com.bramezo.shortvdo.viewmodelsfs.MainActivityVModelFs", ((Provider) mainActivityVModelFsProvider)).put("com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs", ((Provider) splashVModelFsProvider)).build();
      }

      /**
       * One provider class serves all four view models, choosing by id, instead of one provider
       * class per view model.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int idParam) {
          this.id = idParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // No caching here: each get() constructs a new view model, while its dependencies still
          // come from the singleton's cached getters.
          switch (id) {
            case 0: // com.bramezo.silvesterfs.viewmodelfs.HoySplashVModelVFs
            // Unlike the other three cases, this one gets two freshly made HoyApiInterface objects
            // per construction, because hoyApiInterface() and hoyApiInterface2() have no cache.
            return (T) new HoySplashVModelVFs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), hoyApiInterface(), hoyApiInterface2(), aConnectionDetectorFs(), hoyMyPreferenceManagerFs());

            case 1: // com.bramezo.shortvdo.viewmodelsfs.LoginVModelFs
            return (T) new LoginVModelFs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mainAppDatabase(), uUtilsFs());

            case 2: // com.bramezo.shortvdo.viewmodelsfs.MainActivityVModelFs
            // Gets the same cached UtilsFs, connection detector and SharedPreferences that the
            // activities receive.
            return (T) new MainActivityVModelFs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), uUtilsFs(), aConnectionDetectorFs(), sharedPreferences());

            case 3: // com.bramezo.shortvdo.viewmodelsfs.SplashVModelFs
            // Shares the splash ApiInterface with SplashFullScreenVideoFs because both call the
            // cached mAPIServiceSplash().
            return (T) new SplashVModelFs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPreferences(), mAPIServiceSplash(), aConnectionDetectorFs(), uUtilsFs());

            // Reached only if an id outside 0 to 3 were assigned; initialize() assigns exactly 0,
            // 1, 2 and 3, so this is a guard against the switch and initialize() drifting apart.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Per-fragment component nested in the activity component; it keeps the Fragment to build the
     * fragment-level view-model factory and can reuse the activity's keys and factories.
     */
    private final class FragmentCImpl extends AppControllerFs_HiltComponents.FragmentC {
      private final Fragment fragment;

      private FragmentCImpl(Fragment fragmentParam) {
        this.fragment = fragmentParam;

      }

      /**
       * Same construction as the activity version but keyed to the fragment, again with an empty
       * map of view-model entries.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ImmutableMap.of());
      }

      private Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory() {
        return ImmutableSet.of(provideFactory());
      }

      /**
       * Unlike the activity version, fills both factory sets: the activity defaults through
       * ActivityCImpl.this and the fragment's own set, so a fragment can resolve view models at
       * either level.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.getViewModelKeys(), new ViewModelCBuilder(), ActivityCImpl.this.defaultActivityViewModelFactorySetOfViewModelProviderFactory(), defaultFragmentViewModelFactorySetOfViewModelProviderFactory());
      }

      /**
       * New builder per call; the view passed in is required by build().
       */
      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentCBuilder();
      }

      /**
       * ArticleFrag_JFs receives no fields; as with the empty activity methods, the override
       * exists because the interface declares it.
       */
      @Override
      public void injectArticleFrag_JFs(ArticleFrag_JFs articleFrag_JFs) {
      }

      @Override
      public void injectMoreFrag_JFs(MoreFrag_JFs moreFrag_JFs) {
        injectMoreFrag_JFs2(moreFrag_JFs);
      }

      @Override
      public void injectNewFeaturesFrag_JFs(NewFeaturesFrag_JFs newFeaturesFrag_JFs) {
      }

      @Override
      public void injectStatusFrag_JFs(StatusFrag_JFs statusFrag_JFs) {
        injectStatusFrag_JFs2(statusFrag_JFs);
      }

      @Override
      public void injectStatusWallFrag_JFs(StatusWallFrag_JFs statusWallFrag_JFs) {
        injectStatusWallFrag_JFs2(statusWallFrag_JFs);
      }

      @Override
      public void injectTabPopularFeedFarag_JFs(
          TabPopularFeedFarag_JFs tabPopularFeedFarag_JFs) {
        injectTabPopularFeedFarag_JFs2(tabPopularFeedFarag_JFs);
      }

      @Override
      public void injectTabVideoKaPitaraFarag_JFs(
          TabVideoKaPitaraFarag_JFs tabVideoKaPitaraFarag_JFs) {
        injectTabVideoKaPitaraFarag_JFs2(tabVideoKaPitaraFarag_JFs);
      }

      @Override
      public void injectHelpFragmentFs(HelpFragmentFs helpFragmentFs) {
        injectHelpFragmentFs2(helpFragmentFs);
      }

      @Override
      public void injectRecentFragmentFs(RecentFragmentFs recentFragmentFs) {
        injectRecentFragmentFs2(recentFragmentFs);
      }

      @Override
      public void injectVideoFragmentSFs(VideoFragmentSFs videoFragmentSFs) {
        injectVideoFragmentSFs2(videoFragmentSFs);
      }

      @Override
      public void injectVideoFragmentVideoOnlyFs(
          VideoFragmentVideoOnlyFs videoFragmentVideoOnlyFs) {
        injectVideoFragmentVideoOnlyFs2(videoFragmentVideoOnlyFs);
      }

      @Override
      public void injectVideoFragmentFs(VideoFragmentFs videoFragmentFs) {
        injectVideoFragmentFs2(videoFragmentFs);
      }

      /**
       * Same trio as the matching activities: UtilsFs, HoyMyPreferenceManagerFs and HoyImpHelper,
       * all the singleton's cached instances.
       */
      private MoreFrag_JFs injectMoreFrag_JFs2(MoreFrag_JFs instance) {
        MoreFrag_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        MoreFrag_JFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
        MoreFrag_JFs_MembersInjector.injectHoyImpHelper(instance, helper());
        return instance;
      }

      private StatusFrag_JFs injectStatusFrag_JFs2(StatusFrag_JFs instance) {
        StatusFrag_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        return instance;
      }

      private StatusWallFrag_JFs injectStatusWallFrag_JFs2(StatusWallFrag_JFs instance) {
        StatusWallFrag_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        return instance;
      }

      /**
       * The only consumer of apiInterfaceApiInterface(), so this fragment's injection is what
       * first creates that ApiInterface.
       */
      private TabPopularFeedFarag_JFs injectTabPopularFeedFarag_JFs2(
          TabPopularFeedFarag_JFs instance) {
        TabPopularFeedFarag_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        TabPopularFeedFarag_JFs_MembersInjector.injectCd(instance, aConnectionDetectorFs());
        TabPopularFeedFarag_JFs_MembersInjector.injectMAPIService(instance, apiInterfaceApiInterface());
        return instance;
      }

      private TabVideoKaPitaraFarag_JFs injectTabVideoKaPitaraFarag_JFs2(
          TabVideoKaPitaraFarag_JFs instance) {
        TabVideoKaPitaraFarag_JFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        return instance;
      }

      private HelpFragmentFs injectHelpFragmentFs2(HelpFragmentFs instance) {
        HelpFragmentFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        HelpFragmentFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
        HelpFragmentFs_MembersInjector.injectHoyImpHelper(instance, helper());
        return instance;
      }

      /**
       * Gets UtilsFs and HoyImpHelper but not the preference manager, unlike HelpFragmentFs and
       * VideoFragmentSFs.
       */
      private RecentFragmentFs injectRecentFragmentFs2(RecentFragmentFs instance) {
        RecentFragmentFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        RecentFragmentFs_MembersInjector.injectHoyImpHelper(instance, helper());
        return instance;
      }

      private VideoFragmentSFs injectVideoFragmentSFs2(VideoFragmentSFs instance) {
        VideoFragmentSFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        VideoFragmentSFs_MembersInjector.injectPrefenrencHoyMyPreferenceManager(instance, hoyMyPreferenceManagerFs());
        VideoFragmentSFs_MembersInjector.injectHoyImpHelper(instance, helper());
        return instance;
      }

      private VideoFragmentVideoOnlyFs injectVideoFragmentVideoOnlyFs2(
          VideoFragmentVideoOnlyFs instance) {
        VideoFragmentVideoOnlyFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        return instance;
      }

      /**
       * Receives only UtilsFs.
       */
      private VideoFragmentFs injectVideoFragmentFs2(VideoFragmentFs instance) {
        VideoFragmentFs_MembersInjector.injectPrefenrencUtils(instance, uUtilsFs());
        return instance;
      }

      /**
       * Rejects a null or missing view the same way the other builders do.
       */
      private final class ViewWithFragmentCBuilder implements AppControllerFs_HiltComponents.ViewWithFragmentC.Builder {
        private View view;

        @Override
        public ViewWithFragmentCBuilder view(View viewParam) {
          this.view = Preconditions.checkNotNull(viewParam);
          return this;
        }

        @Override
        public AppControllerFs_HiltComponents.ViewWithFragmentC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(view);
        }
      }

      /**
       * Carries no bindings or state; views created under a fragment get nothing beyond what the
       * enclosing components already expose.
       */
      private final class ViewWithFragmentCImpl extends AppControllerFs_HiltComponents.ViewWithFragmentC {
        private ViewWithFragmentCImpl(View viewParam) {

        }
      }
    }

    /**
     * Like the fragment-bound view component, holds no bindings of its own; it exists so views
     * attached directly to the activity have a component to build.
     */
    private final class ViewCImpl extends AppControllerFs_HiltComponents.ViewC {
      private ViewCImpl(View viewParam) {

      }
    }
  }
}

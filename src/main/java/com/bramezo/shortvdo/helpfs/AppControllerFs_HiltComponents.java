/*
 * Nested abstract types that define the app's Hilt component tree, which Dagger implements. Each
 * parent hands out its children through the builder entry points it implements. SingletonC builds
 * ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC, ActivityC builds FragmentC
 * and ViewC, and FragmentC builds ViewWithFragmentC. A class can only be field-injected if its
 * _GeneratedInjector interface appears on the component for its scope. Its generated base class
 * casts that component to the interface, just as Hilt_AppControllerFs does for the application.
 */
package com.bramezo.shortvdo.helpfs;

import com.bramezo.shortvdo.glideRulesfs.AppComponentFs;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The components of the app's Hilt graph, one per scope, each joined to the entry points and
 * injectors it serves. DaggerAppControllerFs_HiltComponents_SingletonC implements them.
 */
public final class AppControllerFs_HiltComponents {
  /**
   * Private, so the holder cannot be created from outside. It only groups the nested component
   * types.
   */
  private AppControllerFs_HiltComponents() {
  }

  /**
   * Lives for the whole process. AppControllerFs_GeneratedInjector lets it inject the application.
   * Implementing AppComponentFs is what lets EntryPointAccessors.fromApplication in the Glide
   * module cast it and read okHttpClient. Its two builder entry points create the
   * activity-retained and service children.
   */
  public abstract static class SingletonC implements AppControllerFs_GeneratedInjector,
      AppComponentFs,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that outlives configuration changes, so rotating a screen keeps its
   * bindings. It hands out the builder for ActivityC and the retained lifecycle through its entry
   * points.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Fetched through SingletonC's builder entry point to create this component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services. It implements no injector interface, so no service is
   * field-injected through it.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Fetched through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Every injector listed here adds one inject method for one activity, including AboutUsAct_JFs,
   * AllDownloadAct_JFs and AllPreviewAct_JFs. Removing an entry makes that activity's cast in its
   * generated base class fail at runtime. The view model entry points give activities their
   * default factories, and the fragment and view builder entry points create the child components.
   */
  public abstract static class ActivityC implements
      com.bramezo.shortvdo.activitiesfs.GetIdActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.AboutUsAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.AllDownloadAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.AllPreviewAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.AllPreviewNotificationAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.CommentAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ContactusFeedbackVdoAcv_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.CreateMenuAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.CreateOrUploadMediaAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.CropActProfile_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.CropAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.DownloadAllAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.GameInTagAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.HelpAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.LanguageSelectionAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.MainAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.MyDownloadAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.MyUploadPreviewAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.NotificationFullScreen_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.QuitAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ReportAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.SearchAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.SelectQueryAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.SplashFullScreenVideoFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.StartAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.StatusAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ThemingAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.VideoDetailLAAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.VideoDetailPOAct_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.articlefs.ArticleByTagFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.articlefs.ArticleDetailsActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.newstempfs.NewsActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SoundListsfs.VideoSound_AFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.NotificationActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusFullVideoActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ssaverfs.StatusViewPagerActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs_GeneratedInjector,
      com.bramezo.shortvdo.videodownloaderfs.AppListActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.videodownloaderfs.PastUrlActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.FullVideoActivityVideoOnlyFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.TabVideoOnlyActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.VideoOnlyActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.StickerPackListActivityFs_GeneratedInjector,
      com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs.WaStickerActivityFs_GeneratedInjector,
      com.bramezo.silvesterfs.activityfs.FullScreeeeenvaFs_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Fetched through ActivityRetainedC's ActivityComponentBuilderEntryPoint, once for each
    // activity instance.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds bindings scoped to one view model. HiltViewModelFactory reads the view model factories
   * through ViewModelFactoriesEntryPoint. There are no injectors, because view models get
   * constructor injection.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Used by HiltViewModelFactory to create one component per view model.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached straight to an activity. It lists no injectors, so no
   * such view is field-injected.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Fetched through ActivityC's ViewComponentBuilderEntryPoint.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component per fragment instance, with an injector for each listed fragment.
   * FragmentEntryPoint supplies the default view model factories, and the ViewWithFragment builder
   * entry point serves views inside these fragments.
   */
  public abstract static class FragmentC implements
      com.bramezo.shortvdo.sdownloaderfs.fragmentfs.ArticleFrag_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.fragmentfs.MoreFrag_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.fragmentfs.NewFeaturesFrag_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusFrag_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.fragmentfs.StatusWallFrag_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabPopularFeedFarag_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabVideoKaPitaraFarag_JFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.HelpFragmentFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.RecentFragmentFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs.VideoFragmentSFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.videoonlyfs.VideoFragmentVideoOnlyFs_GeneratedInjector,
      com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.VideoFragmentFs_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Fetched through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views inside a fragment. It lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Fetched through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}

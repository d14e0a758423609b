/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the activity's default
 * view-model factory. The app contributes no assisted (@ViewModelInject) factories, so the factory
 * is the saved-state factory that androidx.hilt hands on to for every other view model.
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Activity activity,
      Application application, Map<String, ?> viewModelFactories) {
    ComponentActivity owner = (ComponentActivity) activity;
    // viewModelFactories is ignored here; the library wraps this factory in HiltViewModelFactory,
    // which looks up assisted factories in that map first.
    return new SavedStateViewModelFactory(application, owner, activity.getIntent() != null
        ? activity.getIntent().getExtras() : null);
  }
}

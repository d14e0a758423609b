/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the fragment's default
 * view-model factory, the saved-state factory over the fragment and its arguments (the app
 * contributes no assisted factories).
 */
package androidx.hilt.lifecycle;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Fragment fragment,
      Application application, Map<String, ?> viewModelFactories) {
    // viewModelFactories is ignored here; the library wraps this in HiltViewModelFactory, which
    // consults that map first.
    return new SavedStateViewModelFactory(application, fragment, fragment.getArguments());
  }
}

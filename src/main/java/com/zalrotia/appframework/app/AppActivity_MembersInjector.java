/*
 * Puts a view model into the mViewModel field of an AppActivity, taking it from a Provider of the
 * view model type. The provider is stored when the injector is built. Each injectMembers call
 * takes one value from the provider and passes it to the static injectMViewModel, which assigns
 * the field directly.
 */
package com.zalrotia.appframework.app;

import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.mvvm.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppActivity_MembersInjector<T extends ViewDataBinding, VM extends AppViewModel> implements MembersInjector<AppActivity<T,VM>> {
  private final Provider<VM> mViewModelProvider;

  public AppActivity_MembersInjector(Provider<VM> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends ViewDataBinding, VM extends AppViewModel> MembersInjector<AppActivity<T, VM>> create(
      Provider<VM> mViewModelProvider) {
    return new AppActivity_MembersInjector<T, VM>(mViewModelProvider);
  }

  @Override
  public void injectMembers(AppActivity<T,VM> instance) {
    // The provider is asked again on every call, so injecting twice can give two different view
    // models if the provider is unscoped.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <T extends ViewDataBinding, VM extends AppViewModel> void injectMViewModel(
      AppActivity<T,VM> instance, VM mViewModel) {
    // This is a plain field write from another class, so AppActivity's mViewModel must be at least
    // package-visible, and neither argument is checked for null.
    instance.mViewModel = mViewModel;
  }
}

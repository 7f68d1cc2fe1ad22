/*
 * Puts a view model into the mViewModel field of an AppFragment, taking it from a Provider of the
 * view model type. The provider is kept from construction. Each injectMembers call takes one value
 * and passes it to the static injectMViewModel, which sets the field.
 */
package com.zalrotia.appframework.app;

import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.mvvm.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppFragment_MembersInjector<B extends ViewDataBinding, VM extends AppViewModel> implements MembersInjector<AppFragment<B,VM>> {
  private final Provider<VM> mViewModelProvider;

  public AppFragment_MembersInjector(Provider<VM> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, VM extends AppViewModel> MembersInjector<AppFragment<B, VM>> create(
      Provider<VM> mViewModelProvider) {
    return new AppFragment_MembersInjector<B, VM>(mViewModelProvider);
  }

  @Override
  public void injectMembers(AppFragment<B,VM> instance) {
    // A new provider call is made per injection, so any sharing of the view model depends on the
    // provider's scope.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <B extends ViewDataBinding, VM extends AppViewModel> void injectMViewModel(
      AppFragment<B,VM> instance, VM mViewModel) {
    // This writes the field directly, so AppFragment must keep mViewModel non-private, and nothing
    // here rejects null.
    instance.mViewModel = mViewModel;
  }
}

/*
 * Puts a view model into the mViewModel field of an AppDialogFragment, taking it from a Provider
 * of the view model type. The provider is stored at construction. Each injectMembers call fetches
 * one value from it and hands it to the static injectMViewModel, which assigns the field.
 */
package com.zalrotia.appframework.app;

import androidx.databinding.ViewDataBinding;

import com.zalrotia.appframework.mvvm.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppDialogFragment_MembersInjector<T extends ViewDataBinding, VM extends AppViewModel> implements MembersInjector<AppDialogFragment<T,VM>> {
  private final Provider<VM> mViewModelProvider;

  public AppDialogFragment_MembersInjector(Provider<VM> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends ViewDataBinding, VM extends AppViewModel> MembersInjector<AppDialogFragment<T, VM>> create(
      Provider<VM> mViewModelProvider) {
    return new AppDialogFragment_MembersInjector<T, VM>(mViewModelProvider);
  }

  @Override
  public void injectMembers(AppDialogFragment<T,VM> instance) {
    // The value is fetched at injection time, not at construction, so the provider decides whether
    // repeated injections share one instance.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <T extends ViewDataBinding, VM extends AppViewModel> void injectMViewModel(
      AppDialogFragment<T,VM> instance, VM mViewModel) {
    // The field is written directly from this package, so it cannot be private in
    // AppDialogFragment, and a null view model would be stored as is.
    instance.mViewModel = mViewModel;
  }
}

/*
 * Builds a ClassificationPresenter from four providers. The constructor and create only store the
 * providers; each call to get asks every provider for its current value, in the order context,
 * data manager, scheduler provider and composite disposable, and builds a new presenter from them.
 * The type parameter V is carried through unchanged, so one factory yields presenters for a single
 * view type.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ClassificationPresenter_Factory<V extends ClassificationMvpView> implements Factory<ClassificationPresenter<V>> {
  /**
   * Supplies the activity context the presenter keeps for its AppUtil calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ClassificationPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ClassificationPresenter<V> get() {
    // A new presenter is made on every call; the factory keeps no instance.
    return new ClassificationPresenter<V>(contextProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the same four providers without reading any of them.
   */
  public static <V extends ClassificationMvpView> ClassificationPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ClassificationPresenter_Factory<V>(contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}

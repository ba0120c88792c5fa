/*
 * Creates WorkRepositoryImpl for Dagger from an Android Context, an application CoroutineScope and
 * InternalStorage. The constructor or the static create captures the three providers. Each get
 * resolves them left to right and forwards them through newInstance to the constructor, producing
 * a new repository per call.
 */
package com.pritezo.melritec.pro.shared.data.work;

import android.content.Context;

import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WorkRepositoryImpl_Factory implements Factory<WorkRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * The CoroutineScope comes from its own provider, so the repository receives whichever scope
   * that binding supplies.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<InternalStorage> internalStorageProvider;

  public WorkRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.internalStorageProvider = internalStorageProvider;
  }

  @Override
  public WorkRepositoryImpl get() {
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), internalStorageProvider.get());
  }

  public static WorkRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InternalStorage> internalStorageProvider) {
    return new WorkRepositoryImpl_Factory(contextProvider, applicationScopeProvider, internalStorageProvider);
  }

  /**
   * Builds the repository directly from resolved values. Its parameter order must stay in step
   * with get and the WorkRepositoryImpl constructor.
   */
  public static WorkRepositoryImpl newInstance(Context context, CoroutineScope applicationScope,
      InternalStorage internalStorage) {
    return new WorkRepositoryImpl(context, applicationScope, internalStorage);
  }
}

/*
 * Fills three fields of an existing ExerciseGoalFragment: its user id, UnitConfigRepository and
 * ExerciseGoalRepository. The constructor or create() keeps one provider per field. injectMembers
 * resolves them in order and writes each value through a static setter that assigns the field
 * directly. The fragment must keep these fields non-private, and they hold values only after
 * injectMembers has run.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository;
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseGoalFragment_MembersInjector implements MembersInjector<ExerciseGoalFragment> {
  private final Provider<Long> userIdProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider;

  public ExerciseGoalFragment_MembersInjector(Provider<Long> userIdProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.exerciseGoalRepositoryProvider = exerciseGoalRepositoryProvider;
  }

  public static MembersInjector<ExerciseGoalFragment> create(Provider<Long> userIdProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider) {
    return new ExerciseGoalFragment_MembersInjector(userIdProvider, unitConfigRepositoryProvider, exerciseGoalRepositoryProvider);
  }

  @Override
  public void injectMembers(ExerciseGoalFragment instance) {
    injectUserId(instance, userIdProvider.get());
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectExerciseGoalRepository(instance, exerciseGoalRepositoryProvider.get());
  }

  public static void injectUserId(ExerciseGoalFragment instance, long userId) {
    instance.userId = userId;
  }

  public static void injectUnitConfigRepository(ExerciseGoalFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  public static void injectExerciseGoalRepository(ExerciseGoalFragment instance,
      ExerciseGoalRepository exerciseGoalRepository) {
    instance.exerciseGoalRepository = exerciseGoalRepository;
  }
}

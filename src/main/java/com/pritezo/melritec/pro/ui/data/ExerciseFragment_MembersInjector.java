/*
 * Injects four dependencies into an ExerciseFragment: unit settings, exercise goal settings, the
 * data repository and the date monitor. Each provider is queried eagerly in injectMembers, and its
 * result is written directly into the matching fragment field. Unlike
 * BloodPressureFragment_MembersInjector, this class sets dataRepository through its own static
 * setter instead of AbsHealthFragment_MembersInjector's, and it sets no DeviceManager. The four
 * setters are public and static so that other code holding an ExerciseFragment can set a single
 * dependency without the providers.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository;
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseFragment_MembersInjector implements MembersInjector<ExerciseFragment> {
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DateMonitor> dateMonitorProvider;

  public ExerciseFragment_MembersInjector(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider) {
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.exerciseGoalRepositoryProvider = exerciseGoalRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dateMonitorProvider = dateMonitorProvider;
  }

  public static MembersInjector<ExerciseFragment> create(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider) {
    return new ExerciseFragment_MembersInjector(unitConfigRepositoryProvider, exerciseGoalRepositoryProvider, dataRepositoryProvider, dateMonitorProvider);
  }

  @Override
  public void injectMembers(ExerciseFragment instance) {
    // The four fetches run in the order they appear. If any provider throws, the fields after it
    // stay unset and the fragment is left partly injected.
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectExerciseGoalRepository(instance, exerciseGoalRepositoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectDateMonitor(instance, dateMonitorProvider.get());
  }

  /**
   * This setter only assigns the field, with no null check. A null argument leaves
   * unitConfigRepository null.
   */
  public static void injectUnitConfigRepository(ExerciseFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  public static void injectExerciseGoalRepository(ExerciseFragment instance,
      ExerciseGoalRepository exerciseGoalRepository) {
    instance.exerciseGoalRepository = exerciseGoalRepository;
  }

  /**
   * This writes ExerciseFragment's dataRepository field directly, using this class's own setter
   * rather than AbsHealthFragment_MembersInjector's.
   */
  public static void injectDataRepository(ExerciseFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectDateMonitor(ExerciseFragment instance, DateMonitor dateMonitor) {
    instance.dateMonitor = dateMonitor;
  }
}

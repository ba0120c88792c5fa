/*
 * Writes one EcgRecordEntity through one of two EcgDao adapters inside a single Room transaction
 * and returns kotlin.Unit. Label 0 uses __insertAdapterOfEcgRecordEntity and any other label uses
 * __upsertionAdapterOfEcgRecordEntity. The rest of the flow is the same.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import health.entity.EcgRecordEntity;

import java.util.concurrent.Callable;

public final class EcgInsertTask implements Callable {
  public final int $capturedlabel;

  public final EcgDao this$0;

  /**
   * The entity to write; the same reference is passed to the adapter.
   */
  public final EcgRecordEntity $capturedduration;

  public EcgInsertTask(EcgDao this$0, EcgRecordEntity $capturedduration, int label) {
    this.this$0 = this$0;
    this.$capturedduration = $capturedduration;
    this.$capturedlabel = label;
  }

  @Override
  public final Object call() {
    switch (this.$capturedlabel) {
      case 0: {
        EcgDao dao = this.this$0;

        // __db must be an AppDatabase_Impl or this cast throws before any transaction starts.
        androidx.room.RoomDatabase db = (AppDatabase_Impl) dao.__db;

        db.beginTransaction();

        try {

          ((P2.b_2) dao.__insertAdapterOfEcgRecordEntity).f(this.$capturedduration);

          // Reached only if the adapter call returns normally; otherwise endTransaction rolls the
          // write back.
          db.setTransactionSuccessful();

        } finally {

          db.endTransaction();

        }

        return kotlin.Unit.INSTANCE;
      }
      default: {
        EcgDao dao = this.this$0;

        // Same cast and transaction as label 0, with the upsertion adapter.
        androidx.room.RoomDatabase db = (AppDatabase_Impl) dao.__db;

        db.beginTransaction();

        try {

          ((P2.b_2) dao.__upsertionAdapterOfEcgRecordEntity).f(this.$capturedduration);

          db.setTransactionSuccessful();

        } finally {

          db.endTransaction();

        }

        return kotlin.Unit.INSTANCE;
      }
    }
  }
}

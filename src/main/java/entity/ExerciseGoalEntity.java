/*
 * Stores a user's exercise targets for steps, distance and calories with a modification time, and
 * extends BaseEntity. Equality and hashing cover all five fields.
 */
package entity;

import helpers.DateColumnBinder;

public final class ExerciseGoalEntity extends BaseEntity {

    public final long userId;

    public final int step;

    public final float distance;

    public final int calorie;

    public final long lastModifyTime;

    public ExerciseGoalEntity(long userId, int step, float distance, int calorie,
            long lastModifyTime) {
        this.userId = userId;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * Returns the final field set at construction, so callers going through BaseEntity always see
     * the same time.
     */
    @Override
    public long getLastModifyTime() {
        return this.lastModifyTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExerciseGoalEntity)) {
            return false;
        }
        ExerciseGoalEntity exerciseGoalEntity = (ExerciseGoalEntity) other;
        if (this.userId != exerciseGoalEntity.userId) {
            return false;
        }
        if (this.step != exerciseGoalEntity.step) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.distance, exerciseGoalEntity.distance) != 0) {
            return false;
        }
        if (this.calorie != exerciseGoalEntity.calorie) {
            return false;
        }
        if (this.lastModifyTime != exerciseGoalEntity.lastModifyTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.userId;
        // The userId fold times 31 plus step, times 31, is combined with distance by mixFloat,
        // then calorie is added and the total multiplied by 31 before the folded modification time
        // is added.
        int hashCalorie = (DateColumnBinder.mixFloat(this.distance, ((((int) (id ^ (id >>> 32))) * 31) + this.step) * 31, 31) + this.calorie) * 31;
        long modifyTime = this.lastModifyTime;
        return hashCalorie + ((int) (modifyTime ^ (modifyTime >>> 32)));
    }

    @Override
    public String toString() {
        return "ExerciseGoalEntity(userId=" + this.userId + ", step=" + this.step + ", distance=" + this.distance + ", calorie=" + this.calorie + ", lastModifyTime=" + this.lastModifyTime + ")";
    }
}

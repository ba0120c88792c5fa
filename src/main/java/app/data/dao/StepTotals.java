package app.data.dao;

import com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity;

import java.util.Date;

/**
 * Running per-day sum of step items; fields start at zero and only grow through add.
 */
public final class StepTotals {
    public int steps;
    public float distance;
    public float calories;
    public final Date date;

    public StepTotals(Date date) {
        this.date = date;
    }

    public final void add(StepItemEntity stepItemEntity) {
        // Integer step sums can overflow on very large totals; float sums lose precision
        // gradually.
        this.steps += stepItemEntity.step;
        this.distance += stepItemEntity.distance;
        this.calories += stepItemEntity.calorie;
    }
}

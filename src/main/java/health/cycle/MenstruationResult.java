/*
 * Immutable value holding the computed state of one day in a menstrual cycle: cycle begin and end
 * dates, day number within the cycle, date type, pregnancy rate, optional operation and reminder
 * codes, and whether an end date was set. equals, hashCode and toString all cover the same eight
 * fields, so two results with equal fields behave as one key in hash-based collections.
 */
package health.cycle;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import java.util.Date;

public final class MenstruationResult {
    public final Date cycleBegin;
    public final int dateType;
    public final int dayInCycle;
    public final Integer operationType;
    public final int pregnancyRate;
    public final Integer remindNext;
    public final Date cycleEnd;
    public final boolean hasSetEndDate;

    /**
     * cycleEnd must not be null and throws at once if it is. cycleBegin, operationType and
     * remindNext may be null. Arguments arrive in the same order as the fields appear in toString.
     */
    public MenstruationResult(Date cycleBegin, Date cycleEnd, int dayInCycle, int dateType, int pregnancyRate, Integer operationType, boolean hasSetEndDate, Integer remindNext) {
        Intrinsics.checkNotNullParameter(cycleEnd, "cycleEnd");
        this.cycleBegin = cycleBegin;
        this.cycleEnd = cycleEnd;
        this.dayInCycle = dayInCycle;
        this.dateType = dateType;
        this.pregnancyRate = pregnancyRate;
        this.operationType = operationType;
        this.hasSetEndDate = hasSetEndDate;
        this.remindNext = remindNext;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenstruationResult)) {
            return false;
        }
        MenstruationResult menstruationResult = (MenstruationResult) other;
        // Intrinsics.areEqual treats two nulls as equal, so results with no begin date or no codes
        // still compare field by field.
        return Intrinsics.areEqual(this.cycleBegin, menstruationResult.cycleBegin) &&
                Intrinsics.areEqual(this.cycleEnd, menstruationResult.cycleEnd) &&
                this.dayInCycle == menstruationResult.dayInCycle &&
                this.dateType == menstruationResult.dateType &&
                this.pregnancyRate == menstruationResult.pregnancyRate &&
                Intrinsics.areEqual(this.operationType, menstruationResult.operationType) &&
                this.hasSetEndDate == menstruationResult.hasSetEndDate &&
                Intrinsics.areEqual(this.remindNext, menstruationResult.remindNext);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in the same order as equals. A null field
        // adds 0, and cycleEnd's share comes from DateColumnBinder.hashStep.
        int hashCode = (((DateColumnBinder.hashStep((this.cycleBegin == null ? 0 : this.cycleBegin.hashCode()) * 31, 31, this.cycleEnd) + this.dayInCycle) * 31 + this.dateType) * 31 + this.pregnancyRate) * 31;
        Integer operationType = this.operationType;
        int hashCode2 = (hashCode + (operationType == null ? 0 : operationType.hashCode())) * 31;
        boolean setEndDate = this.hasSetEndDate;
        // The flag adds 1 when set and 0 otherwise, so equal results always hash alike.
        int hashCode3 = (hashCode2 + (setEndDate ? 1 : 0)) * 31;
        Integer remindNext = this.remindNext;
        return hashCode3 + (remindNext != null ? remindNext.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Date cycleBegin = this.cycleBegin;
        Date cycleEnd = this.cycleEnd;
        int dayInCycle = this.dayInCycle;
        int dateType = this.dateType;
        int pregnancyRate = this.pregnancyRate;
        Integer operationType = this.operationType;
        boolean hasSetEndDate = this.hasSetEndDate;
        Integer remindNext = this.remindNext;
        StringBuilder sb = new StringBuilder("MenstruationResult(cycleBegin=");
        sb.append(cycleBegin);
        sb.append(", cycleEnd=");
        sb.append(cycleEnd);
        sb.append(", dayInCycle=");
        sb.append(dayInCycle);
        sb.append(", dateType=");
        sb.append(dateType);
        sb.append(", pregnancyRate=");
        sb.append(pregnancyRate);
        sb.append(", operationType=");
        sb.append(operationType);
        sb.append(", hasSetEndDate=");
        sb.append(hasSetEndDate);
        sb.append(", remindNext=");
        sb.append(remindNext);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable holder of two integer averages, avgSbp and avgDbp, where two instances are equal only
 * when both values match and the text form is AvgData(avgSbp=…, avgDbp=…).
 */
package app.data.dao;

import text.StringBuilders;

public final class BloodPressureAverage {

	public final int avgSbp;

	public final int avgDbp;

	public BloodPressureAverage(final int avgSbp, final int avgDbp) {
		this.avgSbp = avgSbp;
		this.avgDbp = avgDbp;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BloodPressureAverage)) {
			return false;
		}
		BloodPressureAverage other = (BloodPressureAverage) obj;
		return ((avgSbp == other.avgSbp) && (avgDbp == other.avgDbp));
	}

	@Override
	public final int hashCode() {
		// Both fields feed the hash, so equal objects hash alike: avgSbp 120 and avgDbp 80 give
		// 120 * 31 + 80 = 3800.
		return ((avgSbp * 31) + avgDbp);
	}

	@Override
	public final String toString() {
		return StringBuilders.appendIntAndBuild(new StringBuilder("AvgData(avgSbp=").append(avgSbp).append(", avgDbp="), avgDbp, ")");
	}
}

/*
 * Carries immutable logging settings plus the LogSink they apply to. Every setting is boxed, so
 * any may be null, and toString prints each field in order. For example, a logLevel of 3 with a
 * null uuidLogSetting shows as logLevel=3 and uuidLogSetting=null.
 */
package app.data.callables;

public final class LogOptions
{
	/**
	 * toString prints the logger through the logger's own toString.
	 */
	public final LogSink logger;
	public final Boolean shouldLogAttributeValues;
	public final Boolean shouldLogScannedPeripherals;
	public final Integer logLevel;
	public final Integer macAddressLogSetting;
	public final Integer uuidLogSetting;

	public LogOptions(Integer logLevel, Integer macAddressLogSetting, Integer uuidLogSetting, Boolean shouldLogAttributeValues, Boolean shouldLogScannedPeripherals, LogSink logger)
	{
		this.logLevel = logLevel;
		this.macAddressLogSetting = macAddressLogSetting;
		this.uuidLogSetting = uuidLogSetting;
		this.shouldLogAttributeValues = shouldLogAttributeValues;
		this.shouldLogScannedPeripherals = shouldLogScannedPeripherals;
		this.logger = logger;
	}

	@Override
	public final String toString()
	{
		return "LogOptions{logLevel=" + logLevel + ", macAddressLogSetting=" + macAddressLogSetting + ", uuidLogSetting=" + uuidLogSetting
				+ ", shouldLogAttributeValues=" + shouldLogAttributeValues + ", shouldLogScannedPeripherals=" + shouldLogScannedPeripherals + ", logger=" + logger + "}";
	}
}

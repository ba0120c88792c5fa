/*
 * Defines fixed adapter states as constants, each pairing a label that toString returns with an
 * isEnabled flag. Of the four constants, only ON reports isEnabled as true.
 */
package app.data.callables;

public final class AdapterState
{
	public static final AdapterState ON = new AdapterState(true, "STATE_ON");
	public static final AdapterState OFF = new AdapterState(false, "STATE_OFF");
	public static final AdapterState TURNING_ON = new AdapterState(false, "STATE_TURNING_ON");
	public static final AdapterState TURNING_OFF = new AdapterState(false, "STATE_TURNING_OFF");
	public final String label;
	public final boolean isEnabled;

	public AdapterState(boolean isEnabled, String label)
	{
		this.isEnabled = isEnabled;
		this.label = label;
	}

	@Override
	public final String toString()
	{
		return label;
	}
}

/*
 * Pairs the app graph with a device component. connectionState, isConnecting and isBonded stay
 * null until assigned.
 */
package app.data.callables;

public final class ClientState
{
	public final AppComponent graph;
	public final DeviceComponent session;
	public SettingsStateCopy connectionState;
	public Boolean isConnecting;
	public Boolean isBonded;

	public ClientState(AppComponent graph, DeviceComponent session)
	{
		this.graph = graph;
		this.session = session;
	}
}

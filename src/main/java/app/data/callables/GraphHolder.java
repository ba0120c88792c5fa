/*
 * Holds a reference to the application-wide AppComponent graph.
 */
package app.data.callables;

public final class GraphHolder
{
	public final AppComponent graph;

	public GraphHolder(AppComponent graph)
	{
		this.graph = graph;
	}
}

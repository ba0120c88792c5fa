/*
 * Holds factory singletons created once when the class loads. AppComponent wraps adapterFactory,
 * networkFactory and clockFactory in DoubleCheck providers, so every graph built starts from these
 * same instances.
 */
package app.data.callables;

import app.image.BitmapExporter;
import app.permission.ErrorFactory;
import shape.ContextProvider;

public abstract class SharedFactories
{
	public static final ErrorFactory adapterFactory = new ErrorFactory(18);

	public static final BitmapExporter networkFactory = new BitmapExporter(17);

	public static final ContextProvider clockFactory = new ContextProvider(18);

	public static final BitmapExporter retryFactory = new BitmapExporter(18);

	public static final ErrorFactory timeoutFactory = new ErrorFactory(19);

	public static final ContextProvider timerFactory = new ContextProvider(19);
}

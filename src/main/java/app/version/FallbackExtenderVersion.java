/*
 * Version provider for when the vendor class cannot load; it reports null.
 */
package app.version;

public final class FallbackExtenderVersion extends AppComponent {

    @Override // app.version.AppComponent
    public final Version getVersion() {
        return null;
    }
}

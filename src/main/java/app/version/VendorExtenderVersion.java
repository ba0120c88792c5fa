/*
 * Asks the vendor extension library which API version it supports, offering the runtime version
 * string, and keeps the answer only if it parses and shares the runtime's major number; otherwise
 * version stays null.
 */
package app.version;



import androidx.camera.extensions.impl.ExtensionVersionImpl;

public final class VendorExtenderVersion extends AppComponent {
    public static ExtensionVersionImpl impl;

    public Version version;

    public VendorExtenderVersion() {
        // The library object is static, so later instances reuse it.
        if (impl == null) {
            impl = new ExtensionVersionImpl();
        }
        Version vendorVersion = Version.parse(impl.checkApiVersion(RuntimeVersionGate.INSTANCE.version.toString()));
        // Only a vendor runtime with the same major version is accepted.
        if (vendorVersion != null && RuntimeVersionGate.INSTANCE.version.major == vendorVersion.major) {
            this.version = vendorVersion;
        }
        androidx.camera.core.Logger.d("ExtenderVersion", "Selected vendor runtime: " + this.version);
    }

    @Override // app.version.AppComponent
    public final Version getVersion() {
        return this.version;
    }
}

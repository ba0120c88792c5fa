/*
 * Holds one shared instance with the fixed runtime version 1.4.0; isAtLeast compares a requested
 * version against it by major, then minor, and VendorExtenderVersion offers it to the vendor
 * library.
 */
package app.version;

public final class RuntimeVersionGate {
    public static final RuntimeVersionGate INSTANCE = new RuntimeVersionGate();

    public final Version version = Version.parse("1.4.0");

    // Compares major and minor only; the patch level is ignored.
    public static boolean isAtLeast(Version version) {
        Version current = INSTANCE.version;
        int major = version.major;
        int currentMajor = current.major;
        return (currentMajor == major ? Integer.compare(current.minor, version.minor) : Integer.compare(currentMajor, major)) >= 0;
    }
}

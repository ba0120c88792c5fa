package app.connector2;

/**
 * The connector's file client (ConnectorSetup), made once per connector and handed to the
 * feature handlers that send files to the watch; the handlers only check that it is there.
 */
public interface FileClient {
}

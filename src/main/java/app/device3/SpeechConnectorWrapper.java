/*
 * Passes the connector to BaseAbility and adds no behaviour of its own.
 */
package app.device3;

import ability.BaseAbility;
import app.connector.FcConnector;

public final class SpeechConnectorWrapper extends BaseAbility {

    public SpeechConnectorWrapper(FcConnector fcConnector) {
        super(fcConnector);
    }
}

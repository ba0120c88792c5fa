/*
 * Single-method contract that turns a UiState into a DialComponentSession.
 */
package app.dravirel.mapping;

import app.flow2.DialComponentSession;
import app.flow2.UiState;

public interface ResultMapper {

    DialComponentSession map(UiState uiState);
}

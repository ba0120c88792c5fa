// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.profile.AppReq (vendor SDK, not published): a request that encodes itself into a Command.
package com.realsil.sdk.bbpro.profile;

import com.realsil.sdk.bbpro.core.transportlayer.Command;

public abstract class AppReq {

    public abstract int getCommandId();

    public int getEventId() {
        return getCommandId();
    }

    public abstract Command encode();
}

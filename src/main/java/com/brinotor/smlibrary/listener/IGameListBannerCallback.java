/*
 * Callback for the list requests; the list holds banners or categories depending on the request.
 */
package com.brinotor.smlibrary.listener;

import java.util.List;

/**
 * Answer of SMGameClient.getGameBannerList / getTypeGameList. A failed request reports a null
 * list unless onError is overridden.
 */
public interface IGameListBannerCallback {
    void onSuccessFul(List<?> list);

    /**
     * Failure and a success with no data both arrive as null unless this is overridden.
     */
    default void onError(String errorMsg) {
        onSuccessFul(null);
    }
}

/*
 * Supplies the base manager with a GMapDelegate built without any previous delegate.
 */
package com.github.rennelio.sport.map

import android.view.ViewGroup

class MapManager(mapConfig: BaseMapManager.MapConfig, container: ViewGroup) : BaseMapManager(mapConfig, container) {

    override var mapDelegate: BaseMapDelegate<*> = GMapDelegate(mapConfig, container, null)

}

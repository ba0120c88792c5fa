/*
 * Abstract update service, adding nothing to DfuBaseService.
 */
package app.dfu;

import no.nordicsemi.android.dfu.DfuBaseService;

public abstract class DfuService extends DfuBaseService {
}

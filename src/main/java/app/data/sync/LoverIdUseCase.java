/*
 * Use case that hands the dispatcher to its base class and answers each execute call by asking the
 * repository about the id taken from a LoverIdParams.
 */
package app.data.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutine2.DelegatedSuspendCall;
import app.data.dao.FragmentViewBindingDelegate;
import usecase.ParcelableBundleHelper;

public final class LoverIdUseCase extends ParcelableBundleHelper {
    public final FragmentViewBindingDelegate repository;

    public LoverIdUseCase(CoroutineDispatcher coroutineDispatcher, FragmentViewBindingDelegate loverRepository) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "ioDispatcher");
        this.repository = loverRepository;
    }

    @Override
    public Object execute(Object obj, DelegatedSuspendCall contextCompat) {
        // obj must be a LoverIdParams, or the cast throws; contextCompat is passed through
        // unchanged, and the repository's return value becomes the result.
        return this.repository.handleLoversId(((LoverIdParams) obj).loversId, contextCompat);
    }
}

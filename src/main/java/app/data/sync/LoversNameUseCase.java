/*
 * Use case that hands the dispatcher to its base class and answers each execute call by passing
 * the name from a LoversName to the repository.
 */
package app.data.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutine2.DelegatedSuspendCall;
import app.data.dao.FragmentViewBindingDelegate;
import usecase.ParcelableBundleHelper;

public final class LoversNameUseCase extends ParcelableBundleHelper {
    public final FragmentViewBindingDelegate repository;

    public LoversNameUseCase(CoroutineDispatcher coroutineDispatcher, FragmentViewBindingDelegate loverRepository) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "ioDispatcher");
        this.repository = loverRepository;
    }

    @Override
    public Object execute(Object obj, DelegatedSuspendCall contextCompat) {
        // obj must be a LoversName, or the cast throws; contextCompat is forwarded untouched, and
        // the repository's return value is returned as is.
        return this.repository.handleLoversName(((LoversName) obj).loversName, contextCompat);
    }
}

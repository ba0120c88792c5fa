/*
 * Turns ProfileParams into an AuthManager.fillUser call: run formats the birthday as text,
 * forwards every other field unchanged, and returns whatever fillUser returns for the given
 * continuation.
 */
package app.account;

import app.auth2.AuthManager;
import app.coroutine2.DelegatedSuspendCall;
import com.pritezo.melritec.pro.shared.domain.UseCase;
import app.jsbridge.TimeUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProfileUpdateAction extends UseCase {

    public final AuthManager repository;

    public ProfileUpdateAction(CoroutineDispatcher ioDispatcher, AuthManager repository) {
        super(ioDispatcher);
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.repository = repository;
    }


    @Override
    public final Object run(Object obj, DelegatedSuspendCall intercepted) {
        // The input must be a ProfileParams or the cast throws ClassCastException.
        ProfileParams params = (ProfileParams) obj;
        String str = params.processId;
        Date birthday = params.birthday;
        int i = TimeUtils.value;
        Intrinsics.checkNotNullParameter(birthday, "<this>");
        // Creates a fresh SimpleDateFormat on each call because that class is not thread-safe;
        // Locale.US keeps the digits ASCII, so 5 March 1990 becomes "1990/03/05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        String format = simpleDateFormat.format(birthday);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy/M\u2026, Locale.US).format(this)");
        return this.repository.fillUser(str, params.nickName, params.sex, format, params.height, params.weight, params.avatar, intercepted);
    }
}

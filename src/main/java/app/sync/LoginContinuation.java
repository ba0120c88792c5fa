/*
 * Keeps the suspended state of AiDietRepository.saveAdvice: the resume value, the label, and the
 * saved owner plus four strings named url, token, name and password. Resuming stores the value,
 * marks state and re-enters saveAdvice.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public AiDietRepository owner;

    public String url;

    public String token;

    public String name;

    public String password;

    public final AiDietRepository host;

    public LoginContinuation(AiDietRepository aiDietRepository, ContinuationImpl completion) {
        super(completion);
        host = aiDietRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.saveAdvice(null, null, null, null, this);
    }
}

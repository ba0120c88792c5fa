// Stand-in for Google Fit's com.google.android.gms.fitness.SessionsClient (play-services-fitness is not served): the Fit service is not available, so writes fail as not signed in.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {

    SessionsClient() {
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        // This call always fails with SIGN_IN_REQUIRED here, while Google Fit's client sends the
        // session and its data sets to the service.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Google Fit is not available")));
    }
}

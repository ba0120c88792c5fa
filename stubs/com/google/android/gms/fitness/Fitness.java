// Stand-in for Google Fit's com.google.android.gms.fitness.Fitness (play-services-fitness is not served): hands out the clients.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // Context and account are ignored here, while Google Fit binds the client to them.
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        // Context and account are ignored here, while Google Fit binds the client to them.
        return new SessionsClient();
    }
}

// Stand-in for Google Fit's com.google.android.gms.fitness.FitnessOptions (play-services-fitness is not served): the Fit access the app asks of a signed-in Google account (GoogleSignIn.hasPermissions).
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    /** The OAuth scopes of the asked access: activity, body, location or sleep, read or write. */
    @Override
    public List<Scope> getImpliedScopes() {
        return scopes;
    }

    public static final class Builder {

        private final Set<Scope> scopes = new LinkedHashSet<>();

        private Builder() {
        }

        public Builder addDataType(DataType dataType, int access) {
            String name = dataType.getName();
            // Here the scope kind is guessed from words in the type name, while Google Fit uses
            // the read and write scopes defined for each data type.
            String kind = name.contains("heart_rate") ? "body"
                    : name.contains("sleep") ? "sleep"
                    : name.contains("distance") ? "location"
                    : "activity";
            scopes.add(scope(kind, access));
            return this;
        }

        public Builder accessSleepSessions(int access) {
            scopes.add(scope("sleep", access));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }

        private static Scope scope(String kind, int access) {
            return new Scope("https://www.googleapis.com/auth/fitness." + kind + (access == ACCESS_WRITE ? ".write" : ".read"));
        }
    }
}

/*
 * Serializable pair of an owner id and a display name.
 */
package app.s3;

import java.io.Serializable;

public final class Owner implements Serializable {
    public String id;

    public String displayName;
}

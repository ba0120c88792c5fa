/*
 * Service exception that adds an extended request id and a header map. toString appends the id to
 * the parent's text and prints null when the id is unset.
 */
package app.s3;

import java.io.Serializable;
import java.util.HashMap;

import service.ServiceException;

public final class S3ServiceException extends ServiceException implements Serializable {
    public String extendedRequestId;

    public HashMap headers;

    @Override
    public final String toString() {
        return super.toString() + ", S3 Extended Request ID: " + this.extendedRequestId;
    }

    public S3ServiceException(String str) {
        super(str);
    }
}

/*
 * Lists AI error outcomes, each with an integer code: success is 200 and the failures are 0 to 3.
 */
package ai;

public enum AiErrorCode {
    AI_ERROR_CODE_SUCCESS(200),
    AI_ERROR_NOT_ALLOWS(0),
    AI_ERROR_CODE_UNRECOGNIZED(1),
    AI_ERROR_CODE_NO_NETWORK(2),
    AI_ERROR_CODE_UNKNOWN(3);

    public final int code;

    AiErrorCode(int i) {
        this.code = i;
    }
}

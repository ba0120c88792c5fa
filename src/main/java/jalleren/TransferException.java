/*
 * Unchecked exception carrying an error code and a kind; both switch branches give the same text,
 * so code 7 prints as error:7 for any kind.
 */
package jalleren;

public final class TransferException extends RuntimeException {
    public final int code;
    public final int kind;

    public TransferException(int code, int kind) {
        super();
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "error:" + code;
            default:
                return "error:" + code;
        }
    }
}

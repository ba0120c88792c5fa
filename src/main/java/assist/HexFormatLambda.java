/*
 * Function1 whose behaviour depends on caseIndex, with three shared instances. Cases 0 and 1 unbox
 * a Boolean, ignore its value and return Unit. Any other case returns a Number's byte value as two
 * upper-case hex digits.
 */
package assist;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HexFormatLambda extends Lambda implements Function1 {
    public static final HexFormatLambda ignoreBoolean = new HexFormatLambda(1,0);
    public static final HexFormatLambda unitBoolean = new HexFormatLambda(1 ,1);
    public static final HexFormatLambda hexByte = new HexFormatLambda(1,2 );
    public final int caseIndex;

    public HexFormatLambda(int arity,int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object value) {
        final Unit unit = Unit.INSTANCE;
        switch (this.caseIndex){
            // The unboxing still throws if value is null or not a Boolean.
            case 0:
                ((Boolean) value).booleanValue();
                return unit;

            case 1:
                ((Boolean) value).booleanValue();
                return unit;
            default:
                // byteValue keeps only the low 8 bits, and %02X prints a negative Byte unsigned:
                // 255 becomes -1 and prints FF, 10 prints 0A, 256 prints 00.
                return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) value).byteValue())}, 1));
        }
    }



}

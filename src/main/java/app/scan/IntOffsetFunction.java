/*
 * Two stateless mapping functions shared as singletons: SUBTRACT_THREE lowers a number by three,
 * and EXTRACT_VALUE returns the a field of an R8.p_2 input.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

final public class IntOffsetFunction   implements io.reactivex.rxjava3.functions.Function {
        public static final IntOffsetFunction SUBTRACT_THREE;
        public static final IntOffsetFunction EXTRACT_VALUE;
     public final   int id;
        public IntOffsetFunction(int id) {
            this.id = id;
        }
        @Override
        public Object apply(
                Object
                        it) {
            switch (this.id) {
                case 0:
                    Number number = (Number)it;
                    // Accepts any Number through intValue, so a fraction is truncated first; for
                    // example, 23 gives 20 and 247 gives 244.
                    return Integer.valueOf(number.intValue() - 3);
                default:
                    R8.p_2 wrapper = (R8.p_2)it;
                    Intrinsics.checkNotNullParameter(wrapper, "it");
                    return wrapper.a;
            }
        }

        static {
            SUBTRACT_THREE = new IntOffsetFunction(0);
            EXTRACT_VALUE = new IntOffsetFunction(1);
        }
    }

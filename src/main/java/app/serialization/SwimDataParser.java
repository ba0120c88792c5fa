package app.serialization;

import com.pritezo.melritec.pro.model.data.SwimData;

import ga.E_2;

import ha.e_2;

import Z9.b_2;

public abstract class SwimDataParser {
    public static final E_2 moshi = new E_2(new b_2());

    /**
     * Returns null for a null or empty string instead of passing it on to the parser.
     */
    public static SwimData parseSwimData(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        E_2 instance = moshi;
        instance.getClass();
        // Looks up the SwimData adapter from the shared instance and parses the whole string with
        // it.
        return (SwimData) instance.b(SwimData.class, e_2.a, null).b(str);
    }
}

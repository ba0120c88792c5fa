/*
 * Singleton that receives each text line from the MrAlgorithm Log callback and writes it to Timber
 * at info level under the tag EcgAlgorithmUseCase.
 */
package app.ecg;

import timber.log.Timber;

import com.xinyan.algorithm.MrAlgorithm;

public final class EcgLogPrinter implements MrAlgorithm.Log {
    public static final EcgLogPrinter INSTANCE = new EcgLogPrinter();

    @Override // com.xinyan.algorithm.MrAlgorithm.Log
    public final void println(String str) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("EcgAlgorithmUseCase");
        logger.i(str);
    }
}

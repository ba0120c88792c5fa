/*
 * Gson type token capturing List<? extends AdDataCollectionInfo> so the element type survives
 * erasure.
 */
package app.sync;

import app.ads.AdDataCollectionInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AnalysisItemListTypeToken extends TypeToken<List<? extends AdDataCollectionInfo>> {
}

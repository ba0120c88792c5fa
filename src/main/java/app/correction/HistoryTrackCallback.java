/*
 * Turns one page of a Baidu history-track query into app track points and hands them to the
 * waiting coroutine. On success, each TrackPoint's latitude, longitude and location time become a
 * SportLatLng. On failure, the status and page are logged and an empty list is used instead.
 * Either way the continuation is resumed with a list and never with an exception.
 */
package app.correction;

import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.pritezo.melritec.pro.model.data.SportLatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import text.StringBuilders;

/**
 * =========================================================================================================
 * Baidu trace API callback that resumes the waiting coroutine with the queried track points.
 * =========================================================================================================
 */
public final class HistoryTrackCallback extends OnTrackListener {

    /**
     * This is the page number of the query, and it is used only in log messages.
     */
    public final int page;
    public final Continuation continuation;

    public HistoryTrackCallback(int page, Continuation c, EagleEyeRepository repository) {
        this.page = page;
        this.continuation = c;
    }

    @Override
    public final void onHistoryTrackCallback(HistoryTrackResponse response) {
        Continuation cont = this.continuation;
        List list;
        if (response.status == 0) {
            List trackPoints = response.trackPoints;
            // A successful response may carry no point list, and substituting an empty list keeps
            // the logged size and the mapping loop valid.
            if (trackPoints == null) {
                trackPoints = EmptyList.INSTANCE;
            }

            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("EagleEyeRepository");
            logger.d("queryHistoryTrack page=" + this.page + " ok: " + trackPoints.size() + " points");
            Iterable iterable = (Iterable)trackPoints;
            // Pre-sizes the result to the input's size, or to 10 when the iterable is not a
            // collection.
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
                TrackPoint it = (TrackPoint)iterator.next();
                double latitude = it.getLocation().latitude;
                double longitude = it.getLocation().longitude;
                // location time is given in seconds
                long time = it.getLocTime() * (long)1000;
                // The remaining SportLatLng fields are filled with zeros.
                SportLatLng point = new SportLatLng(latitude, longitude
                        , time, 0, 0, 0.0F, 0);
                destination.add(point);
            }
            list = destination;
        }
        else {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("EagleEyeRepository");
            logger.w(StringBuilders.format(response.status, this.page, "queryHistoryTrack fail: status=", ", page="));
            list = EmptyList.INSTANCE;
        }
        cont.resumeWith(list);
    }
}

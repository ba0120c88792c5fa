/*
 * Callback for WeatherFragment whose action depends on caseIndex. Any index other than 0 expects a
 * Button: it disables the button, launches WeatherRequestCoroutine in the view lifecycle scope and
 * registers a new case-0 instance to run when that job completes. Case 0 launches
 * WeatherRefreshContinuation in the same scope, as long as the fragment still has a view.
 */
package assist;

import android.widget.Button;

import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WeatherFragmentLambda  extends Lambda implements Function1 {

    public final int caseIndex;
    public final WeatherFragment fragment;



    public WeatherFragmentLambda(WeatherFragment weatherFragment,int index) {
        super(1);
        this.caseIndex = index;

        this.fragment = weatherFragment;
    }

    @Override
    public final Object invoke(Object value){
        switch (this.caseIndex){

            case 0:
            {
                // Null after normal completion, otherwise the failure or cancellation cause;
                // either way the button is restored, and th is not read.
                Throwable  th = (Throwable)  value;
                WeatherFragment weatherFragment = this.fragment;

                // once the refresh job completes, re-enable the refresh button
                if (weatherFragment.getView() == null) return Unit.INSTANCE; // the view is gone, and its button
                // The button update is dispatched through the lifecycle scope instead of being
                // done here, because a completion handler runs on whichever thread finishes the
                // job.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(weatherFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherRefreshContinuation(weatherFragment, null));

                return Unit.INSTANCE;
            }
            default: {

                // A value that is not a Button throws at this cast before anything is disabled.
                Button button = (Button)  value;

                WeatherFragment weatherFragment = this.fragment;
                // Disabling before launching keeps a second tap from starting another request
                // until the case-0 handler turns the button back on.
                button.setEnabled(false);
                // The handler is attached to the job just launched, so it fires after success,
                // failure or cancellation alike.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(weatherFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherRequestCoroutine(weatherFragment, null)).invokeOnCompletion(new WeatherFragmentLambda(weatherFragment, 0));

                return Unit.INSTANCE;
            }


        }

    }
}

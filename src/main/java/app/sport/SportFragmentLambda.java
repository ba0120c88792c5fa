/*
 * One Function1 class carries several SportFragment callbacks, chosen by index. They update the
 * GPS signal view, navigate to a toast message, start a check for one of three fixed indoor
 * presets, or apply a picked SportTypeItem. Every call returns Unit.
 */
package app.sport;

import app.nav.AppComponent;

import app.nav.ToastMessage;
import app.sport.types.SportTypeItem;

import com.pritezo.melritec.pro.ui.sport.SportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of {@link SportFragment}; {@code index} selects which one runs.
 */
public final class SportFragmentLambda extends Lambda implements Function1 {
	/**
	 * Index 0 reads p as an Integer signal value and index 1 ignores it, as do 2 to 4; any other
	 * index expects a SportTypeItem.
	 */
	public final int index;

	public final SportFragment fragment;

	public SportFragmentLambda(SportFragment sportFragment, int index) {
		super(1);
		this.index = index;
		fragment = sportFragment;
	}

	@Override
	public final Object invoke(Object p) {
		Unit unit = Unit.INSTANCE;
		SportFragment fragment = this.fragment;
		switch (index) {
			case 0: {
				Integer num = (Integer) p;
				// A null signal value leaves the view unchanged.
				if (num != null) {
					fragment.getViewBind().gpsSignalView.setGpsSignal(num);
				}
				return unit;
			}
			case 1: {
				AppComponent.navigateSafely(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), new ToastMessage(2131429504));
				return unit;
			}
			case 2: {
				// Each preset sets type, category and indoor mode before resetting checkState and
				// calling startCheck, the same order ClickDispatcher case 0 follows.
				fragment.sportType = 15;
				fragment.sportCategory = 0;
				fragment.indoorMode = true;
				fragment.checkState = SportCheckState.None;
				fragment.startCheck();
				return unit;
			}
			case 3: {
				fragment.sportType = 7;
				fragment.sportCategory = 1;
				fragment.indoorMode = true;
				fragment.checkState = SportCheckState.None;
				fragment.startCheck();
				return unit;
			}
			case 4: {
				fragment.sportType = 19;
				fragment.sportCategory = 2;
				fragment.indoorMode = true;
				fragment.checkState = SportCheckState.None;
				fragment.startCheck();
				return unit;
			}
			default: {
				// Unlike the presets, this branch applies the item's type plus 2 (type 3 gives
				// sportType 5) and picks the background image by the indoor flag. It does not call
				// startCheck.
				SportTypeItem item = (SportTypeItem) p;
				fragment.sportType = item.type + 2;
				fragment.sportCategory = item.getCategory();
				fragment.indoorMode = item.indoor;
				fragment.checkState = SportCheckState.None;
				fragment.getViewBind().imgFake.setBackgroundResource(item.indoor ? 2131231565 : 2131231561);
				return unit;
			}
		}
	}
}

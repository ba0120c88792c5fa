/*
 * Renders a loaded sport record into SportDetailFragment. create stores the incoming AsyncState,
 * invoke runs the body at once, and invokeSuspend pulls the result from the state's async value
 * and, when it carries a record, calls bindSportRecord. That method builds the display items and
 * puts the first one in the large main-attribute fields along with the record time. It turns each
 * remaining item into a SportDetailRow shown by a MultiTypeAdapter on the fragment's recycler
 * view.
 */
package app.sport.detail;

import android.content.Context;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.model.data.SportAttrInfo;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel;

import app.connectivity.FormatUtils;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.sequence.ChecksumUtil;
import encoding.Base64Util;
import health.entity.AlarmEntity;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sportitem.SportAttrValue;
import sportitem.SportTypeItem;

public final class SportDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SportDetailFragment fragment;

    public SportDetailLoader(SportDetailFragment sportDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sportDetailFragment;
    }

    /**
     * Does nothing at all when buildItems returns an empty list, leaving the header views and
     * adapter as they were; otherwise sportTypeface must already be set or the method throws.
     */
    public static void bindSportRecord(SportDetailFragment sportDetailFragment, SportDetailViewModel sportDetailViewModel, SportRecord sportRecord, List<SportAttrInfo.SportAttr> attrs, AlarmEntity alarmEntity) {
        Context context = sportDetailFragment.getContext();
        // The context is handed over wrapped in a WeakReference; getContext gives null if the
        // fragment is detached.
        WeakReference weakReference = new WeakReference(context);
        List<SportAttrValue> buildItems = ChecksumUtil.buildItems(weakReference, sportRecord, sportDetailViewModel.sportAttrs, alarmEntity);
        ArrayList arrayList = new ArrayList();
        if (!buildItems.isEmpty()) {
            List list = SportTypeItem.ALL_TYPES;
            int i5 = sportRecord.type;
            if (i5 <= 0) {
                i5 = 0;
            }
            // Negative types become 0, and any positive type is rounded down to the first of its
            // block of four: type 7 gives 7 - (6 % 4) = 5, type 4 gives 4 - 3 = 1, type 5 stays 5,
            // so types 1 to 4 look up 1 and 5 to 8 look up 5.
            SportTypeItem findByType = Base64Util.findByType(i5 - (i5 <= 0 ? 0 : (i5 - 1) % 4));
            // Reordering is skipped only for a known type marked fixedOrder; an unknown type is
            // reordered.
            if (findByType == null || !findByType.fixedOrder) {
                // Move the heart rate item (type 2) to the top
                Iterator<SportAttrValue> it = buildItems.iterator();
                int i10 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i10 = -1;
                        break;
                    }
                    if (it.next().type == 2) {
                        break;
                    }
                    i10++;
                }
                // Index -1 means no type 2 item and 0 means it is already first, so only a match
                // further down is moved; the other items keep their relative order.
                if (i10 > 0) {
                    SportAttrValue remove = buildItems.remove(i10);
                    Intrinsics.checkNotNullExpressionValue(remove, "list.removeAt(hrIndex)");
                    buildItems.add(0, remove);
                }
            }
            // Item 0 fills the main value and unit and is not repeated in the list below, which
            // starts at index 1.
            sportDetailFragment.getViewBind().tvMainAttr.setText(buildItems.get(0).value);
            sportDetailFragment.getViewBind().tvMainAttrUnit.setText(buildItems.get(0).unit);
            // Follows the device 24-hour setting, so 18:30 shows either as 18:30 or as 06:30 PM.
            DateFormat createDateFormat = android.text.format.DateFormat.is24HourFormat(sportDetailFragment.getContext()) ? FormatUtils.createDateFormat("yyyy-MMM-dd HH:mm") : FormatUtils.createDateFormat("yyyy-MMM-dd hh:mm a");
            sportDetailFragment.getViewBind().tvTime.setText(createDateFormat.format(sportRecord.time));
            int size = buildItems.size();
            int i11 = 1;
            while (i11 < size) {
                SportAttrValue sportAttrValue = buildItems.get(i11);
                Intrinsics.checkNotNullExpressionValue(sportAttrValue, "list[i]");
                SportAttrValue sportAttrValue2 = sportAttrValue;
                String unit = sportAttrValue2.unit;
                // A null unit or hint becomes an empty string so the row never holds null for
                // them; range starts empty and stays so when no attribute matches.
                if (unit == null) {
                    unit = "";
                }
                String hint = sportAttrValue2.hint;
                if (hint == null) {
                    hint = "";
                }
                SportDetailRow row = new SportDetailRow();
                row.value = sportAttrValue2.value;
                row.unit = unit;
                row.hint = hint;
                row.range = "";
                // Items of type 1 are shown without a unit even when one was built.
                if (sportAttrValue2.type == 1) {
                    row.unit = "";
                }
                if (attrs != null && !attrs.isEmpty()) {
                    // Every matching attribute overwrites range, so with duplicate types the last
                    // match in attrs wins; the value copied is the attribute's icon field.
                    for (SportAttrInfo.SportAttr sportAttr : attrs) {
                        if (sportAttr.type == sportAttrValue2.type) {
                            row.range = sportAttr.icon;
                        }
                    }
                }
                arrayList.add(row);
                i11++;
            }
            RecyclerView recyclerView = sportDetailFragment.getViewBind().recyclerView;
            Typeface typeface = sportDetailFragment.sportTypeface;
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
                throw null;
            }
            recyclerView.setAdapter(new MultiTypeAdapter(arrayList, typeface));
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SportDetailLoader sportDetailLoader = new SportDetailLoader(this.fragment, continuation);
        sportDetailLoader.state = obj;
        return sportDetailLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SportDetailLoader sportDetailLoader = (SportDetailLoader) create((AsyncState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sportDetailLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // async.invoke() yields the current result or null; a null result, or a result with no
        // record, leaves the screen unchanged.
        SportDetailResult sportDetailResult = (SportDetailResult) ((AsyncState) this.state).async.invoke();
        if (sportDetailResult != null) {
            SportDetailFragment sportDetailFragment = this.fragment;
            KProperty[] kPropertyArr = SportDetailFragment.viewBindingProperties;
            SportDetailViewModel sportDetailViewModel = (SportDetailViewModel) sportDetailFragment.viewModel.getValue();
            SportRecord sportRecord = sportDetailResult.record;
            if (sportRecord != null) {
                bindSportRecord(sportDetailFragment, sportDetailViewModel, sportRecord, sportDetailResult.attrs, sportDetailResult.alarm);
            }
        }
        return Unit.INSTANCE;
    }
}

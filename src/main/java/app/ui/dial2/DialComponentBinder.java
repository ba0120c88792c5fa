/*
 * Coroutine body that refreshes the dial component editor each time it receives an Async holding
 * DialPushParams. It takes the packet at the fragment's selected position. When the params, the
 * packet list or a valid position are missing, it calls the fragment's NavController and stops.
 * Otherwise it feeds the packet's components, the dial shape and the preview image into the
 * component view. It then trims or adds style rows in layoutContent so there is one per component,
 * and gives each row a ComponentAdapter with that component's style URLs, current style and a
 * position listener.
 */
package app.ui.dial2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ComponentPosition;

import com.airbnb.mvrx.Async;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pritezo.melritec.pro.databinding.LayoutDialComponentStyleBinding;
import com.pritezo.melritec.pro.model.dial.DialComponent;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.model.dial.DialSpacePacket;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentView;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import holders.ValueHolder;

import app.connectivity.BitmapTarget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



import kotlin.ResultKt;

public final class DialComponentBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final DialComponentEditFragment fragment;

    public DialComponentBinder(
            DialComponentEditFragment dialComponentEditFragment,
            Continuation continuation
    ) {
        super(2, continuation);
        this.fragment = dialComponentEditFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialComponentBinder dialComponentBinder = new DialComponentBinder(fragment, continuation);
        dialComponentBinder.state = obj;
        return dialComponentBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialComponentBinder binder = (DialComponentBinder) create((Async) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Async.invoke yields null while the Async holds no value, which leads to the early-exit
        // path below.
        DialPushParams dialPushParams = (DialPushParams) ((Async) state).invoke();
        List<DialSpacePacket> dialSpacePackets;
        if (dialPushParams != null) {
            dialSpacePackets = dialPushParams.getDialSpacePackets();
        } else {
            dialSpacePackets = null;
        }
        int packetSize = dialSpacePackets != null ? dialSpacePackets.size() : 0;
        // Missing params or a missing packet list leave nothing to edit, so the update ends after
        // the NavController call.
        if (dialPushParams == null || dialSpacePackets == null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).o();
            return Unit.INSTANCE;
        }
        ValueHolder selectionState = fragment.selectionState;
        int selectedPosition = ((SelectionState) selectionState.getValue()).position;
        // Example: with 3 packets only positions 0 to 2 pass; -1 or 3 takes the NavController
        // exit.
        if (selectedPosition < 0 || selectedPosition >= packetSize) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).o();
            return Unit.INSTANCE;
        }
        final DialSpacePacket dialSpacePacket = dialSpacePackets.get(((SelectionState) selectionState.getValue()).position);
        List<DialComponent> components = dialSpacePacket.getComponents();
        // A packet with no component list leaves the view and the style rows untouched.
        if (components != null) {
            // The components are copied into a new ArrayList, so the view and the adapters hold
            // their own list rather than the packet's.
            ArrayList selected = new java.util.ArrayList((Collection) components);
            DialComponentView componentView = fragment.getBinding().componentView;
            FcShape shape = dialPushParams.getShape();
            String previewImgUrl = dialSpacePacket.getPreviewImgUrl();
            componentView.getClass();
            Intrinsics.checkNotNullParameter(shape, "shape");
            componentView.shape = shape;
            componentView.components = selected;
            // A fresh bitmap array sized to the component list replaces the old one; every slot
            // starts null.
            componentView.bitmaps = new Bitmap[selected.size()];
            // Glide is asked for the preview only for a non-empty URL; null or an empty string
            // skips the request.
            if (!(previewImgUrl == null || previewImgUrl.length() == 0)) {
                RequestBuilder request = Glide.with(componentView.getContext()).i().load(previewImgUrl);
                request.B(new BitmapTarget(2, componentView), request);
            }
            int componentCount = selected.size();
            for (int i = 0; i < componentCount; i++) {
                componentView.loadComponentImage(i);
            }
            // requestLayout follows the shape and component changes so the view is measured again.
            componentView.requestLayout();

            // Rows left over from a packet with more components are removed. Example: 5 children
            // and 3 components remove index 3 twice, leaving 3 rows.
            if ((fragment.getBinding().layoutContent.getChildCount() - selected.size()) > 0) {
                int for_i = selected.size();
                int count = fragment.getBinding().layoutContent.getChildCount();
                if (for_i < count) {
                    while (true) {
                        // later children shift down after each removal, so the first extra one is removed each time
                        fragment.getBinding().layoutContent.removeViewAt(selected.size());
                        if (++for_i == count)
                            break;
                    }
                }
            }

            int i4 = selected.size();
            for (int j = 0; j < i4; j++) {
                View childView = fragment.getBinding().layoutContent.getChildAt(j);
                LayoutDialComponentStyleBinding binding;
                // An existing row is rebound and reused. A missing row is inflated, titled with
                // its 1-based index (j 0 gives 1), given a horizontal LinearLayoutManager and
                // appended, so index j exists on the next pass.
                if (childView != null) {
                    binding = LayoutDialComponentStyleBinding.bind(childView);
                } else {
                    binding = LayoutDialComponentStyleBinding.inflate(fragment.getLayoutInflater());
                    binding.tvTitle.setText(fragment.getString(2132083190, new Object[]{Integer.valueOf(j + 1)}));
                    RecyclerView recyclerView = binding.recyclerView;
                    fragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                    fragment.getBinding().layoutContent.addView(binding.getRoot());
                }
                Intrinsics.checkNotNullExpressionValue(binding, "if (addedChild != null) \u2026          }\n            }");
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                ComponentAdapter componentAdapter;
                // A row without a ComponentAdapter, whether it has none or another type, gets a
                // new one; an existing ComponentAdapter is kept and refilled.
                if (adapter instanceof ComponentAdapter) {
                    componentAdapter = (ComponentAdapter) adapter;
                } else {
                    componentAdapter = null;
                }
                if (componentAdapter == null) {
                    componentAdapter = new ComponentAdapter();
                    binding.recyclerView.setAdapter(componentAdapter);
                }

                componentAdapter.styleUrls = ((DialComponent) selected.get(j)).getStyleUrls();
                componentAdapter.styleCurrent = ((DialComponent) selected.get(j)).getStyleCurrent();
                componentAdapter.listener = new ComponentPosition(j, fragment);
                // A full notifyDataSetChanged is used because styleUrls, styleCurrent and listener
                // are all replaced together.
                componentAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}

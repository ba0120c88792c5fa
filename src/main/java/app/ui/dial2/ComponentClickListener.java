/*
 * Click callback for an ImageView in a dial component list row. It reads the holder's current
 * adapter position and acts on the DialComponentListFragment behind the adapter's FragmentHolder,
 * but only while the row is still bound and that holder is set. Kind 0 has the fragment's view
 * model run a DialStyleUploader for that position with an UpdateDialPacketLambda. Any other kind
 * launches a DialComponentPageLoader in the fragment's lifecycle scope.
 */
package app.ui.dial2;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bridge.FragmentHolder;

import com.pritezo.melritec.pro.model.dial.DialSpacePacket;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentListFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel;
import com.pritezo.melritec.pro.ui.device.dial.component.UpdateDialPacketLambda;

import contacts.ContactsAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import lifecycle.LifecycleHelper;

public final class ComponentClickListener extends Lambda implements Function1 {
    public final int kind;
    public final ComponentViewHolder holder;
    public final ContactsAdapter adapterRef;
    public final ArrayList items;

    public ComponentClickListener(ComponentViewHolder holder, ContactsAdapter adapterRef, ArrayList items, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.adapterRef = adapterRef;
        this.items = items;
    }

    @Override
    public final Object invoke(Object var1) {
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        ContactsAdapter adapterRef = this.adapterRef;
        RecyclerView.ViewHolder holder = this.holder;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((ImageView) var1, "it");
                int position = holder.getBindingAdapterPosition();
                // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is no longer
                // bound, for example during removal, so the click is dropped rather than indexing
                // items with -1.
                if (position != -1) {
                    // touchHelper is cast to FragmentHolder; when it is null no fragment is
                    // reachable and the click does nothing.
                    FragmentHolder fragmentHolder = (FragmentHolder) adapterRef.touchHelper;
                    if (fragmentHolder != null) {
                        // The item is fetched only for this null check; a position past the end of
                        // items throws IndexOutOfBoundsException.
                        Intrinsics.checkNotNullParameter((DialSpacePacket) items.get(position), "item");
                        KProperty[] delegatedProperties = DialComponentListFragment.delegatedProperties;
                        DialComponentViewModel viewModel = ((DialComponentListFragment) fragmentHolder.fragment).getViewModel();
                        // The uploader and the update lambda both receive the same position, so
                        // both work on the same packet index.
                        app.flow2.L_2.b(viewModel, new DialStyleUploader(null, viewModel, position, null), new UpdateDialPacketLambda(position, null));
                    }
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter((ImageView) var1, "it");
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    FragmentHolder fragmentHolder = (FragmentHolder) adapterRef.touchHelper;
                    if (fragmentHolder != null) {
                        // The same bound-position and holder checks as kind 0 gate the page
                        // loader.
                        Intrinsics.checkNotNullParameter((DialSpacePacket) items.get(position), "item");
                        DialComponentListFragment fragment = (DialComponentListFragment) fragmentHolder.fragment;
                        LifecycleHelper.lifecycleScope(fragment).b(new DialComponentPageLoader(fragment, position, null));
                    }
                }
                return unit;
            }
        }
    }
}

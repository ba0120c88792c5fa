/*
 * Reacts to the game-detail screen's flows for one fragment, one collector per flow, with kind
 * choosing the branch. Kind 0 turns the page's async load state into a loading, error or content
 * view. On success it finds the packet whose id matches the navigation argument type, stores it on
 * the fragment, and fills the image, name, download count, description and list adapter; if no
 * packet matches, it leaves through the NavController. Kind 1 shows error messages from one-off
 * events, and any other kind shows or hides the location-service hint from a Boolean.
 */
package app.device.background;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritezo.melritec.pro.model.game.push.GamePacket;
import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment;

import java.util.Iterator;

import adapter.DetailListAdapter;
import data.PacketList;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.flow.DialPushEvent;
import app.flow.ErrorMessage;
import app.connectivity.FormatUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow2.d0_2;
import app.flow2.e0_2;
import util.DbUtil;

public final class GameDetailStateCollector implements FlowCollector {
    // 0: page state, 1: one-off events, otherwise the location-service hint
    public final int kind;
    public final GameDetailFragment fragment;

    public GameDetailStateCollector(GameDetailFragment gameDetailFragment, int i) {
        this.kind = i;
        this.fragment = gameDetailFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object next;
        String format;
        Unit unit = Unit.INSTANCE;
        GameDetailFragment gameDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                t3.a_2 async = ((AsyncState) value).async;
                // Only these three async shapes change the screen; any other value falls through
                // and leaves the view as it was.
                if (Intrinsics.areEqual(async, e0_2.b) ? true : async instanceof t3.p_2) {
                    KProperty[] delegatedProperties = GameDetailFragment.$$delegatedProperties;
                    gameDetailFragment.getViewBind().loadingView.showLoading();
                } else if (async instanceof t3.h_2) {
                    KProperty[] delegatedProperties = GameDetailFragment.$$delegatedProperties;
                    gameDetailFragment.getViewBind().loadingView.showError(2132084914);
                } else if (async instanceof d0_2) {
                    PacketList packetList = (PacketList) ((d0_2) async).b;
                    Iterator it = packetList.items.iterator();
                    // This is a linear search for the first packet whose id equals the type
                    // argument; next stays null when the list is empty or no id matches.
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (((GamePacket) next).id == ((GameDetailFragmentArgs) gameDetailFragment.argsLazy.getValue()).type) {
                            break;
                        }
                    }
                    GamePacket packet = (GamePacket) next;
                    // With no matching packet nothing is rendered, and the fragment's
                    // NavController is called instead.
                    if (packet == null) {
                        androidx.navigation.fragment.FragmentKt.findNavController(gameDetailFragment).o();
                    } else {
                        gameDetailFragment.packet = packet;
                        ImageView imgGame = gameDetailFragment.getViewBind().imgGame;
                        Intrinsics.checkNotNullExpressionValue(imgGame, "viewBind.imgGame");
                        FormatUtils.loadImage(imgGame, packet.imageUrl, false, 12);
                        gameDetailFragment.getViewBind().tvName.setText(packet.name);
                        TextView textView = gameDetailFragment.getViewBind().tvDownloadCount;
                        int i = packet.downloadCount;
                        // Counts are shown raw below 1000, in thousands with one decimal below
                        // 10000, and in units of ten thousand above that. Integer division
                        // truncates first: 2345 becomes 2300/1000f = "2.3k", 1000 becomes "1.0k",
                        // and 123456 becomes 123000/10000f = "12.3w".
                        if (i < 1000) {
                            format = String.valueOf(i);
                        } else if (i < 10000) {
                            format = (((i / 100) * 100) / 1000.0f) + "k";
                        } else {
                            format = (((i / 1000) * 1000) / 10000.0f) + "w";
                        }
                        textView.setText(gameDetailFragment.getString(2132083205, format));
                        DetailListAdapter detailListAdapter = gameDetailFragment.adapter;
                        // The adapter is a late-initialised field; reaching this before it is
                        // assigned throws rather than silently skipping the list update.
                        if (detailListAdapter != null) {
                            detailListAdapter.extra = packet.extra;
                            detailListAdapter.notifyDataSetChanged();
                            gameDetailFragment.getViewBind().tvDescription.setText(packet.description);
                            // The loading view is hidden last, so content is revealed only after
                            // every field is filled.
                            gameDetailFragment.getViewBind().loadingView.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return unit;
            case 1:
                DialPushEvent dialPushEvent = (DialPushEvent) value;
                // All other event types are ignored here.
                if (dialPushEvent instanceof ErrorMessage) {
                    KProperty[] delegatedProperties = GameDetailFragment.$$delegatedProperties;
                    DbUtil.showError(gameDetailFragment.getHostContext(), ((ErrorMessage) dialPushEvent).error);
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) value).booleanValue();
                KProperty[] delegatedProperties = GameDetailFragment.$$delegatedProperties;
                View view = gameDetailFragment.getViewBind().layoutLocationService;
                Intrinsics.checkNotNullExpressionValue(view, "viewBind.layoutLocationService");
                // true hides the hint (8 is View.GONE) and false shows it (0 is View.VISIBLE).
                view.setVisibility(booleanValue ? 8 : 0);
                return unit;
        }
    }
}

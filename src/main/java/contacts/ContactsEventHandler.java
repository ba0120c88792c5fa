/*
 * Flow collector that applies contacts-screen states to a ContactsFragment's views and adapter,
 * with kind choosing which of two state streams it handles. Kind 0 takes ContactsState2 values and
 * shows a spinner, a retry message or the loaded list, hiding or showing the add button to match.
 * Any other kind takes ContactsState values: it navigates up, shows an error, or tells the adapter
 * that a row moved, was removed or was inserted. After a removal or insertion it also toggles the
 * empty message from the adapter's current items. Branches that touch the adapter throw when
 * fragment.adapter is still unset.
 */
package contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import java.util.ArrayList;

import app.flow2.ContactsErrorState;
import app.flow2.ContactsLoadingState;
import app.flow2.ContactsSuccessState;
import app.flow2.LoadingState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import timber.log.Timber;
import timber.log.Timber;
import model.ContactsRequest;

import util.DbUtil;

public final class ContactsEventHandler implements FlowCollector {
    /**
     * Chooses the branch in emit: 0 for list-load states, and any other value for row-level edit
     * states.
     */
    public final int kind;
    public final ContactsFragment fragment;

    public ContactsEventHandler(ContactsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ContactsState2 contactsState2 = (ContactsState2) obj;
                LoadingState positionState = contactsState2.requestContacts;
                // While the load is running, the spinner shows and the add button stays hidden.
                if (positionState instanceof ContactsLoadingState) {
                    ContactsFragment contactsFragment = this.fragment;
                    contactsFragment.getViewBind().loadingView.showLoading();
                    contactsFragment.getViewBind().fabAdd.hide();
                } else if (positionState instanceof ContactsErrorState) {
                    ContactsFragment contactsFragment2 = this.fragment;
                    contactsFragment2.getViewBind().loadingView.showMessage(com.pritezo.melritec.pro.R.string.msg_error_retry);
                    contactsFragment2.getViewBind().fabAdd.hide();
                } else if (positionState instanceof ContactsSuccessState) {
                    // The items are cast to ArrayList, so the success state must hold that list
                    // type.
                    ArrayList list = (ArrayList) ((ContactsSuccessState) positionState).items;
                    ContactsFragment contactsFragment3 = this.fragment;
                    // A null or empty list shows the blank tip. Otherwise setVisibility(8), which
                    // is View.GONE, removes the loading view from the layout.
                    if (list == null || list.isEmpty()) {
                        contactsFragment3.getViewBind().loadingView.showMessage(com.pritezo.melritec.pro.R.string.blank_tip);
                    } else {
                        contactsFragment3.getViewBind().loadingView.setVisibility(8);
                    }
                    // Logs each contact's name and number under the fragment's tag, two lines per
                    // contact.
                    if (list != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            Timber.Forest logger = Timber.Forest;
                            String str = contactsFragment3.tag;
                            logger.tag(str);
                            logger.d("contactscontacts == ".concat(((ContactsRequest) list.get(i)).name));
                            logger.tag(str);
                            logger.d("contactscontacts == ".concat(((ContactsRequest) list.get(i)).number));
                        }
                    }
                    // The adapter must be assigned before the first success state arrives, or this
                    // throws before any items are updated.
                    ContactsAdapter contactsAdapter = contactsFragment3.adapter;
                    if (contactsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter gets this same list reference, which may be null, and then
                    // redraws every row.
                    contactsAdapter.items = list;
                    contactsAdapter.notifyDataSetChanged();
                    // The add button appears only after a successful load, even when that list is
                    // empty.
                    contactsFragment3.getViewBind().fabAdd.show();
                }
                return Unit.INSTANCE;
            default:
                ContactsState contactsState = (ContactsState) obj;
                ContactsFragment contactsFragment4 = this.fragment;
                // IdleState leaves the screen by navigating up the back stack.
                if (contactsState instanceof IdleState) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(contactsFragment4).navigateUp();
                } else if (contactsState instanceof RangeState) {
                    RecyclerView.Adapter adapter = contactsFragment4.adapter;
                    if (adapter != null) {
                        adapter.notifyItemMoved(((RangeState) contactsState).from, ((RangeState) contactsState).to);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else if (contactsState instanceof ErrorState) {
                    // ErrorState passes its error and the fragment's context to DbUtil.showError.
                    DbUtil.showError(contactsFragment4.requireContext(), ((ErrorState) contactsState).error);
                } else if (contactsState instanceof CountState) {
                    ContactsAdapter contactsAdapter2 = contactsFragment4.adapter;
                    if (contactsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList items2 = (ArrayList) contactsAdapter2.items;
                    // Null items fall to the else branch and hide the loading view, the same as a
                    // non-empty list.
                    if (items2 != null && items2.size() == 0) {
                        contactsFragment4.getViewBind().loadingView.showMessage(com.pritezo.melritec.pro.R.string.blank_tip);
                        LoadingView loadingView3 = contactsFragment4.getViewBind().loadingView;
                        Intrinsics.checkNotNullExpressionValue(loadingView3, "viewBind.loadingView");
                        loadingView3.setVisibility(0);
                    } else {
                        LoadingView loadingView4 = contactsFragment4.getViewBind().loadingView;
                        Intrinsics.checkNotNullExpressionValue(loadingView4, "viewBind.loadingView");
                        loadingView4.setVisibility(8);
                    }
                    RecyclerView.Adapter adapter2 = contactsFragment4.adapter;
                    if (adapter2 != null) {
                        // count is used as a position, so a CountState with count 3 removes the
                        // fourth row.
                        adapter2.notifyItemRemoved(((CountState) contactsState).count);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else if (contactsState instanceof PositionState) {
                    ContactsAdapter contactsAdapter3 = contactsFragment4.adapter;
                    if (contactsAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList items3 = (ArrayList) contactsAdapter3.items;
                    if (items3 != null && items3.size() == 0) {
                        contactsFragment4.getViewBind().loadingView.showMessage(com.pritezo.melritec.pro.R.string.blank_tip);
                        LoadingView loadingView5 = contactsFragment4.getViewBind().loadingView;
                        Intrinsics.checkNotNullExpressionValue(loadingView5, "viewBind.loadingView");
                        loadingView5.setVisibility(0);
                    } else {
                        LoadingView loadingView6 = contactsFragment4.getViewBind().loadingView;
                        Intrinsics.checkNotNullExpressionValue(loadingView6, "viewBind.loadingView");
                        loadingView6.setVisibility(8);
                    }
                    RecyclerView.Adapter adapter3 = contactsFragment4.adapter;
                    if (adapter3 != null) {
                        // Position 0 inserts the new row at the top of the list.
                        adapter3.notifyItemInserted(((PositionState) contactsState).position);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

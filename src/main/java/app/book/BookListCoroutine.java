/*
 * Suspend lambda that renders the book list from an AsyncValue of JalleRenParams. A failure shows
 * a message in the loading view and hides the list layout. A success hides the loading view, shows
 * the layout, stores the params on the fragment, and refills the fragment's adapter with one
 * BookItem per stored record whose normalized name ends in .txt. Any other AsyncValue state leaves
 * the views unchanged.
 */
package app.book;

import com.pritezo.melritec.pro.ui.device.book.BookFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.reflect.KProperty;

import async.AsyncValue;

import async.AsyncFail;

import async.AsyncSuccess;

import jalleren.JalleRenParams;

import app.storage.StoredRecord;

import app.sport.adapter.ManageAdapter;

import app.text.TextHelpers;

import app.text.StringUtils;

import kotlin.ResultKt;

public final class BookListCoroutine extends SuspendLambda implements Function2<AsyncValue, Continuation<? super Unit>, Object> {
    public Object state;
    public final BookFragment fragment;

    public BookListCoroutine(BookFragment bookFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bookFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BookListCoroutine bookListCoroutine = new BookListCoroutine(this.fragment, completion);
        bookListCoroutine.state = obj;
        return bookListCoroutine;
    }

    @Override
    public final Object invoke(AsyncValue asyncValue, Continuation<? super Unit> continuation) {
        ((BookListCoroutine) create(asyncValue, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AsyncValue asyncValue = (AsyncValue) this.state;
        if (asyncValue instanceof AsyncFail) {
            KProperty[] kPropertyArr = BookFragment.bindingProperties;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, the values used throughout both
            // branches.
            this.fragment.getBinding().loadingView.showMessage(2132084914);
            this.fragment.getBinding().bookRlLayout.setVisibility(8);
        } else if (asyncValue instanceof AsyncSuccess) {
            KProperty[] kPropertyArr2 = BookFragment.bindingProperties;
            this.fragment.getBinding().loadingView.setVisibility(8);
            this.fragment.getBinding().bookRlLayout.setVisibility(0);
            // Stored on the fragment before the list is built, so pushParams reflects the latest
            // success even when it holds no songs.
            this.fragment.pushParams = (JalleRenParams) ((AsyncSuccess) asyncValue).value;
            ArrayList mList = new ArrayList<>();
            JalleRenParams jalleRenParams = this.fragment.pushParams;
            // With no params or no song list, the loop is skipped and the adapter receives an
            // empty list, which turns on the empty view below.
            List songList = jalleRenParams != null ? jalleRenParams.songs : null;
            if (songList != null) {
                // Only .txt files are listed as books
                for (StoredRecord record : (List<StoredRecord>) songList) {
                    String songName = record.songName;
                    // The BookItem keeps the normalized name, not the raw songName, and the record
                    // itself is passed along unchanged. For example, normalized names a.txt and
                    // b.mp3 yield a single item for a.txt.
                    String bookName = TextHelpers.normalizeName(songName);
                    if (!StringUtils.endsWithText(bookName, ".txt", false)) {
                        continue;
                    }
                    mList.add(new BookItem(bookName, record));
                }
            }
            ManageAdapter adapter = this.fragment.adapter;
            // The items are replaced, not appended to, so each success rebuilds the list from
            // scratch; notifyDataSetChanged then redraws every row.
            adapter.items = mList;
            adapter.notifyDataSetChanged();
            ManageAdapter currentAdapter = this.fragment.adapter;
            // The cast holds because items was just set to an ArrayList. An empty list shows the
            // empty view, otherwise it is hidden.
            if (((ArrayList) currentAdapter.items).size() == 0) {
                this.fragment.getBinding().emptyView.setVisibility(0);
            } else {
                this.fragment.getBinding().emptyView.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}

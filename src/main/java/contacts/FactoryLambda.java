/*
 * Bundles many small zero-argument callbacks into one Function0 whose kind field picks the work
 * invoke does. Most kinds produce a ViewModelProvider.Factory for a screen, in one of two ways.
 * One way takes the default factory of a lazily resolved ViewModelStoreOwner and falls back to the
 * owner's own default factory. The other builds a Hilt factory from the host activity and a lazily
 * resolved NavBackStackEntry. Kind 13 reads the file behind a Uri and parses its header and
 * section table into a Pair of raw bytes and an OtaHeader, and kind 26 hands a back stack entry to
 * a navigator state. The three final fields are set once at construction and only read in invoke,
 * so each callback's behaviour is fixed by the kind, owner and source it was built with.
 */
package contacts;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import aigc.result.AigcEvaluateDialog;
import app.dial.custom.DialCustomDfuDialogFragment;
import app.dial.list.DialListFragment;
import app.game.GameListFragment;
import app.game.GameTypeFragment;
import app.ota.OtaSender;
import app.ota.exception.OtaException;
import app.ota.file.OtaHeader;
import app.ota.file.OtaSection;
import bluetooth.bond.ByteUtils;
import com.pritezo.melritec.pro.ui.device.dial.push.DialCategoryDetailFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment;
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardFragment;
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment;
import com.pritezo.melritec.pro.ui.settings.AccountManageFragment;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdFragment;
import com.pritezo.melritec.pro.ui.settings.SettingsFragment;
import com.pritezo.melritec.pro.ui.settings.LogoutDialogFragment;
import com.pritezo.melritec.pro.ui.settings.ThemeDialogFragment;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdDialogFragment;

import timber.log.Timber;
import timber.log.Timber;
import streams.StreamCopy;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * A Kotlin Lambda of arity 0, as super(0) declares, so it can be passed wherever a Function0 is
 * expected. The type of invoke's result depends on kind, so each caller must cast it to what its
 * own kind produces.
 */
public final class FactoryLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 13 and 26 are the only branches that do not return a
     * factory. Any value outside 0 to 28 falls to the default branch, which expects a
     * HardwareUpgradeFragment owner.
     */
    public final int kind;
    /**
     * The object the branch acts on. Each branch casts it to one concrete type, so pairing a kind
     * with a different owner type throws ClassCastException when invoke runs, not at construction.
     */
    public final Object owner;
    /**
     * Input for the branch: a kotlin.Lazy for the factory branches, resolved with getValue only
     * inside invoke, a Uri for kind 13, and a plain NavBackStackEntry for kind 26.
     */
    public final Object source;

    /**
     * General constructor. It stores the three values without checking that they fit each other,
     * so a mismatch only shows up when invoke casts them.
     */
    public FactoryLambda(int kind, Object owner, Object source) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    /**
     * Runs the branch for kind on every call and caches nothing itself. Kind 13 therefore re-reads
     * and re-parses the file each time, while the factory branches see whatever value the Lazy
     * holds after its first getValue.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that any Throwable, checked or not, leaves invoke
        // unchanged through rethrow. An IOException from kind 13 therefore reaches the caller as
        // itself, not wrapped.
        try {
            switch (this.kind) {
                // Kind 0, with a ContactsHolder owner. If the Lazy yields an object that
                // implements HasDefaultViewModelProviderFactory and returns a non-null factory,
                // that factory is used. If it yields a plain ViewModelStoreOwner, the holder's own
                // default factory is returned instead.
                case 0: {
                    // getValue resolves the Lazy, and the first call runs its initializer.
                    // Whatever that initializer needs must be ready by the time the factory is
                    // first requested.
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    // A ViewModelStoreOwner need not supply a default factory, so the cast is
                    // guarded. An owner that does not implement the interface is treated the same
                    // as one whose factory is null.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    // The assignment inside the condition runs only when hasFactory is non-null,
                    // because || short-circuits. A missing interface or a null factory both fall
                    // through to the owner's factory.
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        factory = ((ContactsHolder) this.owner).getDefaultViewModelProviderFactory();
                    }
                    // Kinds 0, 16 and 18 check the chosen factory here and throw
                    // NullPointerException with this text if it is null. The other branches of
                    // this shape return the owner's factory without this check.
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Kind 1 builds a Hilt factory from the host activity and a navigation back stack
                // entry, with DialCategoryDetailFragment as owner.
                case 1: {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached. This kind and the other Hilt kinds must therefore only be invoked
                    // while their fragment is attached to an activity.
                    FragmentActivity activity = ((DialCategoryDetailFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The activity is obtained before the Lazy is resolved. A detached fragment
                    // therefore fails before the back stack entry is ever looked up.
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kind 2 takes the same activity and back stack entry path as kind 1, for a
                // DialListFragment owner.
                case 2: {
                    FragmentActivity activity = ((DialListFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kind 3 takes the activity and back stack entry path for a DialPushFragment
                // owner.
                case 3: {
                    FragmentActivity activity = ((DialPushFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kinds 4 and 5 both cast owner to DialCustomDfuDialogFragment. Kind 4 builds the
                // Hilt factory from a back stack entry, while kind 5 takes the default-factory
                // path from a ViewModelStoreOwner. The source Lazy must therefore hold a different
                // type for each kind.
                case 4: {
                    FragmentActivity activity = ((DialCustomDfuDialogFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kind 5 uses the store owner's default factory when it has one. Otherwise the
                // dialog fragment's own default factory is returned, with no null check.
                case 5: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((DialCustomDfuDialogFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 6 takes the activity and back stack entry path for a DialCustomFragment
                // owner.
                case 6: {
                    FragmentActivity activity = ((DialCustomFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kind 7 takes the default-factory path, falling back to an AigcEditFragment
                // owner.
                case 7: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((AigcEditFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 8 casts owner to the AigcEvaluateDialog class from the aigc.result package.
                // Kind 20 uses a class of the same simple name from app.aigc.edit, so the two
                // kinds are not interchangeable.
                case 8: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((AigcEvaluateDialog) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 9 takes the default-factory path with an AigcHomePageFragment fallback.
                case 9: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((AigcHomePageFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 10 takes the default-factory path with an AigcResultFragment fallback.
                case 10: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((AigcResultFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 11 takes the default-factory path with a MisaVelEditFragment fallback.
                case 11: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((MisaVelEditFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 12 takes the default-factory path with a MisaVelResultFragment fallback.
                case 12: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((MisaVelResultFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 13 loads the whole file behind the Uri in source into memory through the
                // Context held by the OtaSender owner, then parses it. The result is either a Pair
                // of the full byte array and its OtaHeader, or an OtaException. Code 1 means the
                // resolver gave no stream, and code 2 means the bytes were not recognised or
                // parsing failed.
                case 13: {
                    // Timber.Forest is the static facade. tag applies only to the next log call,
                    // so the debug line below is logged under this tag.
                    Timber.Forest log = Timber.Forest;
                    log.tag("OTASender");
                    log.d("sendOtaFile");
                    // openInputStream may return null or throw, for example FileNotFoundException
                    // for a missing file. Only the null result becomes OtaException(1); a thrown
                    // exception propagates through rethrow.
                    InputStream stream = ((OtaSender) this.owner).context.getContentResolver().openInputStream((Uri) this.source);
                    if (stream == null) {
                        throw new OtaException(1);
                    }
                    byte[] bytes;
                    try {
                        // The initial capacity is the larger of 8192 and available(). For example,
                        // available() of 3000 gives 8192, and 200000 gives 200000. available() is
                        // only an estimate, and the ByteArrayOutputStream still grows as the copy
                        // fills it.
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                        StreamCopy.copyTo(stream, buffer);
                        bytes = buffer.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } finally {
                            CloseableKt.closeFinally(stream, readError);
                        }
                    }
                    // The success path closes the stream before parsing, so parsing works only on
                    // the in-memory copy.
                    stream.close();
                    // Parse the "PRITEZO" file header and its section table; null when the file is not recognised
                    OtaHeader header;
                    try {
                        // Header parsing needs at least 1024 bytes and the first 7 bytes to read
                        // "PRITEZO" as UTF-8; anything shorter or different yields a null header,
                        // and the caller then throws OtaException(2).
                        if (bytes.length >= 1024 && new String(bytes, 0, 7, Charsets.UTF_8).equals("PRITEZO")) {
                            // The header fields sit at fixed positions: a type byte at 7, two
                            // 4-byte values at 8 and 12, a 2-byte value at 16, a byte at 18 and
                            // the section count at 19. The & 0xff turns a signed byte such as -1
                            // into 255.
                            int headerType = bytes[7] & 0xff;
                            // readUnsigned reads the given number of bytes from the offset. Every
                            // multi-byte field, in the header and in the sections, passes the same
                            // false flag, so all of them are read with one byte order.
                            int headerValue1 = ByteUtils.readUnsigned(bytes, 8, 4, false);
                            int headerValue2 = ByteUtils.readUnsigned(bytes, 12, 4, false);
                            int headerShort = ByteUtils.readUnsigned(bytes, 16, 2, false);
                            int headerByte = bytes[18] & 0xff;
                            // sectionCount ranges from 0 to 255. A count of 0 skips the loop and
                            // gives an OtaHeader with an empty section list.
                            int sectionCount = bytes[19] & 0xff;
                            ArrayList sections = new ArrayList<>();
                            // Section entries start at byte 32, after the fixed header fields.
                            // Bytes 20 to 31 are not read.
                            int offset = 32;
                            for (int index = 0; index < sectionCount; index++) {
                                // Each section entry's first byte gives its own length, so the
                                // next entry starts at offset + entryLength. The byte is read as
                                // unsigned, so lengths from 128 to 255 move the offset forwards.
                                int entryLength = bytes[offset] & 0xff;
                                // Within an entry, the name length is at +18 and the name bytes
                                // start at +24. Three raw bytes sit at +1 to +3, 4-byte values at
                                // +4, +8 and +12, and a 2-byte value at +16. For example, an entry
                                // at offset 32 with name length 5 has its name in bytes 56 to 60.
                                int nameLength = bytes[offset + 18] & 0xff;
                                // A name length of 0 gives an empty string without decoding any
                                // bytes.
                                String name = nameLength > 0 ? new String(bytes, offset + 24, nameLength, Charsets.UTF_8) : "";
                                // The three bytes at +1 to +3 are passed as signed Java bytes,
                                // without the & 0xff used elsewhere. Values above 127 therefore
                                // arrive negative.
                                sections.add(new OtaSection(bytes[offset + 1], bytes[offset + 2], bytes[offset + 3],
                                        ByteUtils.readUnsigned(bytes, offset + 4, 4, false), ByteUtils.readUnsigned(bytes, offset + 8, 4, false),
                                        ByteUtils.readUnsigned(bytes, offset + 12, 4, false), ByteUtils.readUnsigned(bytes, offset + 16, 2, false), name));
                                // Example: two entries with length bytes 64 and 48 are read at
                                // offsets 32 and 96, and offset ends at 144. A length byte of 0
                                // leaves offset where it is, so the next pass reads the same entry
                                // again.
                                offset += entryLength;
                            }
                            header = new OtaHeader(headerType, headerValue1, headerValue2, headerShort, headerByte, sections);
                        } else {
                            header = null;
                        }
                    } catch (Exception parseError) {
                        // Any Exception here is logged and turned into a null header. This
                        // includes an index past the end of bytes when the count or a length
                        // points beyond the file, so the caller sees OtaException(2) rather than
                        // the index error.
                        Timber.Forest.e(parseError);
                        header = null;
                    }
                    if (header == null) {
                        throw new OtaException(2);
                    }
                    // The Pair keeps the complete file bytes, starting at byte 0 and header
                    // included, alongside the header parsed from them.
                    return new Pair(bytes, header);
                }
                // Kind 14 takes the default-factory path with an AccountManageFragment fallback.
                case 14: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((AccountManageFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 15 takes the default-factory path with an EditIdentityIdFragment fallback.
                case 15: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((EditIdentityIdFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 16 falls back to an EditIdentityIdDialogFragment and, like kind 0,
                // null-checks the result before returning it.
                case 16: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        factory = ((EditIdentityIdDialogFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Kind 17 takes the default-factory path with a SettingsFragment fallback.
                case 17: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((SettingsFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 18 falls back to a LogoutDialogFragment and null-checks the result, as
                // kinds 0 and 16 do.
                case 18: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        factory = ((LogoutDialogFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Kind 19 takes the default-factory path with a ThemeDialogFragment fallback.
                case 19: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((ThemeDialogFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 20 names its owner class with the full package path, because the simple
                // name AigcEvaluateDialog is already taken by the import used in kind 8.
                case 20: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((app.aigc.edit.AigcEvaluateDialog) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 21 takes the default-factory path with its result fragment owner as
                // fallback.
                case 21: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((TencentAigcResultFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 22 takes the activity and back stack entry path for a GameDetailFragment
                // owner.
                case 22: {
                    FragmentActivity activity = ((GameDetailFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kind 23 takes the activity and back stack entry path for a GameListFragment
                // owner.
                case 23: {
                    FragmentActivity activity = ((GameListFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kind 24 takes the activity and back stack entry path for a GameTypeFragment
                // owner.
                case 24: {
                    FragmentActivity activity = ((GameTypeFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    return HiltViewModelFactory.create(activity, backStackEntry);
                }
                // Kind 25 takes the default-factory path with a MelnoRelCategoryFragment fallback.
                case 25: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((MelnoRelCategoryFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 26 uses source directly, not through a Lazy, and passes it to the navigator
                // state's d method. The Unit result exists only to satisfy Function0.
                case 26: {
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) this.source;
                    ((androidx.navigation.NavigatorState) this.owner).d(backStackEntry);
                    return Unit.INSTANCE;
                }
                // Kind 27 takes the default-factory path with a BusinessCardFragment fallback.
                case 27: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((BusinessCardFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Kind 28 takes the default-factory path with a CollectionCodeFragment fallback.
                case 28: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((CollectionCodeFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
                // Any kind outside 0 to 28, negatives included, lands here. It treats owner as a
                // HardwareUpgradeFragment and source as a ViewModelStoreOwner Lazy.
                default: {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory factory;
                    if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                        return ((HardwareUpgradeFragment) this.owner).getDefaultViewModelProviderFactory();
                    }
                    return factory;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally. The throw keyword only tells the compiler that this
            // path ends, so invoke needs no trailing return.
            throw rethrow(th);
        }
    }

    /**
     * Constructor for kind 26. The navigator state becomes owner and the entry becomes source, so
     * invoke later hands that same entry back to the state.
     */
    public FactoryLambda(androidx.navigation.NavigatorState navigatorState, NavBackStackEntry backStackEntry, boolean saveState) {
        super(0);
        this.kind = 26;
        this.owner = navigatorState;
        this.source = backStackEntry;
    }

    // Rethrows checked exceptions from invoke() without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original Throwable is
        // thrown as is, whatever its type. The declared RuntimeException result is never produced.
        throw (T) thrown;
    }
}

/*
 * Collects unrelated static helpers around an abstract version provider: property-flow
 * subscriptions, request and share bundles, media items, sleep-sample grouping, window and text
 * styling, navigation, animation timing and ASCII case handling. The one piece of shared state is
 * the volatile instance, which isVersionAtLeast creates lazily under a class lock by trying the
 * vendor-backed subclass and falling back to the other subclass when that class cannot load. Some
 * helpers build on others: launchAsyncPropertyFlow uses launchPropertyFlow,
 * buildPlatformCallBundle uses buildShareBundle, applyThemeDotColor uses setDotDrawable,
 * setStatusBarColors uses makeStatusBarTransparent, and sendRequest uses defaultStyleAttrs.
 */
package app.version;

import app.action.ActionCoroutine;
import app.action.AsyncActionCoroutine;
import app.activity.ActivityContext;
import app.bluetooth.receiver.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.collections.ListUtils;
import app.common.EmptyContent;
import kotlinx.coroutines.Job;
import app.device.DeviceSessionIds;
import app.dispatch.AigcResultSource;
import app.download.AppUtils;
import app.download.ContextHelper;
import app.events.Base64Util;
import app.flow.FlowUtils;
import app.flow2.ProgressListener;
import kotlin.Lazy;
import timber.log.Timber;
import timber.log.Timber;
import app.media.MediaItem;
import app.mediasource.MediaSource;
import app.mediasource.MediaSourceConfig;
import app.mediasource.MediaSourceItem;
import app.model.parcel2.PhotoListParcel;
import app.model.parcel2.ShareContent;
import app.model.parcel2.ShareLinkContent;
import app.model.parcel2.ShareVideoContent;
import app.navigation.ApiRequest;
import app.navigation.FragmentCallbacks;
import androidx.navigation.NavController;
import app.navigation.ThemeAttrs;
import app.permission.ErrorFactory;
import app.reflect.PropertyRef;
import app.runner.AppContext;
import app.runner.ContactsHolder;
import app.runner.GraphRequest;
import app.runner.GraphRequestParams;
import kotlin.jvm.internal.Intrinsics;
import app.sequence.ChecksumUtil;
import app.session.ErrorState;
import app.sleep.FcSleepItem;
import app.sleep.FcSleepItemDefault;
import app.sleep.FcSleepItemSizing;
import app.sleep.SleepSample;
import app.sleep.WeatherResponse;
import app.ktx.HiltViewModelFactory;
import app.util.Preconditions;
import app.util.helpers.HelperUtils;


import androidx.lifecycle.LifecycleOwner;

import com.daltenix.ctc.ChatSession;

import kotlin.jvm.functions.Function2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public abstract class AppComponent {
    /**
     * Set lazily by isVersionAtLeast; volatile so that the unlocked first read in the
     * double-checked lock sees a fully built instance.
     */
    public static volatile AppComponent instance = null;

    /**
     * Subscribes through the source with a flow built from its state flow and prop1 and wrapped by
     * FlowUtils.distinct, the lifecycle owner, the delivery mode tagged with prop1, and the action
     * wrapped in ActionCoroutine; returns the subscription's Job.
     */
    public static final Job launchPropertyFlow(AigcResultSource aigcResultSource, LifecycleOwner owner, PropertyRef prop1, ContextHelper deliveryMode, Function2 action) {
        Intrinsics.checkNotNullParameter(aigcResultSource, "<this>");
        Intrinsics.checkNotNullParameter(prop1, "prop1");
        Intrinsics.checkNotNullParameter(deliveryMode, "deliveryMode");
        Intrinsics.checkNotNullParameter(action, "action");
        return aigcResultSource.subscribe(FlowUtils.distinct(new ProgressListener(aigcResultSource.stateHolder.stateFlow, prop1, 1)), owner, deliveryMode.withProperty(prop1), new ActionCoroutine(action, null));
    }

    public static final Job launchAsyncPropertyFlow(AigcResultSource aigcResultSource, LifecycleOwner owner, PropertyRef asyncProp, ContextHelper deliveryMode, Function2 firstAction, Function2 secondAction) {
        Intrinsics.checkNotNullParameter(aigcResultSource, "<this>");
        Intrinsics.checkNotNullParameter(asyncProp, "asyncProp");
        Intrinsics.checkNotNullParameter(deliveryMode, "deliveryMode");
        // Both actions go into one AsyncActionCoroutine, with secondAction passed before
        // firstAction; withProperty(asyncProp) is applied here and again inside
        // launchPropertyFlow.
        return launchPropertyFlow(aigcResultSource, owner, asyncProp, deliveryMode.withProperty(asyncProp), new AsyncActionCoroutine(secondAction, firstAction, null));
    }

    public static ChatSession getRemoteConfigHolder() {
        // The holder is a Kotlin Lazy, so the session is created on first access and the same
        // value is returned afterwards.
        return (ChatSession) ((Lazy) ChatSession.instanceHolder).getValue();
    }

    // 16-byte block: 8 bytes of the nonce, then 4 of the timestamp, then 4 of pk.
    public static byte[] buildKeyBlock(String nonce, String timestamp, String pk) throws Exception {
        byte[] block = new byte[16];
        // Lengths are counted in UTF-8 bytes, not characters, and only the leading bytes of each
        // input are copied, e.g. nonce "abcdefghij" fills slots 0 to 7 with "abcdefgh" and drops
        // "ij".
        byte[] nonceBytes = nonce.getBytes(StandardCharsets.UTF_8);
        // Each input is checked just before it is copied, so a short timestamp or pk throws after
        // earlier slots were filled, and the partly filled array is never returned.
        if (nonceBytes.length < 8) {
            throw new Exception("sonce 小于8字节");
        }
        for (int i = 0; i < 8; i++) {
            block[i] = nonceBytes[i];
        }
        byte[] timestampBytes = timestamp.getBytes(StandardCharsets.UTF_8);
        if (timestampBytes.length < 4) {
            throw new Exception("ts 小于4个字节");
        }
        for (int i = 8; i < 12; i++) {
            block[i] = timestampBytes[i - 8];
        }
        byte[] pkBytes = pk.getBytes(StandardCharsets.UTF_8);
        if (pkBytes.length < 4) {
            throw new Exception("pk 小于4个字节");
        }
        for (int i = 12; i < 16; i++) {
            block[i] = pkBytes[i - 12];
        }
        return block;
    }

    /**
     * Builds a request to "<appId>/app_indexing" that carries the tree plus app version, platform,
     * request type and device session id; an existing parameters bundle is extended rather than
     * replaced.
     */
    public static GraphRequest buildAppIndexingRequest(String tree, GraphRequestParams graphRequestParams, String appId) {
        String tag = GraphRequest.TAG;
        // Locale.US keeps the formatted path independent of the device locale.
        GraphRequest request = ErrorFactory.newRequest(graphRequestParams, String.format(Locale.US, "%s/app_indexing", appId), null, null);
        Bundle bundle = request.parameters;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("tree", tree);
        Context context = AppContext.getContext();
        String versionName = "";
        // If the package lookup throws NameNotFoundException, app_version is sent as the empty
        // string set above.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "{\n      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)\n      packageInfo.versionName\n    }");
        } catch (PackageManager.NameNotFoundException unused) {
        }
        bundle.putString("app_version", versionName);
        bundle.putString("platform", "android");
        bundle.putString("request_type", "app_indexing");
        bundle.putString("device_session_id", DeviceSessionIds.getSessionId());
        request.parameters = bundle;
        request.setCallback(new ContactsHolder(2));
        return request;
    }

    /**
     * Resolves the config path against baseUrl for the item URI; position is 0, headers are empty,
     * and the byte range comes from the config's start and length.
     */
    public static MediaItem createMediaItem(MediaSource mediaSource, String baseUrl, MediaSourceConfig mediaSourceConfig, int flags) {
        EmptyContent emptyHeaders = EmptyContent.EMPTY;
        Map map = Collections.EMPTY_MAP;
        Uri uri = Preconditions.resolveUri(baseUrl, mediaSourceConfig.path);
        String cacheKey = mediaSource.getCacheKey();
        // Without a cache key from the source, the key is the config path resolved against the
        // first item's URL, which then requires at least one item.
        String key = cacheKey == null ? Preconditions.resolveUri(((MediaSourceItem) mediaSource.items.get(0)).url, mediaSourceConfig.path).toString() : cacheKey;
        Preconditions.checkNotNull(uri, "The uri must be set.");
        return new MediaItem(uri, 0L, 1, null, emptyHeaders, mediaSourceConfig.start, mediaSourceConfig.length, key, flags);
    }

    /**
     * Groups sleep samples into FcSleepItems and hands the list to the calculator's summarize; the
     * input is copied before sorting, so the caller's list keeps its order.
     */
    public static final WeatherResponse buildFcSleepItems(long baseTime, List items, boolean sized) {
        FcSleepItem fcSleepItem;
        Intrinsics.checkNotNullParameter(items, "items");
        // Empty input returns a response with both fields null, and so does input whose samples
        // all have status 3, through the final return.
        if (items.isEmpty()) {
            return new WeatherResponse(null, null);
        }
        List sortedItems = CollectionsKt.toMutableList(items);
        ListUtils.sortWith(sortedItems, new ErrorState(5));
        // The calculator chosen by sized supplies the bounds for each new item and the final
        // summary; only the sized one receives baseTime.
        AppUtils calculator = sized ? new FcSleepItemSizing(baseTime) : new FcSleepItemDefault();
        ArrayList arrayList = new ArrayList();
        FcSleepItem current = null;
        for (SleepSample sleepSample : (List<SleepSample>) sortedItems) {
            // Samples with status 3 are skipped.
            if (sleepSample.getStatus() != 3) {
                Timber.Forest logger = Timber.Forest;
                logger.d(HelperUtils.newBuilderAfterCall(logger, "Calculate", "FcSleepItem(start=").append(sleepSample.getStart()).append(", end=").append(sleepSample.getEnd()).append(", status=").append(sleepSample.getStatus()).append(')').toString());
                // A true return from append closes the open item: it is stored and a new item is
                // seeded with this sample. A false return keeps the open item. E.g. if s2 appended
                // to s1's item returns false and s3 returns true, the result holds one stored item
                // plus an open item seeded with s3.
                if (current != null && current.append(sleepSample.getStatus(), sleepSample.getStart(), sleepSample.getEnd())) {
                    arrayList.add(current);
                    fcSleepItem = null;
                } else {
                    fcSleepItem = current;
                }
                if (fcSleepItem == null) {
                    fcSleepItem = new FcSleepItem(calculator.getStartBound(), calculator.getEndBound());
                    fcSleepItem.append(sleepSample.getStatus(), sleepSample.getStart(), sleepSample.getEnd());
                }
                current = fcSleepItem;
            }
        }
        // The last open item is never closed inside the loop, so it is stored here.
        if (current != null) {
            arrayList.add(current);
        }
        return arrayList.isEmpty() ? new WeatherResponse(null, null) : calculator.summarize(arrayList);
    }

    /**
     * Link content gets the common share bundle; a photo list gets that bundle plus its photo URLs
     * looked up with callId, or an empty list if the lookup gives null; video content, any other
     * type and null all return null.
     */
    public static final Bundle buildPlatformCallBundle(UUID callId, ShareContent shareContent) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        if (shareContent instanceof ShareLinkContent) {
            return buildShareBundle((ShareLinkContent) shareContent);
        }
        if (!(shareContent instanceof PhotoListParcel)) {
            if (shareContent instanceof ShareVideoContent) {
                return null;
            }
            return null;
        }
        PhotoListParcel photoListParcel = (PhotoListParcel) shareContent;
        Object photoUrls = ChecksumUtil.getPhotoUrls(photoListParcel, callId);
        if (photoUrls == null) {
            photoUrls = EmptyList.INSTANCE;
        }
        Bundle bundle = buildShareBundle(photoListParcel);
        bundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", new ArrayList<>((Collection) photoUrls));
        return bundle;
    }

    /**
     * Writes the link only when it is set and the friends only when the list is non-empty; place
     * and ref always go through StringUtils.putString, and the data-failures flag is always
     * written as false.
     */
    public static Bundle buildShareBundle(ShareContent shareContent) {
        Bundle bundle = new Bundle();
        Uri uri = shareContent.link;
        if (uri != null) {
            StringUtils.putString(bundle, "com.facebook.platform.extra.LINK", uri.toString());
        }
        StringUtils.putString(bundle, "com.facebook.platform.extra.PLACE", shareContent.place);
        StringUtils.putString(bundle, "com.facebook.platform.extra.REF", shareContent.ref);
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", false);
        Collection collection = (Collection) shareContent.friends;
        if (collection != null && !collection.isEmpty()) {
            bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", new ArrayList<>(collection));
        }
        return bundle;
    }

    /**
     * Sets fixed animation resource ids for enter, exit, pop-enter and pop-exit; sendRequest
     * builds its navigation options from these.
     */
    public static final ThemeAttrs defaultStyleAttrs() {
        ThemeAttrs themeAttrs = new ThemeAttrs();
        themeAttrs.enterAnim = 2130772047;
        themeAttrs.exitAnim = 2130772048;
        themeAttrs.popEnterAnim = 2130772049;
        themeAttrs.popExitAnim = 2130772050;
        return themeAttrs;
    }

    // Compares case-insensitively for ASCII letters only.
    public static boolean equalsIgnoreCaseAscii(String first, String second) {
        int length = first.length();
        // The identity check makes the same instance return true before any character is compared.
        if (first == second) {
            return true;
        }
        if (length != second.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = first.charAt(i);
            char charAt2 = second.charAt(i);
            if (charAt != charAt2) {
                // OR with 0x20 maps 'A' to 'Z' onto 'a' to 'z', and subtracting 'a' leaves 0 to 25
                // only for letters; other characters give 26 or more, or wrap below zero to a
                // large char. E.g. 'Q' and 'q' both give 16 and match, while '[' and '{' both give
                // 26 and fail.
                char c = (char) ((charAt | ' ') - 97);
                if (c >= 26 || c != ((char) ((charAt2 | ' ') - 97))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads one color attribute from the current theme, using 0 when it does not resolve, recycles
     * the TypedArray right after the read, and draws the dot in that color.
     */
    public static final void applyThemeDotColor(TextView textView) {
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{2130968930});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl…ributes(intArrayOf(attr))");
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        setDotDrawable(textView, color);
    }

    /**
     * Draws a 4dp oval as the left compound drawable and keeps the top, right and bottom
     * drawables; the bounds are set explicitly because setCompoundDrawables uses a drawable's
     * bounds as given.
     */
    public static final void setDotDrawable(TextView textView, int color) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        int size = AppUtils.dpToPx(textView.getContext(), 4.0f);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(shapeDrawable, textView.getCompoundDrawables()[1], textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
    }

    /**
     * Below API 23 with transparent set, it uses the fake status bar view; otherwise it changes
     * window flags and calls the dark-mode helper, passing statusBarColor == 0 as one of its
     * flags. Both paths then set the two bar colors.
     */
    public static void setStatusBarColors(ActivityContext activityContext, int statusBarColor, int navigationBarColor, boolean transparent) {
        try {
            Window window = activityContext.getWindow();
            if (Build.VERSION.SDK_INT < 23 && transparent) {
                makeStatusBarTransparent(activityContext);
            } else {
                window.requestFeature(1);
                window.clearFlags(201326592);
                Base64Util.setStatusBarDarkMode(activityContext, false, false, statusBarColor == 0, transparent);
                window.addFlags(Integer.MIN_VALUE);
            }
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds at most one fake status bar view to the decor and finds it again by its tag on later
     * calls; its background is set again on every call, whether the view is new or reused.
     */
    public static void makeStatusBarTransparent(ActivityContext activityContext) {
        View view;
        activityContext.getWindow().addFlags(67108864);
        Window window = activityContext.getWindow();
        View findViewWithTag = window.getDecorView().findViewWithTag("TAG_FAKE_STATUS_BAR_VIEW");
        if (findViewWithTag == null) {
            findViewWithTag = new View(activityContext);
            // getIdentifier returns 0 for a missing resource, so the size is then 0 and the 26dp
            // fallback below is used.
            int identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            int dimensionPixelSize = identifier > 0 ? activityContext.getResources().getDimensionPixelSize(identifier) : 0;
            if (dimensionPixelSize == 0) {
                dimensionPixelSize = HiltViewModelFactory.dpToPx(activityContext, 26.0f);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, dimensionPixelSize);
            layoutParams.gravity = 48;
            findViewWithTag.setLayoutParams(layoutParams);
            findViewWithTag.setVisibility(0);
            view = findViewWithTag;
            view.setTag("TAG_FAKE_STATUS_BAR_VIEW");
            ((ViewGroup) window.getDecorView()).addView(view);
        }
        view = findViewWithTag;
        view.setBackgroundColor(0);
    }

    // Compares major and minor only; the patch level is ignored.
    public static boolean isVersionAtLeast(Version version) {
        AppComponent component;
        // The re-check inside the lock keeps two threads that both saw null from each creating an
        // instance.
        if (instance != null) {
            component = instance;
        } else {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    try {
                        // Constructing the vendor class throws NoClassDefFoundError when the
                        // extension library is absent, and that selects the fallback.
                        instance = new VendorExtenderVersion();
                    } catch (NoClassDefFoundError unused) {
                        androidx.camera.core.Logger.d("ExtenderVersion", "No versioning extender found. Falling back to default.");
                        instance = new FallbackExtenderVersion();
                    }
                }
            }
            component = instance;
        }
        Version current = component.getVersion();
        int major = version.major;
        int minor = version.minor;
        int currentMajor = current.major;
        // E.g. current 1.4 and requested 1.3: the majors match, minor 4 against 3 compares to 1,
        // so the result is true; requested 2.0 compares major 1 against 2 to -1, so the result is
        // false.
        return (currentMajor == major ? Integer.compare(current.minor, minor) : Integer.compare(currentMajor, major)) >= 0;
    }

    /**
     * Navigates to the request's action with its arguments and the default animations; any
     * navigation exception is printed, not thrown.
     */
    public static final void sendRequest(NavController navController, ApiRequest apiRequest) {
        FragmentCallbacks options = defaultStyleAttrs().build();
        try {
            navController.navigate(apiRequest.getActionId(), apiRequest.getArguments(), options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendRequest, but uses options supplied by the caller.
     */
    public static final void sendRequestWithConfig(NavController navController, ApiRequest apiRequest, FragmentCallbacks fragmentCallbacks) {
        try {
            navController.navigate(apiRequest.getActionId(), apiRequest.getArguments(), fragmentCallbacks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Adds an empty animator spanning the longest child so the set lasts that long.
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // E.g. one animator with delay 100 and duration 300 and another with 0 and 250 give
            // 400; an empty list gives a spacer of duration 0.
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        // The spacer goes into the caller's list, so that list grows by one.
        arrayList.add(0, spacer);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Returns the same string when it has no 'A' to 'Z'; otherwise it copies once at the first
     * uppercase letter and converts from there on. XOR with 0x20 flips the case, e.g. 'B' (66)
     * becomes 'b' (98). Non-ASCII letters are left as they are.
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirrors toLowerAscii for 'a' to 'z', e.g. 'q' (113) XOR 0x20 gives 'Q' (81); a string
     * without lowercase ASCII letters is returned unchanged.
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Read by isVersionAtLeast; the vendor subclass returns null when it accepted no vendor
     * version, and the fallback subclass always returns null.
     */
    public abstract Version getVersion();
}

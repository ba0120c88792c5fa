package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.utils.SMGameClient;

public final class ShouldOverrideUrlLoadingUtils {
    public static final ShouldOverrideUrlLoadingUtils INSTANCE = new ShouldOverrideUrlLoadingUtils();

    private ShouldOverrideUrlLoadingUtils() {
    }

    /**
     * A null view, or a view without context, skips startActivity but still reaches the final
     * return true in the tel, mailto, intent, app-scheme and non-web branches.
     */
    public static final boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogExtKt.logE(url, "ssssssssssssssssssssss");
        // Case-sensitive prefix check on tel with no colon, so any URL starting with those letters
        // is sent to ACTION_VIEW.
        if (StringsKt.startsWith(url, "tel", false)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Context context = view != null ? view.getContext() : null;
                if (context != null) {
                    context.startActivity(intent);
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        } else if (StringsKt.startsWith(url, "mailto:", false)) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Context context = view != null ? view.getContext() : null;
                if (context != null) {
                    context.startActivity(intent);
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                LogExtKt.logE(e, "重定向");
                return false;
            }
        } else if (!StringsKt.contains(url, "alipays://platformapi", false) && !StringsKt.contains(url, "weixin://wap/pay?", false)) {
            if (StringsKt.startsWith(url, "intent://", false)) {
                try {
                    Intent intent = Intent.parseUri(url, 1);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Clearing component and selector, along with the browsable category, stops
                    // the URL from naming a specific target; it resolves only among activities
                    // accepting browsable intents.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    Context context = view != null ? view.getContext() : null;
                    if (context != null) {
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Throwable e) {
                    // Covers failures such as URISyntaxException from parseUri or
                    // ActivityNotFoundException from startActivity: a toast is shown and false
                    // lets the WebView try the URL itself.
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            Toast.makeText(context, "请先安装相关应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                    e.printStackTrace();
                    LogExtKt.logE(e, "重定向");
                    return false;
                }
            } else {
                Log.e("all_url", url);
                // Only URLs that URLUtil accepts stay in the WebView; others drop to the
                // ACTION_VIEW hand-off below.
                if (URLUtil.isValidUrl(url)) {
                    // Stays 0 with no signed-in user, and 0 disables the rewrite.
                    long uid = 0;
                    try {
                        Uri uri = Uri.parse(url);
                        String uidName = WebPageHelper.QUERY_UID_NAME;
                        uri.getQueryParameter(uidName);
                        SMGameUser userInfo = SMGameClient.getInstance().getUserInfo();
                        if (userInfo != null) {
                            uid = userInfo.getUid();
                        }
                        // append the logged-in user's uid when the url does not carry one yet
                        if (!StringsKt.contains(url, uidName + '=', false) && uid != 0) {
                            // With uid 42 and a URL lacking the QUERY_UID_NAME key followed by =,
                            // addQuery adds that key with value 42 and the page reloads. The
                            // reloaded URL then contains the key, so the next call returns false
                            // instead of looping.
                            String newUrl = SmStringExtKt.addQuery(url, new kotlin.Pair(uidName, Long.valueOf(uid)));
                            LogExtKt.logE(newUrl, "ssssssssssssssssssssss重定向地址,修改后");
                            if (view != null) {
                                view.loadUrl(newUrl);
                                return true;
                            }
                            // Returns true even without a view, so the original URL is not loaded
                            // either.
                            return true;
                        }
                    } catch (Exception unused) {
                    }
                    // Reached when no rewrite is needed or parsing threw; the WebView loads the
                    // URL unchanged.
                    return false;
                }
                try {
                    // On failure here the error is only logged and the method still returns true,
                    // so the WebView never tries the unknown scheme.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Context context = view != null ? view.getContext() : null;
                    if (context != null) {
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    LogExtKt.logE(e, "重定向");
                }
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Context context = view != null ? view.getContext() : null;
                if (context != null) {
                    context.startActivity(intent);
                    return true;
                }
            } catch (Throwable e) {
                // Each toast depends on which substring matched. It appears when the context is
                // missing or the package check reports the app absent, so an installed app that
                // failed to start gets no toast.
                if (StringsKt.contains(url, "weixin://wap/pay?", false)) {
                    ShouldOverrideUrlLoadingUtils shouldOverrideUrlLoadingUtils = INSTANCE;
                    Context context = view != null ? view.getContext() : null;
                    if ((context == null || !shouldOverrideUrlLoadingUtils.isWeChatInstalled(context)) && view != null) {
                        Context toastContext = view.getContext();
                        if (toastContext != null) {
                            Toast.makeText(toastContext, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                if (StringsKt.contains(url, "alipays://platformapi", false)) {
                    ShouldOverrideUrlLoadingUtils shouldOverrideUrlLoadingUtils = INSTANCE;
                    Context context = view != null ? view.getContext() : null;
                    if ((context == null || !shouldOverrideUrlLoadingUtils.isAlipayInstalled(context)) && view != null) {
                        Context toastContext = view.getContext();
                        if (toastContext != null) {
                            Toast.makeText(toastContext, "请先安装支付宝客户端", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                e.printStackTrace();
                LogExtKt.logE(e, "重定向");
                // After a failed app launch the URL goes back to the WebView.
                return false;
            }
        }
        return true;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false.
     */
    public final boolean isAlipayInstalled(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 1) != null;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Same check as isAlipayInstalled for the other package; an absent package yields false.
     */
    public final boolean isWeChatInstalled(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.tencent.mm", 1) != null;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}

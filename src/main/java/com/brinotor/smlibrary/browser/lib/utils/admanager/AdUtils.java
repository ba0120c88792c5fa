/*
 * Holds process-wide ad-filtering state in static sets and strings and loads parts of it from
 * bundled assets. Whitelist domains are added by callers and checked by exact host match. Ad hosts
 * come from the sm_adblock_host asset, one per line, through readAdHost, which skips reloading
 * once a full read has finished. readAdString caches the injected script from
 * sm_inject_ad_cleaner.js in jsStr, while getAdJson reads ad_rules.json on every call. Lookups
 * return false until the matching add or load method has run.
 */
package com.brinotor.smlibrary.browser.lib.utils.admanager;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AdUtils {
    public static final AdUtils INSTANCE = new AdUtils();
    /**
     * Shared by all callers and not synchronized; the getter returns this set itself, so entries
     * added through it count in every lookup.
     */
    private static final Set<String> whiteList = new LinkedHashSet();
    /**
     * Filled by readAdHost; insertion order is kept and duplicate lines collapse into one entry.
     */
    private static final Set<String> adHost = new LinkedHashSet();
    private static String jsStr = "";
    private static String adJsonStr = "";
    /**
     * Set only after readAdHost reaches end of file, so a read that throws leaves it false and the
     * next call reads again; hosts already added stay, and the set ignores the repeats.
     */
    private static boolean isLoadAd = false;

    private AdUtils() {
    }

    public static final Set<String> getWhiteList() {
        return whiteList;
    }

    public static final Set<String> getAdHost() {
        return adHost;
    }

    public static final String getAdJsonStr() {
        return adJsonStr;
    }

    public static final String getJsStr() {
        return jsStr;
    }

    public static final boolean isWhiteList(String urlDomain) {
        String hostOrEmpty = "";
        try {
            String host = Uri.parse(urlDomain).getHost();
            if (host != null) {
                hostOrEmpty = host;
            }
        } catch (Throwable unused) {
        }
        return whiteList.contains(hostOrEmpty);
    }

    /**
     * Takes a bare host with no URL parsing, so a full URL matches only if that exact URL string
     * was added.
     */
    public static final boolean isWhiteListByDomain(String domain) {
        return whiteList.contains(domain == null ? "" : domain);
    }

    public static final void addWhiteList(String domain) {
        if (domain != null) {
            whiteList.add(domain);
        }
    }

    public static final void addWhiteLists(List<String> domain) {
        if (domain != null) {
            whiteList.addAll(domain);
        }
    }

    /**
     * Exact, case-sensitive set lookup; a null host returns false without touching the set.
     */
    public static final boolean isAdHostByHost(String host) {
        return host != null && adHost.contains(host);
    }

    /**
     * If parsing throws or the URL has no host, host stays null and the result is false.
     */
    public static final boolean isAdHostByUrl(String url) {
        String host = null;
        try {
            host = Uri.parse(url).getHost();
        } catch (Throwable unused) {
        }
        return isAdHostByHost(host);
    }

    /**
     * Reads the asset anew on each call; the result is not stored in adJsonStr.
     */
    public static final String getAdJson(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return readAssetFileToString(context, "ad_rules.json");
    }

    public static final String getJs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return readAssetFileToString(context, "sm_inject_ad_cleaner.js");
    }

    /**
     * Loads the script only while jsStr is empty; a failed read returns an empty string, so the
     * next call tries again.
     */
    public static final void readAdString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (jsStr.length() == 0) {
            jsStr = getJs(context);
        }
    }

    /**
     * Appends a newline after every line, so lines a and b become "a\nb\n" and CRLF endings turn
     * into LF; decoding uses the platform default charset. On IOException, such as a missing
     * asset, the stack trace is printed and whatever was read so far is returned, which is empty
     * if open failed.
     */
    public static final String readAssetFileToString(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStreamOpen = context.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "assetManager.open(fileName)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpen));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append("\n");
            }
            bufferedReader.close();
            inputStreamOpen.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "content.toString()");
        return string;
    }

    /**
     * The asset is opened and closed, so a missing adblock_rules.txt throws IOException before
     * anything is written; the output path is the external cache directory plus /sm_adblock_host.
     */
    public static final void parseAdBlockAndSave(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        InputStream inputStreamOpen = context.getAssets().open("adblock_rules.txt");
        Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "context.assets.open(\"adblock_rules.txt\")");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpen));
        bufferedReader.close();
        inputStreamOpen.close();
        File externalCacheDir = context.getExternalCacheDir();
        File file = new File((externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null) + "/sm_adblock_host");
        File parentFile = file.getParentFile();
        // Creates the parent directory before the write, which would otherwise fail if the
        // directory were absent.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        Charset charsetDefaultCharset = Charset.defaultCharset();
        Intrinsics.checkNotNullExpressionValue(charsetDefaultCharset, "defaultCharset()");
        // Writes an empty host list into the external cache directory.
        FilesKt.writeText(file, "", charsetDefaultCharset);
    }

    /**
     * Throws IOException if the asset is missing; empty lines are skipped and every other line is
     * stored verbatim, without trimming.
     */
    public static final void readAdHost(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isLoadAd) {
            return;
        }
        InputStream inputStreamOpen = context.getAssets().open("sm_adblock_host");
        Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "context.assets.open(\"sm_adblock_host\")");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpen));
        while (true) {
            String line = bufferedReader.readLine();
            if (line != null) {
                if (line.length() != 0) {
                    adHost.add(line);
                }
            } else {
                isLoadAd = true;
                bufferedReader.close();
                inputStreamOpen.close();
                return;
            }
        }
    }
}

/*
 * Stateless static helpers used across the app. They cover string building, null-style checks,
 * Bundle key lookup, typed reads of request options with defaults, a merge of two option sets,
 * names for numeric network and work states, an EXIF flash writer, and a region-code check.
 * Nothing is cached; each method works only from its arguments and the static keys and tables it
 * names. The typed readers cast the stored value to Integer or Boolean before unboxing, so a value
 * of another type under those keys throws ClassCastException.
 */
package app.util.helpers;

import app.ui.handlers.TaggedCallback;

import errors.CodedException;

import exif.ExifMetadata;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import options.OptionValue;
import options.OptionSet;
import options.RequestOptions;
import options.OptionHolder;
import options.ExifKeys;
import options.ResultKeys;
import options.OptionSetBuilder;
import options.ImmutableOptions;
import options.FlashInfo;
import options.OptionKey;
import options.Session;

import helpers.DateColumnBinder;

import exifdata.ExifBuilder;



import operators.MappingOperator;

import calls.ChatCall;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import logs.Logger;

import textparts.StringPart;

import keys.KeyWriter;

import text.Arrays2;

import commands.CommandFactory2;

import app.cache2.RegionEndpoints;

import settings.SettingsEntry;
import settings.ValueWrapper;
import settings.ListWrapper;

import holders.MergeHolder;

public abstract class HelperUtils {
    /**
     * Appends the value's text and the suffix to the caller's builder, which keeps the change,
     * then returns the builder's whole content. A builder holding "ok=" with true and ';' yields
     * "ok=true;".
     */
    public static String appendBoolAndChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Logs the message first, then returns a fresh builder seeded with initialBuilderContent.
     */
    public static StringBuilder newBuilderAfterCall(Logger logger, String message, String initialBuilderContent) {
        logger.log(message);
        return new StringBuilder(initialBuilderContent);
    }

    /**
     * Zero stands for the missing case. 0 throws Kotlin's parameter-is-null NullPointerException
     * carrying message; any other value returns silently.
     */
    public static void checkNotNull(int intObject, String message) {
        if (intObject == 0) {
            Intrinsics.throwParameterIsNullNPE(message);
        }
    }

    public static void launchInScope(ChatCall chatCall) {
        new MappingOperator(6, chatCall).run();
    }

    public static void addFourKeys(KeyWriter keyWriter, String k1, String k2, String k3, String k4) {
        keyWriter.write(k1);
        keyWriter.write(k2);
        keyWriter.write(k3);
        keyWriter.write(k4);
    }

    /**
     * Only the first argCount arguments reach String.format. With args of length 3 and argCount 2
     * the third is dropped, and an argCount past the end pads with nulls.
     */
    public static void setFormattedText(Object[] args, int argCount, Locale locale, String formatString, TextView textView) {
        textView.setText(String.format(locale, formatString, Arrays.copyOf(args, argCount)));
    }

    public static boolean bundleHasKey(Bundle bundle, String bundleName, Class<?> clazz, String key) {
        // A null bundle throws with bundleName reported as the parameter.
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        // The loader is set before containsKey because that lookup unparcels the bundle, and
        // values of the caller's classes need this loader to be read.
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * Both null gives EMPTY. Otherwise options2, when present, seeds the builder, and every key of
     * options1 is then written into it through mergeEntry. For shared keys, options1's entry and
     * priority are therefore applied last.
     */
    public static ImmutableOptions mergeOptions(OptionSet options1, OptionSet options2) {
        if(options1 == null && (options2 == null)) {
            return ImmutableOptions.EMPTY;
        }
        OptionSetBuilder builder = options2 != null?OptionSetBuilder.from(options2):OptionSetBuilder.create();
        if(options1 != null) {
            Iterator keyIterator = options1.listKeys().iterator();
            while(keyIterator.hasNext()) {
                mergeEntry(builder, options2, options1, (OptionKey)keyIterator.next());
            }
        }
        return ImmutableOptions.from(builder);
    }

    // Entries under ENTRY_KEY are combined field by field, the local entry's non-null parts winning.
    public static void mergeEntry(OptionSetBuilder builder, OptionSet sourceOptionsTwo, OptionSet localOptions, OptionKey key) {
        if(Objects.equals(key, ResultKeys.ENTRY_KEY)) {
            SettingsEntry entry = (SettingsEntry)localOptions.getOrDefault(key, null);
            SettingsEntry sourceEntryTwo = sourceOptionsTwo != null ? (SettingsEntry)sourceOptionsTwo.getOrDefault(key, null) : null;
            OptionValue localOptionValue = localOptions.getPriority(key);
            SettingsEntry mergedEntry;
            // With no local entry, the other set's entry is used, and that entry may itself be
            // null.
            if(entry == null) {
                mergedEntry = sourceEntryTwo;
            }
            else if(sourceEntryTwo != null) {
                // Starts from the other entry's parts, then each non-null local part replaces its
                // counterpart. Other (V2, L2) and local (null, L1) give (V2, L1).
                MergeHolder holder = new MergeHolder(6, false);
                holder.first = sourceEntryTwo.valueWrapper;
                holder.second = sourceEntryTwo.listWrapper;
                ValueWrapper valueWrapper = entry.valueWrapper;
                if(valueWrapper != null) {
                    holder.first = valueWrapper;
                }
                ListWrapper listWrapper = entry.listWrapper;
                if(listWrapper != null) {
                    holder.second = listWrapper;
                }
                mergedEntry = new SettingsEntry((ValueWrapper)holder.first, (ListWrapper)holder.second, null);
            }
            else {
                mergedEntry = entry;
            }
            // The priority always comes from the local set, even when the stored value came wholly
            // from the other set.
            builder.insert(key, localOptionValue, mergedEntry);
        }
        else {
            // Non-entry keys keep the local value and priority; any value options2 held for the
            // key is not consulted here.
            builder.insert(key, localOptions.getPriority(key), localOptions.get(key));
        }
    }

    /**
     * 1 to 6 map to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED and
     * TEMPORARILY_UNMETERED, in that order. Any other number, including 0, gives the text "null".
     */
    public static String networkTypeName(int networkType) {
        return networkType != 1 ? (networkType != 2 ? (networkType != 3 ? (networkType != 4 ? (networkType != 5 ? (networkType != 6 ? "null" : "TEMPORARILY_UNMETERED") : "METERED") : "NOT_ROAMING") : "UNMETERED") : "CONNECTED") : "NOT_REQUIRED";
    }

    /**
     * 1 to 6 map to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED. Any other number
     * gives the text "null".
     */
    public static String workStateName(int state) {
        if(state != 1) {
            return state != 2 ? (state != 3 ? (state != 4 ? (state != 5 ? (state != 6 ? "null" : "CANCELLED") : "BLOCKED") : "FAILED") : "SUCCEEDED") : "RUNNING";
        }

        return "ENQUEUED";
    }

    public static boolean containsOption(Session session, OptionKey key) {
        return session.getOptions().contains(key);
    }

    public static void putData(Session session, TaggedCallback writableCallback) {
        session.getOptions().collectOptions(writableCallback);
    }

    public static OptionHolder getOptionalField(RequestOptions requestOptions) {
        return (OptionHolder)requestOptions.get(RequestOptions.HOLDER_KEY);
    }

    public static ExifMetadata getMetadataEntry(RequestOptions requestOptions) {
        // An absent key yields ExifMetadata.DEFAULT rather than null.
        ExifMetadata entry = (ExifMetadata)requestOptions.getOrDefault(ExifKeys.METADATA_KEY, ExifMetadata.DEFAULT);
        return entry;
    }

    public static OptionValue getLocalEntry(Session session, OptionKey key) {
        return session.getOptions().getPriority(key);
    }

    public static int getIntOption(RequestOptions requestOptions) {
        // Absent keys read as 0 here and in the other int readers below; the boolean readers
        // default to false.
        return (Integer)requestOptions.getOrDefault(RequestOptions.INT_OPTION_KEY, 0);
    }

    public static Set getKeySet(Session session, OptionKey key) {
        return session.getOptions().getPriorities(key);
    }

    public static int getCountOption(RequestOptions requestOptions) {
        return (Integer)requestOptions.getOrDefault(RequestOptions.COUNT_KEY, 0);
    }

    public static int getIntValue(RequestOptions requestOptions) {
        return (Integer)requestOptions.getOrDefault(RequestOptions.INT_VALUE_KEY, 0);
    }

    public static boolean getBoolOption(RequestOptions requestOptions) {
        return (Boolean)requestOptions.getOrDefault(RequestOptions.BOOL_OPTION_KEY, false);
    }

    public static boolean getFlag(RequestOptions requestOptions) {
        return (Boolean)requestOptions.getOrDefault(RequestOptions.FLAG_KEY, false);
    }

    public static Set getAllKeys(Session session) {
        return session.getOptions().listKeys();
    }

    // Writes the Flash tag (and LightSource when the flash fired) for a known flash state.
    public static void addExifFlash(FlashInfo flashInfo, ExifBuilder exifBuilder) {
        int flashMode = flashInfo.getFlashState();
        // State 1 writes no tag and logs nothing.
        if(flashMode == 1) {
            return;
        }
        // The tag value is chosen from the state's ordinal, not from the raw state. Ordinal 1
        // gives 0x20, ordinal 2 gives 0, and ordinal 3 gives 1.
        int camera2Flag = Arrays2.ordinal(flashMode);
        if(camera2Flag == 1) {
            camera2Flag = 0x20;
        }
        else if(camera2Flag == 2) {
            camera2Flag = 0;
        }
        else if(camera2Flag == 3) {
            camera2Flag = 1;
        }
        else {
            String modeName = flashMode != 1 ? (flashMode != 2 ? (flashMode != 3 ? (flashMode != 4 ? "null" : "FIRED") : "READY") : "NONE") : "UNKNOWN";
            // Any other ordinal is logged with a state name and leaves both tags unwritten.
            androidx.camera.core.Logger.w("ExifData", "Unknown flash state: " + modeName);
            return;
        }

        // Only the value 1 has the low bit set, so LightSource "4" is written just for ordinal 3;
        // 0x20 and 0 skip it.
        if((camera2Flag & 1) == 1) {
            exifBuilder.setAttribute("LightSource", String.valueOf(4), exifBuilder.attributes);
        }

        // Flash is written last and holds the decimal text of the chosen value, so 0x20 becomes
        // "32".
        exifBuilder.setAttribute("Flash", String.valueOf(camera2Flag), exifBuilder.attributes);
    }

    public static Object getValue(Session session, OptionKey key) {
        return session.getOptions().get(key);
    }

    public static Object getValueOr(Session session, OptionKey key, Object defaultValue) {
        return session.getOptions().getOrDefault(key, defaultValue);
    }

    public static Object setValue(Session session, OptionKey key, OptionValue value) {
        return session.getOptions().getWithPriority(key, value);
    }

    // Returns when the value names a supported region; throws otherwise.
    public static void checkRegion(String regionString) {
        // Each value from Arrays2.values(24) picks one region code to compare. A value outside 1
        // to 24 throws NullPointerException through throw null.
        int[] supportedRegions = Arrays2.values(24);
        for(int i = 0; i < supportedRegions.length; ++i) {
            String currentRegion;
            switch(supportedRegions[i]) {
                case 1: {
                    currentRegion = "us-gov-west-1";
                    break;
                }
                case 2: {
                    currentRegion = "us-gov-east-1";
                    break;
                }
                case 3: {
                    currentRegion = "us-east-1";
                    break;
                }
                case 4: {
                    currentRegion = "us-east-2";
                    break;
                }
                case 5: {
                    currentRegion = "us-west-1";
                    break;
                }
                case 6: {
                    currentRegion = "us-west-2";
                    break;
                }
                case 7: {
                    currentRegion = "eu-south-1";
                    break;
                }
                case 8: {
                    currentRegion = "eu-west-1";
                    break;
                }
                case 9: {
                    currentRegion = "eu-west-2";
                    break;
                }
                case 10: {
                    currentRegion = "eu-west-3";
                    break;
                }
                case 11: {
                    currentRegion = "eu-central-1";
                    break;
                }
                case 12: {
                    currentRegion = "eu-north-1";
                    break;
                }
                case 13: {
                    currentRegion = "ap-east-1";
                    break;
                }
                case 14: {
                    currentRegion = "ap-south-1";
                    break;
                }
                case 15: {
                    currentRegion = "ap-southeast-1";
                    break;
                }
                case 16: {
                    currentRegion = "ap-southeast-2";
                    break;
                }
                case 17: {
                    currentRegion = "ap-northeast-1";
                    break;
                }
                case 18: {
                    currentRegion = "ap-northeast-2";
                    break;
                }
                case 19: {
                    currentRegion = "sa-east-1";
                    break;
                }
                case 20: {
                    currentRegion = "ca-central-1";
                    break;
                }
                case 21: {
                    currentRegion = "cn-north-1";
                    break;
                }
                case 22: {
                    currentRegion = "cn-northwest-1";
                    break;
                }
                case 23: {
                    currentRegion = "me-south-1";
                    break;
                }
                case 24: {
                    currentRegion = "af-south-1";
                    break;
                }
                default: {
                    throw null;
                }
            }

            // The comparison is exact and case-sensitive, and the first matching code returns.
            if(regionString.equals(currentRegion)) {
                return;
            }
        }

        // Reached only when no code matched; "US-EAST-1", for example, fails here because of its
        // case.
        throw new IllegalArgumentException(DateColumnBinder.concat("Cannot create enum from ", regionString, " value!"));
    }

    /**
     * Under workStateName's numbering, 3, 4 and 6 are SUCCEEDED, FAILED and CANCELLED. Every other
     * value, including BLOCKED's 5, is false.
     */
    public static final boolean isFinished(int i) {
        if(i == 3 || (i == 4 || i == 6)) {
            return true;
        }

        return false;
    }

    /**
     * 1, 2 and 3 are false, 4 and 5 are true, and any other value throws NullPointerException.
     */
    public static boolean isStoppedState(int state) {
        if(state != 1 && state != 2 && state != 3) {
            if(state != 4) {
                if(state != 5) {
                    throw null;
                }
                return true;
            }
            return true;
        }

        return false;
    }

    public static CodedException wrapNonNull(Object result) {
        // A failed Result is rethrown as its exception. Any other value yields a new
        // CodedException(12), which the caller must throw or use.
        ResultKt.throwOnFailure(result);
        return new CodedException(12);
    }

    public static RegionEndpoints withAttribute(RegionEndpoints regionEndpoints, String attributeName, String attributeValue, String currentHostname, String finalHostname) {
        // The attribute goes into the passed endpoints, but the returned object is a new one built
        // only from the two hostnames.
        CommandFactory2.putAttribute(regionEndpoints, attributeName, attributeValue);
        return new RegionEndpoints(currentHostname, finalHostname);
    }

    /**
     * The numbers go between the text parts: 3 and 7 with "[", ", " and "]" give "[3, 7]".
     */
    public static String joinWithNumbers(int firstNumeric, int secondNumeric, String prefix, String middleText, String suffix) {
        return new StringBuilder(prefix).append(firstNumeric).append(middleText).append(secondNumeric).append(suffix).toString();
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Parts are appended through their toString, and a null part appears as "null".
     */
    public static String concatWith(String firstPrefix, StringPart firstPart, String middleSuffix, StringPart secondPart) {
        return new StringBuilder(firstPrefix).append(firstPart).append(middleSuffix).append(secondPart).toString();
    }
}

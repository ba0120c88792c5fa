/*
 * Holds stateless static helpers around downloads and the device connector: wrapping connector
 * executions as flow or call objects, suspending a coroutine until a callback resumes it, array
 * range helpers, Base64 and AES decryption, density scaling, region XML parsing, mood scoring, and
 * MIME and error-code lookup. No helper keeps state, so any call order works, and the class is
 * abstract only to declare onResults.
 */
package app.download;

import app.ble.ops.BleRequest;

import callbacks.ResumeCallback;
import callbacks.ResumeListener;

import calls.ContactsCall;
import calls.CoroutineContextHolder;
import calls.Result2;

import collections.ArrayBackedList;

import app.connector.FcConnector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import errors.CodedException;

import execution.ExecutionContexts;

import flows.ChatCall;
import flows.MappedFlow;

import kotlin.jvm.internal.Intrinsics;

import media.AnyType;
import media.ImageType;
import media.MediaType2;
import media.VideoType;

import app.mood.Emotion;

import nodes.ParentFunction;
import nodes.ViewNode;

import fc.operation.SingleFcOperation;

import fc.packet.Packet;

import app.cache2.RegionEndpoints;

import sequence.RecognitionFlow;

import suspend.ResultContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.Strings;

import helper.CursorUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class DownloadUtils {

    /**
     * Make a [MappedFlow] out of this [FcConnector]
     */
    public static final MappedFlow toFlow(FcConnector connector, BleRequest request) {
        // Only the connector is checked; the request goes straight to execute, and the result is
        // wrapped in a MappedFlow with the constant 1.
        Intrinsics.checkNotNullParameter(connector, "<this>");
        return new MappedFlow(connector.execute(request), 1);
    }

    /**
     * Make a [MappedFlow] out of this [FcConnector]
     */
    public static final MappedFlow toFlowRange(FcConnector connector, Packet firstPacket, Packet secondPacket) {
        Intrinsics.checkNotNullParameter(connector, "<this>");
        // Both packets go into one BleRequest on ExecutionContexts.DEFAULT, and the result is then
        // wrapped as in toFlow.
        return new MappedFlow(connector.execute(new BleRequest(firstPacket, secondPacket, ExecutionContexts.DEFAULT)), 1);
    }

    /**
     * Wraps a single packet operation in a [ChatCall]
     */
    public static final ChatCall toSendFlow(FcConnector connector, Packet send) {
        Intrinsics.checkNotNullParameter(connector, "<this>");
        Intrinsics.checkNotNullParameter(send, "send");
        // The packet runs as a SingleFcOperation on the default context, and the returned call is
        // handed to ChatCall unchanged.
        ContactsCall callback = connector.execute(
                new SingleFcOperation(send, ExecutionContexts.DEFAULT)
        );
        return new ChatCall(callback);
    }

    /**
     * Abstract callback receiving a results list and a final-delivery flag; no helper in this
     * class calls it.
     */
    public abstract void onResults(ArrayList results, boolean isFinal);

    /**
     * True only when list has exactly i2 elements equal to objArr[i] onward; for example objArr
     * [a,b,c] with i 1 and i2 2 matches [b,c]. Callers must keep i + i2 within the array.
     */
    public static final boolean rangeEquals(Object[] objArr, int i, int i2, List list) {
        if (i2 != list.size()) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (!Intrinsics.areEqual(objArr[i + i3], list.get(i3))) {
                return false;
            }
        }
        return true;
    }

    public static final String arrayToString(Object[] objArr, int i, int i2, ArrayBackedList collection) {
        // Capacity is only an estimate of three characters per element plus the two brackets; the
        // builder grows as needed.
        StringBuilder sb = new StringBuilder(i2 * 3 + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            // The collection itself is printed as a placeholder, so a self-containing list does
            // not re-enter its own string conversion.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Intercepts the continuation and registers it through ResumeCallback, then reads getResult.
     * The suspension marker is passed up so the caller parks; otherwise the resumed value is
     * dropped and Unit is returned.
     */
    public static final Object awaitCallback(Result2 callback, Continuation continuation) {
        ResultContinuation cont = new ResultContinuation(1, CursorUtil.intercepted(continuation));
        cont.initCancellability();
        callback.addCallback(new ResumeCallback(cont));
        Object result = cont.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as awaitCallback, but through a ResumeListener subscription, and it returns
     * getResult as is, whether that is the marker or the resumed value.
     */
    public static final Object awaitRequest(CoroutineContextHolder contextHolder, Continuation continuation) {
        ResultContinuation cont = new ResultContinuation(1, CursorUtil.intercepted(continuation));
        cont.initCancellability();
        contextHolder.subscribe(new ResumeListener(cont));
        Object result = cont.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Appends the simple name, or, when that is empty as for an anonymous class, the full name
     * after the last separator (the whole name if there is none or it sits at index 0). It then
     * adds an opening brace, left unclosed, and the hex identity hash; null appends just null.
     */
    public static void appendObjectTag(Object obj, StringBuilder sb) {
        String str;
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            String name = obj.getClass().getName();
            int iLastIndexOf = name.lastIndexOf(46);
            if (iLastIndexOf > 0) {
                str = name.substring(iLastIndexOf + 1);
            } else {
                str = name;
            }
        } else {
            str = simpleName;
        }
        sb.append(str)
                .append('{')
                .append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * A length mismatch, a Base64 error or a cipher failure all return an empty string, which
     * callers cannot tell apart from an empty plaintext.
     */
    public static String decryptAes(String encryptedText, String keyStr) {
        // The check counts characters: a 16-character key with non-ASCII characters encodes to
        // more than 16 UTF-8 bytes, so init fails and the catch returns empty.
        if (keyStr.length() != 16) { // AES-128 requires a 16-byte key
            return "";
        }
        try {
            // Decode the Base64 encoded string
            byte[] encryptedBytes;
            if (Build.VERSION.SDK_INT >= 26) {
                encryptedBytes = java.util.Base64.getDecoder().decode(encryptedText);
            } else {
                encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT);
            }

            // Create the AES key
            SecretKeySpec secretKey = new SecretKeySpec(keyStr.getBytes(StandardCharsets.UTF_8), "AES");

            // Initialize the cipher for decryption
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decrypt the text
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            // Convert the decrypted bytes to a string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Negative values are returned unscaled; others are multiplied by density and rounded, so
     * density 1.5 and 3 give 4.5, which rounds to 5.
     */
    public static final int dpToPx(int i, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (i < 0) {
            return i;
        }
        return Math.round(displayMetrics.density * i);
    }

    /**
     * Get the ElementText from a Tag.
     * @param tagName Name of the Tag from which you want to transform the content into a String.
     * @param element Element wherein the tag is contained.
     * @return The converted String.
     */
    public static String getElementText(String tagName, Element element) {
        // Searches all descendants, so the first match in document order wins even inside a nested
        // element; a missing tag returns null.
        NodeList nodes = element.getElementsByTagName(tagName);
        Node node = nodes.item(0);
        if(node == null)
            return null;
        // Reads the first child's value, normally its text; an element with no children makes
        // item(0) null, and this call then throws.
        return node.getChildNodes().item(0)
                .getNodeValue();
    }

    /**
     * Returns the activity that handles this picker action with the given flags, or null when none
     * matches.
     */
    public static ResolveInfo resolvePickImagesGms(Context context) {
        Intent intent = new Intent("com.google.android.gms.provider.action.PICK_IMAGES");
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        return packageManager.resolveActivity(intent, 1114112);
    }

    /**
     * 0 to 39 is UNHAPPY, 40 to 69 is CALM, and everything else is HAPPY; for example 55 gives
     * CALM and 70 gives HAPPY.
     */
    public static final Emotion moodFromScore(int i) {
        return i >= 0 && i < 40 ?
                Emotion.UNHAPPY :
                40 <= i && i < 70 ?
                        Emotion.CALM :
                        Emotion.HAPPY;
    }

    /**
     * Uses moodFromScore's bands, except that 0 and below get their own resource first, so 0 and 1
     * map to different resources.
     */
    public static final int getMoodStringRes(int i) {
        return i <= 0 ?
                2132084910 :
                i >= 0 && i < 40 ?
                        2132084859 :
                        40 <= i && i < 70 ?
                                2132084850 : 2132084852;
    }

    public static ResolveInfo resolvePickImagesAndroidX(Context context) {
        Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        return packageManager.resolveActivity(intent, 1114112);
    }
    public static String roomTriggerName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        // Table user and type UPDATE give `room_table_modification_trigger_user_UPDATE`,
        // backtick-quoted as one identifier.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }
    public static String getMediaMimeType(MediaType2 type) {
        if (type instanceof ImageType) {
            return "image/*";
        }
        if (type instanceof VideoType) {
            return "video/*";
        }
        if (type instanceof AnyType) {
            return null;
        }
        // Any MediaType2 other than the three handled kinds throws CodedException with code 13.
        throw new CodedException(13);
    }

    public static final boolean hasChildWithId(ViewNode node, int id) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        int rootId = ViewNode.rootId;
        // Walks the sequence that generate builds from node with ParentFunction, stopping at the
        // first element whose id matches.
        Iterator it = RecognitionFlow.generate(node, ParentFunction.INSTANCE).iterator();
        while (it.hasNext()) {
            if (((ViewNode) it.next()).id == id) {
                return true;
            }
        }
        return false;
    }

    public static String getErrorMessage(int errorCode) {
        return switch (errorCode) {
            case 0x0102 -> "INVALID STATE";
            case 0x0103 -> "NOT SUPPORTED";
            case 0x0104 -> "DATA SIZE EXCEEDS LIMIT";
            case 0x0105 -> "INVALID CRC ERROR";
            case 0x0106 -> "OPERATION FAILED";
            // Codes outside 0x0102 to 0x0106, such as 0x0107, are passed to Strings.wrap with an
            // UNKNOWN prefix and a closing parenthesis.
            default -> Strings.wrap(errorCode, "UNKNOWN (", ")");
        };
    }

    /**
     * Returns one RegionEndpoints per Region element, with hostname and HTTP/HTTPS flags keyed by
     * ServiceName. The stream is always closed, and any failure escapes as an undeclared
     * IOException.
     */
    public static ArrayList parseRegions(FileInputStream stream) {
        Document document = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Keep external entities and DTDs in the metadata file from being loaded
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException ignored) {
            }
            // Reached even when a feature could not be set, since that exception is swallowed and
            // the parser keeps its defaults.
            DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(stream);
        } catch (IOException ex) {
            // IOExceptions pass through unchanged; other failures, such as malformed XML, are
            // wrapped in an IOException carrying the parser's message.
            throw sneakyThrow(ex);
        } catch (Exception ex) {
            throw sneakyThrow(new IOException("Unable to parse region metadata file: " + ex.getMessage(), ex));
        } finally {
            try {
                // A close error is dropped so it cannot replace the parse result or the exception.
                stream.close();
            } catch (IOException ex) {
            }
        }
        NodeList regionNodes = document.getElementsByTagName("Region");
        ArrayList regions = new ArrayList();

        for (int regionIdx = 0; regionIdx < regionNodes.getLength(); ++regionIdx) {
            Node node = regionNodes.item(regionIdx);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element regionElement = (Element) node;
                // A missing Name or Domain gives null, and the region is still built with that
                // null.
                String regionName = getElementText("Name", regionElement);
                String domain = getElementText("Domain", regionElement);
                RegionEndpoints currentRegion = new RegionEndpoints(regionName, domain);

                NodeList endpoints = regionElement.getElementsByTagName("Endpoint");
                for (int epIdx = 0; epIdx < endpoints.getLength(); ++epIdx) {
                    Element current = (Element) endpoints.item(epIdx);
                    String name = getElementText("ServiceName", current);
                    String endpoint = getElementText("Hostname", current);
                    String http = getElementText("Http", current);
                    String https = getElementText("Https", current);

                    currentRegion.hostnames.put(name, endpoint);
                    // Flags are true only for the exact text true; a missing tag, TRUE or padded
                    // text gives false.
                    currentRegion.httpEnabled.put(name, "true".equals(http));
                    currentRegion.httpsEnabled.put(name, "true".equals(https));
                }
                regions.add(currentRegion);
            }
        }
        return regions;
    }

    /**
     * Fills the range from [fromIndex] to [toIndex] with `null` values.
     */
    public static final void fillNull(Object[] objArr, int i, int i2) {
        // For example i 2 and i2 5 clear indices 2, 3 and 4; an i2 not above i changes nothing.
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        for (int i3 = i; i3 < i2; i3++) {
            objArr[i3] = null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is rethrown unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }
}

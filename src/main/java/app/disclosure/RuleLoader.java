package app.disclosure;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.handlers.Job;
import app.ui.handlers.TaggedCallback;
import app.data.dao.DeviceContext;
import app.data.dao.MultiTargetAdapter;
import kotlin.jvm.internal.Intrinsics;
import rules.FloatTensor;
import rules.RuleDescriptor;
import rules.RuleMap;
import rules.RulesStorage;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import textcharset.CharsetConstants;

/**
 * Parses a downloaded rule file into named float tensors, then resolves each descriptor's own rule
 * file against the result.
 */
public final class RuleLoader implements download.FileCallback {
    public final ArrayList descriptors;

    public RuleLoader(ArrayList arrayList) {
        this.descriptors = arrayList;
    }

    /**
     * Nothing is loaded unless every step succeeds: a parse failure, truncated data, a null name
     * mapping or a RuleMap constructor failure all leave finalMap null.
     */
    @Override
    public void onFileSaved(File file) {
        ArrayList arrayList = this.descriptors;
        RuleMap ruleMaps;
        HashMap hashMap;
        HashMap rawRules;
        RuleMap finalMap = null;
        HashMap raw = null;

        Intrinsics.checkNotNullParameter(file, "file");
        HashMap initialMapping = RuleMap.nameMapping;

        HashMap rawRulesInner = null;

        if (!CrashShieldHandler.isObjectCrashing(RulesStorage.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() is taken as the full file length; the whole file is read into memory
                // in one go.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // Tensor data starts right after the header. Example: a header length of 20
                    // puts the first float at byte 24.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, CharsetConstants.MAIN));
                        JSONArray keys = header.names();
                        int length = keys.length();
                        String[] names = new String[length];
                        int lastIndex = length - 1;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                int next = index + 1;
                                names[index] = keys.getString(index);
                                if (next > lastIndex) {
                                    break;
                                } else {
                                    index = next;
                                }
                            }
                        }
                        // Names are sorted because tensor data is stored in sorted key order, not
                        // JSON order.
                        if (length > 1) {
                            Arrays.sort(names);
                        }
                        int keyIndex = 0;
                        HashMap map = new HashMap();
                        while (true) {
                            if (keyIndex >= length) {
                                rawRulesInner = map;
                                break;
                            }
                            String key = names[keyIndex];
                            keyIndex++;
                            if (key != null) {
                                JSONArray dims = header.getJSONArray(key);
                                int dimCount = dims.length();
                                int[] shape = new int[dimCount];
                                // Element count is the product of the dimensions; an empty shape
                                // counts as one scalar. Example: [2,3] gives 6 floats, 24 bytes.
                                int count = 1;
                                int lastDim = dimCount - 1;
                                if (lastDim >= 0) {
                                    int dimIndex = 0;
                                    while (true) {
                                        int nextDim = dimIndex + 1;
                                        shape[dimIndex] = dims.getInt(dimIndex);
                                        count *= shape[dimIndex];
                                        if (nextDim > lastDim) {
                                            break;
                                        } else {
                                            dimIndex = nextDim;
                                        }
                                    }
                                }
                                int byteCount = count * 4;
                                int end = offset + byteCount;
                                // truncated data: the whole file is rejected
                                if (end > available) {
                                    // Leaving the loop here keeps rawRulesInner null, so truncated
                                    // data loads nothing.
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor floatTensor = new FloatTensor(shape);
                                dataBuffer.asFloatBuffer().get(floatTensor.values, 0, count);
                                map.put(key, floatTensor);
                                // Each tensor starts where the previous one ended; there is no
                                // padding between them.
                                offset = end;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // unreadable rule files are skipped
            } catch (Throwable th) {
                // CrashGuard handles errors rather than exceptions, so it may disable this path
                // for later calls.
                CrashShieldHandler.handleThrowable(th, RulesStorage.class);
            }
        }
        if (rawRulesInner != null) {
            if (!CrashShieldHandler.isObjectCrashing(RuleMap.class)) {
                try {
                    // If this read is skipped or fails, raw stays null and nothing is loaded.
                    raw = RuleMap.nameMapping;
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, RuleMap.class);
                }
            }
            hashMap = new HashMap();
            rawRules = raw == null ? null : hashMap;
            for (Map.Entry entry : (java.util.Set<Map.Entry>) rawRulesInner.entrySet()) {
                String name = (String) entry.getKey();
                // Keys missing from the mapping keep their own name; a key mapped to null rejects
                // the whole set.
                if (raw == null || raw.containsKey(entry.getKey()) && (name = (String) raw.get(entry.getKey())) == null) {
                    rawRules = null;
                    break;
                }
                hashMap.put(name, entry.getValue());
            }
        } else {
            rawRules = null;
        }
        if (rawRules != null) {
            try {
                ruleMaps = new RuleMap(rawRules);
            } catch (Exception e) {
                ruleMaps = null;
            }
            finalMap = ruleMaps;
        }
        if (finalMap != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                RuleDescriptor descriptor = (RuleDescriptor) it.next();
                String fileName = descriptor.prefix + '_' + descriptor.name + "_rule";
                TaggedCallback callback = new TaggedCallback(25, descriptor, finalMap);
                File file1 = new File(RulesStorage.rulesDir(), fileName);
                String url = descriptor.url;
                // Descriptors with no url, or whose file already exists, use the local file
                // without downloading.
                if (url == null || file1.exists())
                    callback.onFileSaved(file1);
                else
                    new download.FileDownloadTask(url, file1, callback).execute(new String[0]);
            }
        }
    }

    /**
     * Type 0 in the bundle marks an activity request; the dialog is shown after 500 ms on the main
     * looper.
     */
    public void requestFromActivity(DeviceContext deviceContext, List list) {
        ArrayList arrayList = this.descriptors;
        Intrinsics.checkNotNullParameter(deviceContext, "scope");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putStringArrayList("permissions", new ArrayList(list));
        bundle.putParcelableArrayList("descriptors", arrayList);
        bundle.putSerializable("disable_request_key", null);
        PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
        permissionRequestDialog.setArguments(bundle);
        new Handler(Looper.getMainLooper()).postDelayed(new Job(23, deviceContext, permissionRequestDialog), 500L);
    }

    /**
     * Type 1 marks a fragment request; the dialog is shown at once through the adapter's
     * navigator.
     */
    public void requestFromFragment(MultiTargetAdapter multiTargetAdapter, ArrayList arrayList) {
        ArrayList arrayList2 = this.descriptors;
        Intrinsics.checkNotNullParameter(multiTargetAdapter, "scope");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putStringArrayList("permissions", new ArrayList(arrayList));
        bundle.putParcelableArrayList("descriptors", arrayList2);
        bundle.putSerializable("disable_request_key", null);
        PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
        permissionRequestDialog.setArguments(bundle);
        ((androidx.navigation.Navigator) multiTargetAdapter.holder).show((tracking.AnalyticsTracker) multiTargetAdapter.target, false, permissionRequestDialog);
    }
}

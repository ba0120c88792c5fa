/*
 * Turns each incoming device Packet into at most one TaggedValue event and publishes it on the
 * connector's resultRelay. The outer choice is the packet's command byte (2, 4, 5, 7 or 8) and the
 * inner choice its key byte. Within that choice, the payload is either ignored, passed through, or
 * parsed into a value such as an Alarm, StepRecord, SportRealTimeData or RgbColor. A few branches
 * act directly instead of publishing: they clear dataManager, answer a permission query with a
 * command built by CommandFactory2, submit a ClockSyncSource, or run a JSON request Job on
 * Executors2.executor. Commands, keys or payloads that match no rule end without any event.
 */
package app.connector;

import alarm.Alarm;
import kotlin.collections.ArraysKt;
import bluetooth.bond.ByteUtils;
import command.CommandFactory2;
import app.config.PermissionState;
import app.config.RgbColor;
import app.data.dao.FragmentViewBindingDelegate;
import app.device.model.PeripheralRequest;
import app.device.model.YogaAudioInfo;
import app.dispatch3.Dispatcher;
import executor.Executors2;
import app.connector2.FileClient;
import io.reactivex.rxjava3.functions.Consumer;
import app.ui.handlers.Job;
import kotlin.Lazy;
import kotlin.Pair;
import timber.log.Timber;
import timber.log.Timber;
import app.sms.FcSendSms;
import app.sms.TaggedValue;
import app.ble.ops.ClockSyncSource;
import fc.packet.Packet;
import androidx.core.content.PermissionChecker;
import androidx.core.app.NotificationManagerCompat;
import app.device3.SpeechSessionManager;
import fc.sportdata.SportRealTimeData;
import fc.sportdata.SportRealTimeStatus;
import fc.sportdata.StepRecord;
import kotlin.text.Charsets;
import app.text.StringUtils;
import fc.packet.DateUtils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.sdk.v2.FcConnector;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PacketHandler implements Consumer {

    /**
     * Connector whose dataManager and resultRelay are read on every packet.
     */
    public final FcConnector connector;

    public PacketHandler(FcConnector connector, int kind) {
        this.connector = connector;
    }

    public PacketHandler(FcConnector connector, FileClient fileClient) {
        this.connector = connector;
    }

    public PacketHandler(FcConnector connector, SpeechSessionManager sessionImpl) {
        this.connector = connector;
    }

    @Override
    public void accept(Object o) {
        // The cast fails with ClassCastException for anything but a Packet, so the stream feeding
        // this consumer must carry only Packet values.
        Packet packet = (Packet) o;

        FcConnector connector = this.connector;
        // dataManager supplies the bound connector, the lazily built calendar used by command 5,
        // and the target for clears and dispatched jobs.
        FragmentViewBindingDelegate dataManager = connector.dataManager;

        //package -> resultEvent
        TaggedValue resultEvent = null;

        // Only the permission reply and the clock sync use this bound connector, through its
        // epoManager; the other branches never touch it.
        FcConnector fcConnector = (FcConnector) dataManager.boundConnector;

        byte[] keyData = packet.data;
        // command and key are signed bytes, so a key written as -121 is the unsigned wire value
        // 0x87.
        byte type = packet.command;
        byte key = packet.key;

        // Command 2: most keys map to a fixed tag, others parse the payload first, and a short or
        // invalid payload leaves resultEvent null.
        if (type == 2) {

            if (key == 60) {
                resultEvent = new TaggedValue(1, null);
            } else if (key == 81) {
                resultEvent = new TaggedValue(41, null);
            } else if (key == 109) {
                resultEvent = new TaggedValue(42, null);
            } else if (key == 110) {
                resultEvent = new TaggedValue(43, null);
            } else if (key == 120) {
                resultEvent = new TaggedValue(36, null);
            } else if (key == 124) {
                resultEvent = new TaggedValue(2, null);
            } else if (key == -121) {
                resultEvent = new TaggedValue(61, null);
            } else if (key == -110) {

                // Only the unsigned first byte matters: 1 and 2 publish tags 51 and 52, 3 clears
                // dataManager without publishing, and other values are ignored.
                if (keyData != null && keyData.length != 0) {
                    int info = keyData[0] & 0xff;
                    if (info == 1) {
                        resultEvent = new TaggedValue(51, null);
                    } else if (info == 2) {
                        resultEvent = new TaggedValue(52, null);
                    } else if (info == 3) {
                        dataManager.clear();
                    }
                }

            } else if (key == -107) {

                if (keyData != null && keyData.length != 0) {
                    String item;
                    try {
                        // Length-prefixed UTF-8 text, so [3,'a','b','c'] yields "abc"; a prefix
                        // longer than the remaining bytes makes the String constructor throw,
                        // which is logged and treated as no text.
                        int length = keyData[0] & 0xff;
                        item = new String(keyData, 1, length, Charsets.UTF_8);
                    } catch (Exception e) {
                        Timber.Forest.e(e);
                        item = null;
                    }

                    // A zero prefix decodes to an empty string and publishes nothing.
                    if (item != null && item.length() != 0) {
                        resultEvent = new TaggedValue(12, item);
                    }
                }

            } else if (key == -124) {

                // Exactly six bytes are accepted; their hex form is reformatted with colons and
                // published only if BluetoothAdapter.checkBluetoothAddress accepts it, which
                // requires the upper-case XX:XX:XX:XX:XX:XX form.
                if (keyData != null && keyData.length == 6) {
                    String hex = ByteUtils.bytesToHexString(keyData);
                    String address = StringUtils.replaceSeparators(hex, " ", ":");
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        resultEvent = new TaggedValue(10001, address);
                    }
                }

            } else if (key == -100) {
                resultEvent = new TaggedValue(71, null);
            } else if (key == -86) {
                resultEvent = new TaggedValue(81, null);
            } else if (key == -79) {
                resultEvent = new TaggedValue(82, null);
            } else if (key == -84) {

                // An absent or empty payload still publishes, with 0; otherwise the first byte is
                // read unsigned, so 0xFF gives 255.
                Integer arg = keyData != null && keyData.length != 0 ? keyData[0] & 0xff : 0;
                resultEvent = new TaggedValue(10005, arg);

            } else if (key == -66) {

                // Layout: [phone length][phone][message length][message]
                FcSendSms message = null;
                // Example: [3,'1','2','3',2,'h','i'] gives phoneNumberLength 3, messageStart 5,
                // messageLength 2 read from index 4, and needs at least 7 bytes; a zero length or
                // a truncated payload leaves message null.
                if (keyData != null && keyData.length >= 2) {
                    int phoneNumberLength = keyData[0] & 0xff;
                    if (phoneNumberLength != 0) {
                        int messageStart = 2 + phoneNumberLength;
                        if (keyData.length >= messageStart) {
                            String phoneNumber = new String(keyData, 1, phoneNumberLength, Charsets.UTF_8);
                            int messageLength = keyData[phoneNumberLength + 1] & 0xff;
                            if (messageLength != 0 && keyData.length >= messageStart + messageLength) {
                                String messageText = new String(keyData, messageStart, messageLength, Charsets.UTF_8);
                                message = new FcSendSms(phoneNumber, messageText);
                            }
                        }
                    }
                }

                if (message != null) {
                    resultEvent = new TaggedValue(13, message);
                }

            } else if (key == -63) {

                // Only a first byte of exactly 1 publishes; every other value is ignored.
                if (keyData != null && keyData.length != 0 && (keyData[0] & 0xff) == 1) {
                    resultEvent = new TaggedValue(10006, null);
                }

            } else if (key == -54) {

                if (keyData != null && keyData.length != 0) {
                    // The first byte is the sub-command, compared as a signed byte; byte 1 is not
                    // read by any case below.
                    switch (keyData[0]) {
                        case 1: {
                            if (keyData.length >= 5) {
                                // Byte 2 equal to 1 enables the alarm and any other value disables
                                // it; hour and minute are passed on as signed bytes.
                                boolean enable = keyData[2] == 1;
                                byte alarmHour = keyData[3];
                                byte alarmMinute = keyData[4];
                                Alarm arg = new Alarm(alarmHour, alarmMinute, enable);
                                resultEvent = new TaggedValue(91, arg);
                            }
                            break;
                        }

                        case 2: {
                            resultEvent = new TaggedValue(92, null);
                            break;
                        }

                        case 3: {
                            resultEvent = new TaggedValue(93, null);
                            break;
                        }

                        case 4: {
                            if (keyData.length >= 7) {
                                // The date is decoded by DateUtils.decodeDateBits from byte 2 into
                                // a fresh calendar; steps are the single unsigned byte 6, so they
                                // range from 0 to 255.
                                long time = DateUtils.decodeDateBits(keyData, 2, new GregorianCalendar());
                                int steps = keyData[6] & 0xff;
                                StepRecord actualData = new StepRecord(time, steps);
                                resultEvent = new TaggedValue(94, actualData);
                            }
                            break;
                        }

                        case 5: {
                            resultEvent = new TaggedValue(3, null);
                            break;
                        }

                        case 6: {
                            if (keyData.length >= 5) {
                                // The value is a big-endian unsigned 16-bit number from bytes 2
                                // and 3, so 0x01,0x2C gives 300; the Pair holds (status, value) in
                                // that order.
                                Integer status = keyData[4] & 0xff;
                                Integer value = ((keyData[2] & 0xff) << 8) | (keyData[3] & 0xff);
                                Pair actualData = new Pair(status, value);
                                resultEvent = new TaggedValue(96, actualData);
                            }
                            break;
                        }

                        case 7: {
                            resultEvent = new TaggedValue(4, null);
                            break;
                        }

                        case 8: {
                            resultEvent = new TaggedValue(95, null);
                            break;
                        }

                        case 9: {
                            if (keyData.length >= 5) {
                                boolean enable = keyData[2] == 1;
                                byte alarmHour = keyData[3];
                                byte alarmMinute = keyData[4];
                                Alarm actualData = new Alarm(alarmHour, alarmMinute, enable);
                                resultEvent = new TaggedValue(97, actualData);
                            }
                            break;
                        }

                        case 10: {
                            if (keyData.length >= 3) {
                                // Byte 2 picks the tag: 0, 1 and 2 map to 10013, 132 and 133, and
                                // any other value is only logged.
                                int notify = keyData[2] & 0xff;
                                if (notify == 0) {
                                    resultEvent = new TaggedValue(10013, null);
                                } else if (notify == 1) {
                                    resultEvent = new TaggedValue(132, null);
                                } else if (notify == 2) {
                                    resultEvent = new TaggedValue(133, null);
                                } else {
                                    Timber.Forest.i("Record file change notified, ignored");
                                }
                            }
                            break;
                        }

                        default:
                            break;
                    }
                }

            } else if (key == -47) {

                if (keyData != null && keyData.length != 0) {
                    // Any first byte other than 1 or 2 falls through to tag 102, so unknown values
                    // still publish.
                    int metric = keyData[0] & 0xff;
                    if (metric == 1) {
                        resultEvent = new TaggedValue(101, null);
                    } else if (metric == 2) {
                        resultEvent = new TaggedValue(100, null);
                    } else {
                        resultEvent = new TaggedValue(102, null);
                    }
                }

            } else if (key == -27) {

                // Reply with the current permission states: 0 granted, -1 denied
                PermissionState permissions = fcConnector.epoManager;
                FcConnector owner = permissions.connector;

                // For each of the four permissions a stored state of -1 means the live Android
                // check decides; any other stored value counts as granted only when it is 1.
                int smsState = permissions.smsState;
                // Reply codes are 0 for granted and -1 otherwise, matching checkSelfPermission's
                // PERMISSION_GRANTED value of 0.
                int sms = (smsState == -1
                        ? PermissionChecker.checkSelfPermission(owner.application, "android.permission.SEND_SMS") == 0
                        : smsState == 1) ? 0 : -1;

                int locationState = permissions.locationState;
                int location;
                if (locationState == -1) {
                    MyApplication application = owner.application;
                    boolean fine = PermissionChecker.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION") == 0;
                    boolean coarse = PermissionChecker.checkSelfPermission(application, "android.permission.ACCESS_COARSE_LOCATION") == 0;
                    // Either fine or coarse location is enough to report location as granted.
                    location = fine || coarse ? 0 : -1;
                } else {
                    location = locationState == 1 ? 0 : -1;
                }

                int notificationState = permissions.notificationState;
                boolean contains;
                if (notificationState == -1) {
                    Context context = owner.application;
                    // Notification access counts as granted when this app's package name is among
                    // the enabled notification listener packages.
                    Set set = NotificationManagerCompat.getEnabledListenerPackages(context);
                    String packageName = context.getPackageName();
                    contains = ((HashSet) set).contains(packageName);
                } else {
                    contains = notificationState == 1;
                }
                int notification = contains ? 0 : -1;

                int callLogState = permissions.callLogState;
                boolean callLog;
                if (callLogState == -1) {
                    MyApplication application = owner.application;
                    boolean readCallLog = PermissionChecker.checkSelfPermission(application, "android.permission.READ_CALL_LOG") == 0;
                    // READ_PHONE_STATE is demanded only on API 31 and later; below that,
                    // READ_CALL_LOG alone decides.
                    boolean readPhoneState = !(Build.VERSION.SDK_INT >= 31
                            && PermissionChecker.checkSelfPermission(application, "android.permission.READ_PHONE_STATE") != 0);
                    callLog = readCallLog && readPhoneState;
                } else {
                    callLog = callLogState == 1;
                }

                // The answer goes back as command 2, key -26, with index/value pairs 0 SMS, 1
                // location, 2 notification listener and 3 call log, each value 0 or -1; no event
                // is published for this key.
                CommandFactory2.build((byte) 2, (byte) -26,
                        new byte[]{0, (byte) sms, 1, (byte) location, 2, (byte) notification, 3, callLog ? (byte) 0 : (byte) -1},
                        owner).subscribe();

            } else if (key == -28) {

                // Byte 0 is a status and byte 1 a length, so [1,2,0xAA,0xBB] publishes tag 111
                // with {0xAA,0xBB}; trailing extra bytes are dropped, and a short payload or a
                // status other than 1 publishes nothing.
                if (keyData != null && keyData.length >= 2) {
                    int statue = keyData[0] & 0xff;
                    int dataLen = keyData[1] & 0xff;
                    if (keyData.length - 2 >= dataLen) {
                        byte[] packetData = new byte[dataLen];
                        System.arraycopy(keyData, 2, packetData, 0, dataLen);
                        if (statue == 1) {
                            resultEvent = new TaggedValue(111, packetData);
                        }
                    }
                }

            } else if (key == -45) {
                resultEvent = new TaggedValue(103, null);
            } else if (key == -44) {
                resultEvent = new TaggedValue(104, null);
            }

        } else if (type == 4) {

            // Command 4 reads no payload for either key.
            if (key == 32) {
                resultEvent = new TaggedValue(11, null);
            } else if (key == 70) {
                resultEvent = new TaggedValue(14, null);
            }

        } else if (type == 7) {

            if (key == 1) {
                resultEvent = new TaggedValue(21, null);
            } else if (key == 4) {
                resultEvent = new TaggedValue(22, null);
            } else if (key == 5) {
                resultEvent = new TaggedValue(23, null);
            } else if (key == 3) {

                if (keyData != null && keyData.length != 0) {
                    // The unsigned first byte picks the tag: 0 to 2 share tag 31, 3 to 6 map to 32
                    // to 35, and other values are ignored.
                    switch (keyData[0] & 0xff) {
                        case 0:
                        case 1:
                        case 2:
                            resultEvent = new TaggedValue(31, null);
                            break;
                        case 3:
                            resultEvent = new TaggedValue(32, null);
                            break;
                        case 4:
                            resultEvent = new TaggedValue(33, null);
                            break;
                        case 5:
                            resultEvent = new TaggedValue(34, null);
                            break;
                        case 6:
                            resultEvent = new TaggedValue(35, null);
                            break;
                        default:
                            break;
                    }
                }

            } else if (key == 8 && keyData != null && keyData.length >= 2 && keyData[0] == 1) {
                int pid = keyData[1] & 0xff;
                PeripheralRequest request = new PeripheralRequest(pid);
                resultEvent = new TaggedValue(10002, request);
            }

        } else if (type == 5) {

            // Command 5 decodes dates into the calendar held by dataManager's Lazy, which is
            // created on first use and reused for later packets.
            Object calendarLazy = dataManager.calendarLazy;
            if (key == 68) {

                if (keyData != null && keyData.length >= 11) {
                    // Needs at least 11 bytes: byte 2 is the action and a packed date starts at
                    // byte 3; the decoded time divided by 1000 and truncated to int becomes the
                    // sport id.
                    int action = keyData[2] & 0xff;
                    GregorianCalendar calendar = (GregorianCalendar) ((Lazy) calendarLazy).getValue();
                    int sportID = (int) (DateUtils.decodeDateBits(keyData, 3, calendar) / 1000);
                    SportRealTimeStatus status = new SportRealTimeStatus(sportID, action);
                    resultEvent = new TaggedValue(10003, status);
                }

            } else if (key == 70 && keyData != null && keyData.length >= 13) {

                // The base record is 13 bytes: the date at 0, steps at 4 and calories at 8 as
                // four-byte ints read with the readInt flag true, and heart rate as unsigned byte
                // 12.
                long sportTimestamp = DateUtils.decodeDateBits(keyData, 0, (GregorianCalendar) ((Lazy) calendarLazy).getValue());
                int steps = ByteUtils.readInt(keyData, 4, 4, true);
                int cal = ByteUtils.readInt(keyData, 8, 4, true);
                int hr = keyData[12] & 0xff;

                // The extension needs 33 bytes for five more four-byte ints at offsets 13, 17, 21,
                // 25 and 29; a shorter payload sets all five to 0 rather than reading part of
                // them.
                boolean hasExtend = keyData.length >= 33;
                int time = hasExtend ? ByteUtils.readInt(keyData, 13, 4, true) : 0;
                int distance = hasExtend ? ByteUtils.readInt(keyData, 17, 4, true) : 0;
                int hz = hasExtend ? ByteUtils.readInt(keyData, 21, 4, true) : 0;
                int challPace = hasExtend ? ByteUtils.readInt(keyData, 25, 4, true) : 0;
                int speed = hasExtend ? ByteUtils.readInt(keyData, 29, 4, true) : 0;

                // distance and speed are divided by 100, so a raw distance of 1234 becomes 12.34;
                // the timestamp is divided by 1000 as for key 68.
                SportRealTimeData sportData = new SportRealTimeData((int) (sportTimestamp / 1000), steps, hr, cal, time, distance / 100.0f, hz, challPace, speed / 100.0f);
                resultEvent = new TaggedValue(10004, sportData);
            }

        } else if (type == 8) {

            if (key == 1) {
                resultEvent = new TaggedValue(113, null);
            } else if (key == 4) {
                resultEvent = new TaggedValue(114, null);
            } else if (key == 7) {
                resultEvent = new TaggedValue(112, null);
            } else if (key == 13) {
                // Pass-through keys here and below publish the raw payload array as is, including
                // a null one.
                resultEvent = new TaggedValue(107, keyData);
            } else if (key == 14) {

                if (keyData != null && keyData.length != 0) {
                    if ((keyData[0] & 0xff) == 1) {
                        resultEvent = new TaggedValue(105, null);
                    } else {
                        resultEvent = new TaggedValue(106, null);
                    }
                }

            } else if (key == 43) {

                Timber.Forest logger = Timber.Forest;
                logger.tag("newSpeechAigcFeature");
                logger.i("KEY_MSG_SPEECH_AIGC_ASR_RECORD");
                // The log line is written before the payload check; byte 0 equal to 1 gives tag
                // 118, any other first byte gives 119, and an empty payload publishes nothing.
                if (keyData != null && keyData.length != 0) {
                    logger.tag("newSpeechAigcFeature");
                    logger.i(new StringBuilder("keyData[0].toInt() == ").append(keyData[0]).toString());
                    if (keyData[0] == 1) {
                        logger.tag("newSpeechAigcFeature");
                        logger.i("SPEECH_AIGC_ASR_RECORD_START");
                        resultEvent = new TaggedValue(118, null);
                    } else {
                        resultEvent = new TaggedValue(119, null);
                    }
                }

            } else if (key == 45) {
                resultEvent = new TaggedValue(120, keyData);
            } else if (key == 46) {

                if (keyData != null && keyData.length != 0) {
                    // A first byte of 0 gives 121 and any non-zero value gives 122.
                    if (keyData[0] == 0) {
                        resultEvent = new TaggedValue(121, null);
                    } else {
                        resultEvent = new TaggedValue(122, null);
                    }
                }

            } else if (key == 48) {

                // Byte 0 stays signed here, so 0xFF becomes -1, unlike the unsigned big-endian
                // 16-bit value built from bytes 1 and 2.
                if (keyData != null && keyData.length != 0 && keyData.length >= 3) {
                    Integer first = (int) keyData[0];
                    Integer second = ((keyData[1] & 0xff) << 8) | (keyData[2] & 0xff);
                    Pair actualData = new Pair(first, second);
                    resultEvent = new TaggedValue(123, actualData);
                }

            } else if (key == 108) {

                // Same layout as key 48, published under tag 125.
                if (keyData != null && keyData.length != 0 && keyData.length >= 3) {
                    Integer first = (int) keyData[0];
                    Integer second = ((keyData[1] & 0xff) << 8) | (keyData[2] & 0xff);
                    Pair actualData = new Pair(first, second);
                    resultEvent = new TaggedValue(125, actualData);
                }

            } else if (key == 36) {

                // Layout: [id length][device id][factory type]
                if (keyData != null && keyData.length != 0) {
                    // The id length is an unsigned byte; a length running past the payload drops
                    // the packet. Byte end, when present, is the factory type; when absent it
                    // defaults to 1.
                    int end = (keyData[0] & 0xff) + 1;
                    // Example: [2,'a','b'] gives end 3, deviceId "ab" and no factory byte, so the
                    // default pair below is used; the early return publishes nothing because
                    // resultEvent is still null.
                    if (end > keyData.length) {
                        return;
                    }
                    byte[] idBytes = ArraysKt.copyOfRange(keyData, 1, end);
                    String deviceId = new String(idBytes, Charsets.UTF_8);

                    byte factoryType = 1;
                    if (keyData.length > end) {
                        factoryType = keyData[end];
                    }

                    String appKey;
                    String appSecret;
                    // Factory types 2 and 3 each select their own credential pair; 1 and every
                    // other value use the default pair.
                    if (factoryType == 2) {
                        appKey = "CLIENT_ID_PLACEHOLDER_2";
                        appSecret = "CLIENT_SECRET_PLACEHOLDER_2";
                    } else if (factoryType == 3) {
                        appKey = "CLIENT_ID_PLACEHOLDER_3";
                        appSecret = "CLIENT_SECRET_PLACEHOLDER_3";
                    } else {
                        appKey = "CLIENT_ID_PLACEHOLDER_1";
                        appSecret = "CLIENT_SECRET_PLACEHOLDER_1";
                    }

                    String requestBody;
                    try {
                        // The body is a JSON object with client_id, client_secret and device_id; a
                        // JSONException is rethrown unchecked and leaves accept.
                        requestBody = new JSONObject()
                                .put("client_id", appKey)
                                .put("client_secret", appSecret)
                                .put("device_id", deviceId)
                                .toString();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    // The request runs off the calling thread on Executors2.executor; the
                    // Dispatcher built around dataManager handles what follows, and no event is
                    // published here.
                    Dispatcher dispatcher = new Dispatcher(16, dataManager);
                    Job job = new Job(24, dispatcher, requestBody);
                    Executors2.executor.execute(job);
                }

            } else if (key == 38) {

                // Starts a clock sync by submitting a new ClockSyncSource to the permission
                // state's connector; no event is published.
                PermissionState permissions = fcConnector.epoManager;
                ClockSyncSource source = new ClockSyncSource();
                permissions.connector.submit(source);

            } else if (key == 39) {
                resultEvent = new TaggedValue(116, keyData);
            } else if (key == 40) {
                resultEvent = new TaggedValue(117, keyData);
            } else if (key == 55) {
                resultEvent = new TaggedValue(124, keyData);
            } else if (key == 54) {
                resultEvent = new TaggedValue(108, null);
            } else if (key == 69) {
                resultEvent = new TaggedValue(44, null);
            } else if (key == 87) {
                resultEvent = new TaggedValue(10007, keyData);
            } else if (key == 92) {
                resultEvent = new TaggedValue(10008, keyData);
            } else if (key == 97) {
                resultEvent = new TaggedValue(10009, keyData);
            } else if (key == 100) {
                resultEvent = new TaggedValue(10010, keyData);
            } else if (key == 107) {
                resultEvent = new TaggedValue(10011, keyData);
            } else if (key == 110) {

                Number redValue;
                // Each missing byte has its own default: red 255, green and blue 0, so [0x10]
                // yields (16, 0, 0) and a null payload yields (255, 0, 0).
                if (keyData == null || (redValue = ArraysKt.getOrNull(keyData, 0)) == null) {
                    redValue = 255;
                }
                // Every channel is masked to 0..255, so a byte of -1 becomes 255.
                int red = redValue.intValue() & 0xff;

                Byte greenValue;
                byte green;
                if (keyData != null && (greenValue = ArraysKt.getOrNull(keyData, 1)) != null) {
                    green = greenValue;
                } else {
                    green = 0;
                }

                Byte blueValue;
                byte blue;
                if (keyData != null && (blueValue = ArraysKt.getOrNull(keyData, 2)) != null) {
                    blue = blueValue;
                } else {
                    blue = 0;
                }

                RgbColor color = new RgbColor(red, green & 0xff, blue & 0xff);
                resultEvent = new TaggedValue(10012, color);

            } else if (key == -79) {
                resultEvent = new TaggedValue(10015, null);
            } else if (key == -68) {

                Byte first;
                Integer state;
                // The unsigned byte 0 decides: 0 publishes TRUE and 1 publishes FALSE, and any
                // other value or a missing byte publishes nothing.
                if (keyData != null && (first = ArraysKt.getOrNull(keyData, 0)) != null) {
                    state = first.byteValue() & 0xff;
                } else {
                    state = null;
                }

                if (state != null && state.intValue() == 0) {
                    resultEvent = new TaggedValue(10016, Boolean.TRUE);
                } else if (state != null && state.intValue() == 1) {
                    resultEvent = new TaggedValue(10016, Boolean.FALSE);
                }

            } else if (key == 114) {
                resultEvent = new TaggedValue(126, null);
            } else if (key == 121) {
                resultEvent = new TaggedValue(129, null);
            } else if (key == 116) {
                resultEvent = new TaggedValue(127, null);
            } else if (key == 119) {

                // As with command 2 key -84, an absent payload still publishes 0.
                Integer arg = keyData != null && keyData.length != 0 ? keyData[0] & 0xff : 0;
                resultEvent = new TaggedValue(128, arg);

            } else if (key == -127) {

                // Exactly five bytes, all read unsigned: byte 0, a big-endian 16-bit value from
                // bytes 1 and 2, then bytes 3 and 4; any other length publishes nothing.
                if (keyData != null && keyData.length == 5) {
                    int first = keyData[0] & 0xff;
                    int second = ((keyData[1] & 0xff) << 8) | (keyData[2] & 0xff);
                    int third = keyData[3] & 0xff;
                    int fourth = keyData[4] & 0xff;
                    YogaAudioInfo info = new YogaAudioInfo(first, second, third, fourth);
                    resultEvent = new TaggedValue(130, info);
                }

            } else if (key == 120) {

                Integer arg = keyData != null && keyData.length != 0 ? keyData[0] & 0xff : 0;
                resultEvent = new TaggedValue(131, arg);
            }
        }

        // Only a non-null event reaches resultRelay, so unmatched commands, unmatched keys and
        // rejected payloads all end with no event.
        if (resultEvent != null) {
            connector.resultRelay.onNext(resultEvent);
        }
    }
}

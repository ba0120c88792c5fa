/*
 * Maps an input for a settings holder, with the branch fixed by kind at construction. Kind 0 takes
 * a config reply packet and reads its TLV entries into the device features and cached configs. It
 * saves any changes through one preferences editor and then sends one cached config back. Kinds 1
 * to 10 and any other kind check that the input is a number and ignore its value. They then wrap
 * one cached raw config or return a value read from the holder.
 */
package app.config;

import alarms.AlarmItem;
import android.content.SharedPreferences;
import bluetooth.bond.ByteUtils;
import kotlin.jvm.internal.Intrinsics;
import deviceconfig.DeviceFeatures;
import deviceconfig.GeneralConfig;
import deviceconfig.OptionsConfig;
import deviceconfig.SettingsConfig;
import deviceconfig.SleepRemindConfig;
import deviceconfig.TurnWristConfig;
import deviceconfig.TypedConfig;
import deviceconfig.VibrationConfig;
import functions.Mapper;
import keys.AppLogger;
import kotlin.Unit;
import timber.log.Timber;
import fc.packet.Packet;
import protocol.TlvEntry;
import tlv.TlvParser;

import java.util.Arrays;

public final class ConfigFunction implements Mapper {
    public final int kind;
    public final AgentSettings feature;

    public ConfigFunction(AgentSettings agentSettings, int i) {
        this.kind = i;
        this.feature = agentSettings;
    }

    public final Object apply(Object t) {
        AgentSettings this$0 = this.feature;
        switch (kind) {
            case 0:
                Packet it = (Packet) t;
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.getClass();
                // Only a reply with command 2 and key 33 is accepted. Any other reply throws
                // IllegalArgumentException out of apply, and the try below does not catch it.
                if (it.command != 2 || it.key != (byte) 33) {
                    throw new IllegalArgumentException();
                }
                byte[] bArr = it.data;
                // A packet with null data is accepted but changes nothing, and it still yields
                // Unit.
                if (bArr != null) {
                    SharedPreferences.Editor edit = this$0.sharedPreferences.edit();
                    long currentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullExpressionValue(edit, "editor");
                    TlvParser tlvParser = new TlvParser(bArr);
                    // z records whether any entry changed. It decides whether the editor is
                    // committed once at the end.
                    boolean z = false;
                    try {
                        // The first entry must be type 17 and holds the device feature bits.
                        TlvEntry next = tlvParser.next();
                        if (next == null || next.type != 17) {
                            next = null;
                        }
                        // A missing or wrong first entry throws IllegalStateException, which is
                        // caught below. The parser has already consumed that entry, so no later
                        // entries are read. z is still false, so nothing is committed.
                        if (next == null) {
                            throw new IllegalStateException();
                        }
                        byte[] bArr2 = (byte[]) next.value;
                        // Features are replaced, announced on configUpdates with type 17 and
                        // stored as an encoded string only when the bytes differ. An identical
                        // reply therefore causes no emission and no write.
                        if (!Arrays.equals(this$0.deviceFeatures.bytes, bArr2)) {
                            this$0.deviceFeatures = new DeviceFeatures(bArr2);
                            this$0.configUpdates.onNext(Byte.valueOf(next.type));
                            edit.putString(AppLogger.buildKey("config2_", 17), ByteUtils.encode(bArr2));
                            z = true;
                        }
                        // These two assignments run even when the features are unchanged. After
                        // any accepted reply, the request object and the global alarm mode follow
                        // the current features.
                        this$0.bleRequest.firstPacket = this$0.deviceFeatures;
                        AlarmItem.legacyAlarmMode = !this$0.deviceFeatures.supports(553);
                        Timber.Forest.tag("Fc#ConfigFeature");
                        Timber.Forest.d("_deviceInfo:%s", this$0.deviceFeatures.toString());
                        // The non-short-circuit | runs every applyConfig call in this order, even
                        // after one returns true. With || the later types would be skipped once
                        // anything had changed.
                        boolean z3 = this$0.applyConfig(tlvParser, (byte) 20, edit) | z | this$0.applyConfig(tlvParser, (byte) 23, edit) | this$0.applyConfig(tlvParser, (byte) 26, edit) | this$0.applyConfig(tlvParser, (byte) 36, edit) | this$0.applyConfig(tlvParser, (byte) 39, edit) | this$0.applyConfig(tlvParser, (byte) 42, edit) | this$0.applyConfig(tlvParser, (byte) 48, edit) | this$0.applyConfig(tlvParser, (byte) 45, edit);
                        z = z3;
                        // Each remaining entry, of any type, goes to applyEntry until the parser
                        // returns null.
                        while (true) {
                            TlvEntry entry = tlvParser.next();
                            if (entry != null) {
                                next = entry;
                            }
                            if (entry == null) {
                                break;
                            }
                            z = this$0.applyEntry(next.type, (byte[]) next.value, edit) | z;
                        }
                        // The cached config under key -55 is sent only after all entries are
                        // applied. It is not sent if reading the first entry failed.
                        this$0.sender.send((byte[]) this$0.rawConfigs.get((byte) -55));
                    } catch (IllegalStateException e) {
                        Timber.Forest.tag("Fc#ConfigFeature");
                        Timber.Forest.e(e);
                    }
                    // There is a single apply for the whole reply, and none when nothing changed.
                    if (z) {
                        edit.apply();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    Timber.Forest.tag("Fc#ConfigFeature");
                    Timber.Forest.d("updateAll %d,%b", currentTimeMillis2, z);
                }
                return Unit.INSTANCE;

            // Kinds 1 to 10 call byteValue only so that a non-Number input throws
            // ClassCastException. Each then reads its raw config by a fixed byte key.
            case 1: {
                ((Number) t).byteValue();
                return new TypedConfig(5, (byte[]) this$0.rawConfigs.get((byte) 75));
            }

            case 2: {
                ((Number) t).byteValue();
                return new GeneralConfig((byte[]) this$0.rawConfigs.get((byte) 48));
            }

            case 3: {
                ((Number) t).byteValue();
                return this$0.deviceFeatures;
            }

            case 4: {
                ((Number) t).byteValue();
                return this$0.readDeviceInfo();
            }

            case 5: {
                ((Number) t).byteValue();
                return this$0.readDeviceTime();
            }

            case 6: {
                ((Number) t).byteValue();
                return new SettingsConfig((byte[]) this$0.rawConfigs.get((byte) 36));
            }

            case 7: {
                ((Number) t).byteValue();
                return new OptionsConfig((byte[]) this$0.rawConfigs.get((byte) 72));
            }

            case 8: {
                ((Number) t).byteValue();
                return new SleepRemindConfig((byte[]) this$0.rawConfigs.get((byte) 92));
            }

            case 9: {
                ((Number) t).byteValue();
                return new VibrationConfig((byte[]) this$0.rawConfigs.get((byte) 122));
            }

            case 10: {
                ((Number) t).byteValue();
                return this$0.readVersion();
            }

            // Any kind outside 0 to 10 lands here and reads key 45.
            default: {
                ((Number) t).byteValue();
                return new TurnWristConfig((byte[]) this$0.rawConfigs.get((byte) 45));
            }
        }
    }
}

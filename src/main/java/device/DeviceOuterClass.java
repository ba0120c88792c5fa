package device;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DeviceOuterClass {
    private DeviceOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class DeviceSubData extends GeneratedMessageLite<DeviceSubData, DeviceSubData.Builder> implements DeviceSubDataOrBuilder {
        private Internal.ProtobufList subscriptions_ = emptyProtobufList();
        private static final DeviceSubData DEFAULT_INSTANCE = new DeviceSubData();
        public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceSubData.class, DEFAULT_INSTANCE);
        }

        private void addSubscriptions(int index, Subscription subscription) {
            subscription.getClass();
            ensureSubscriptionsIsMutable();
            this.subscriptions_.add(index, subscription);
        }

        public static void doAddAllSubscriptions(DeviceSubData data, Iterable iterable) {
            data.addAllSubscriptions(iterable);
        }

        public static void doAddSubscriptions(DeviceSubData data, int index, Subscription subscription) {
            data.addSubscriptions(index, subscription);
        }

        public static void doAddSubscriptions(DeviceSubData data, Subscription subscription) {
            data.addSubscriptions(subscription);
        }

        public static void doClearSubscriptions(DeviceSubData data) {
            data.clearSubscriptions();
        }

        private void ensureSubscriptionsIsMutable() {
            Internal.ProtobufList protobufList = this.subscriptions_;
            if (!protobufList.isModifiable()) {
                this.subscriptions_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static void doRemoveSubscriptions(DeviceSubData data, int index) {
            data.removeSubscriptions(index);
        }

        public static void doSetSubscriptions(DeviceSubData data, int index, Subscription subscription) {
            data.setSubscriptions(index, subscription);
        }

        public static DeviceSubData defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceSubData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSubData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        private void addSubscriptions(Subscription subscription) {
            subscription.getClass();
            ensureSubscriptionsIsMutable();
            this.subscriptions_.add(subscription);
        }

        public static Builder newBuilder(DeviceSubData data) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(data);
        }

        public static DeviceSubData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSubData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceSubData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceSubData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceSubData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSubData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSubData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceSubData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceSubData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceSubData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceSubData() {
        }

        private void addAllSubscriptions(Iterable<? extends Subscription> iterable) {
            ensureSubscriptionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.subscriptions_);
        }

        private void clearSubscriptions() {
            this.subscriptions_ = emptyProtobufList();
        }

        public static DeviceSubData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeSubscriptions(int index) {
            ensureSubscriptionsIsMutable();
            this.subscriptions_.remove(index);
        }

        private void setSubscriptions(int index, Subscription subscription) {
            subscription.getClass();
            ensureSubscriptionsIsMutable();
            this.subscriptions_.set(index, subscription);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"subscriptions_", Subscription.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objArr);
                case 3:
                    return new DeviceSubData();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceSubData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public Subscription getSubscriptions(int index) {
            return (Subscription) this.subscriptions_.get(index);
        }

        @Override
        public int getSubscriptionsCount() {
            return this.subscriptions_.size();
        }

        @Override
        public List<Subscription> getSubscriptionsList() {
            return this.subscriptions_;
        }

        public SubscriptionOrBuilder getSubscriptionsOrBuilder(int index) {
            return (SubscriptionOrBuilder) this.subscriptions_.get(index);
        }

        public List<? extends SubscriptionOrBuilder> getSubscriptionsOrBuilderList() {
            return this.subscriptions_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceSubData, Builder> implements DeviceSubDataOrBuilder {
            private Builder() {
                super(DeviceSubData.defaultInstance());
            }

            public Builder addSubscriptions(int index, Subscription.Builder builder) {
                copyOnWrite();
                DeviceSubData.doAddSubscriptions((DeviceSubData) this.instance, index, (Subscription) builder.build());
                return this;
            }

            public Builder setSubscriptions(int index, Subscription.Builder builder) {
                copyOnWrite();
                DeviceSubData.doSetSubscriptions((DeviceSubData) this.instance, index, (Subscription) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder addSubscriptions(int index, Subscription subscription) {
                copyOnWrite();
                DeviceSubData.doAddSubscriptions((DeviceSubData) this.instance, index, subscription);
                return this;
            }

            public Builder setSubscriptions(int index, Subscription subscription) {
                copyOnWrite();
                DeviceSubData.doSetSubscriptions((DeviceSubData) this.instance, index, subscription);
                return this;
            }

            public Builder addSubscriptions(Subscription.Builder builder) {
                copyOnWrite();
                DeviceSubData.doAddSubscriptions((DeviceSubData) this.instance, (Subscription) builder.build());
                return this;
            }

            public Builder addSubscriptions(Subscription subscription) {
                copyOnWrite();
                DeviceSubData.doAddSubscriptions((DeviceSubData) this.instance, subscription);
                return this;
            }

            public Builder addAllSubscriptions(Iterable<? extends Subscription> iterable) {
                copyOnWrite();
                DeviceSubData.doAddAllSubscriptions((DeviceSubData) this.instance, iterable);
                return this;
            }

            public Builder clearSubscriptions() {
                copyOnWrite();
                DeviceSubData.doClearSubscriptions((DeviceSubData) this.instance);
                return this;
            }

            @Override
            public Subscription getSubscriptions(int index) {
                return ((DeviceSubData) this.instance).getSubscriptions(index);
            }

            @Override
            public int getSubscriptionsCount() {
                return ((DeviceSubData) this.instance).getSubscriptionsCount();
            }

            @Override
            public List<Subscription> getSubscriptionsList() {
                return Collections.unmodifiableList(((DeviceSubData) this.instance).getSubscriptionsList());
            }

            public Builder removeSubscriptions(int index) {
                copyOnWrite();
                DeviceSubData.doRemoveSubscriptions((DeviceSubData) this.instance, index);
                return this;
            }
        }
    }

    public interface DeviceSubDataOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Subscription getSubscriptions(int index);

        int getSubscriptionsCount();

        List<Subscription> getSubscriptionsList();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceSubRes extends GeneratedMessageLite<DeviceSubRes, DeviceSubRes.Builder> implements DeviceSubResOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final DeviceSubRes DEFAULT_INSTANCE = new DeviceSubRes();
        public static final int INFO_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int bitField0_;
        private int code_;
        private DeviceSubData data_;
        private String info_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceSubRes.class, DEFAULT_INSTANCE);
        }

        public static void doClearCode(DeviceSubRes deviceSubRes) {
            deviceSubRes.clearCode();
        }

        public static void doClearData(DeviceSubRes deviceSubRes) {
            deviceSubRes.clearData();
        }

        public static void doClearInfo(DeviceSubRes deviceSubRes) {
            deviceSubRes.clearInfo();
        }

        public static void doMergeData(DeviceSubRes deviceSubRes, DeviceSubData deviceSubData) {
            deviceSubRes.mergeData(deviceSubData);
        }

        public static void doSetCode(DeviceSubRes deviceSubRes, int value) {
            deviceSubRes.setCode(value);
        }

        public static void doSetData(DeviceSubRes deviceSubRes, DeviceSubData deviceSubData) {
            deviceSubRes.setData(deviceSubData);
        }

        public static void doSetInfo(DeviceSubRes deviceSubRes, String str) {
            deviceSubRes.setInfo(str);
        }

        public static void doSetInfoBytes(DeviceSubRes deviceSubRes, ByteString byteString) {
            deviceSubRes.setInfoBytes(byteString);
        }

        public static DeviceSubRes defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceSubRes parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSubRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(DeviceSubRes deviceSubRes) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(deviceSubRes);
        }

        public static DeviceSubRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSubRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceSubRes parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceSubRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceSubRes parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSubRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSubRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceSubRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceSubRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceSubRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceSubRes() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearData() {
            this.data_ = null;
            this.bitField0_ &= -2;
        }

        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        public static DeviceSubRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeData(DeviceSubData deviceSubData) {
            deviceSubData.getClass();
            DeviceSubData deviceSubData2 = this.data_;
            if (deviceSubData2 == null || deviceSubData2 == DeviceSubData.getDefaultInstance()) {
                this.data_ = deviceSubData;
            } else {
                this.data_ = (DeviceSubData) ((DeviceSubData.Builder) DeviceSubData.newBuilder(this.data_).mergeFrom((GeneratedMessageLite) deviceSubData)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void setData(DeviceSubData deviceSubData) {
            deviceSubData.getClass();
            this.data_ = deviceSubData;
            this.bitField0_ |= 1;
        }

        private void setInfo(String str) {
            str.getClass();
            this.info_ = str;
        }

        private void setInfoBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.info_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "code_", "info_", "data_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u1009\0", objArr);
                case 3:
                    return new DeviceSubRes();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceSubRes.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public DeviceSubData getData() {
            DeviceSubData deviceSubData = this.data_;
            return deviceSubData == null ? DeviceSubData.getDefaultInstance() : deviceSubData;
        }

        @Override
        public String getInfo() {
            return this.info_;
        }

        @Override
        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(this.info_);
        }

        @Override
        public boolean hasData() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceSubRes, Builder> implements DeviceSubResOrBuilder {
            private Builder() {
                super(DeviceSubRes.defaultInstance());
            }

            public Builder setData(DeviceSubData.Builder builder) {
                copyOnWrite();
                DeviceSubRes.doSetData((DeviceSubRes) this.instance, (DeviceSubData) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setData(DeviceSubData deviceSubData) {
                copyOnWrite();
                DeviceSubRes.doSetData((DeviceSubRes) this.instance, deviceSubData);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                DeviceSubRes.doClearCode((DeviceSubRes) this.instance);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                DeviceSubRes.doClearData((DeviceSubRes) this.instance);
                return this;
            }

            public Builder clearInfo() {
                copyOnWrite();
                DeviceSubRes.doClearInfo((DeviceSubRes) this.instance);
                return this;
            }

            @Override
            public int getCode() {
                return ((DeviceSubRes) this.instance).getCode();
            }

            @Override
            public DeviceSubData getData() {
                return ((DeviceSubRes) this.instance).getData();
            }

            @Override
            public String getInfo() {
                return ((DeviceSubRes) this.instance).getInfo();
            }

            @Override
            public ByteString getInfoBytes() {
                return ((DeviceSubRes) this.instance).getInfoBytes();
            }

            @Override
            public boolean hasData() {
                return ((DeviceSubRes) this.instance).hasData();
            }

            public Builder mergeData(DeviceSubData deviceSubData) {
                copyOnWrite();
                DeviceSubRes.doMergeData((DeviceSubRes) this.instance, deviceSubData);
                return this;
            }

            public Builder setCode(int value) {
                copyOnWrite();
                DeviceSubRes.doSetCode((DeviceSubRes) this.instance, value);
                return this;
            }

            public Builder setInfo(String str) {
                copyOnWrite();
                DeviceSubRes.doSetInfo((DeviceSubRes) this.instance, str);
                return this;
            }

            public Builder setInfoBytes(ByteString byteString) {
                copyOnWrite();
                DeviceSubRes.doSetInfoBytes((DeviceSubRes) this.instance, byteString);
                return this;
            }
        }
    }

    public interface DeviceSubResOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        DeviceSubData getData();

        @Override
        MessageLite getDefaultInstanceForType();

        String getInfo();

        ByteString getInfoBytes();

        boolean hasData();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceSubReq extends GeneratedMessageLite<DeviceSubReq, DeviceSubReq.Builder> implements DeviceSubReqOrBuilder {
        public static final int APPUUID_FIELD_NUMBER = 3;
        public static final int CHANNELID_FIELD_NUMBER = 1;
        public static final int DEVICEID_FIELD_NUMBER = 2;
        private static final DeviceSubReq DEFAULT_INSTANCE = new DeviceSubReq();
        private static volatile Parser PARSER;
        private String channelId_ = "";
        private String deviceId_ = "";
        private String appUuid_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceSubReq.class, DEFAULT_INSTANCE);
        }

        public static void doClearAppUuid(DeviceSubReq deviceSubReq) {
            deviceSubReq.clearAppUuid();
        }

        public static void doClearChannelId(DeviceSubReq deviceSubReq) {
            deviceSubReq.clearChannelId();
        }

        public static void doClearDeviceId(DeviceSubReq deviceSubReq) {
            deviceSubReq.clearDeviceId();
        }

        public static void doSetAppUuid(DeviceSubReq deviceSubReq, String str) {
            deviceSubReq.setAppUuid(str);
        }

        public static void doSetAppUuidBytes(DeviceSubReq deviceSubReq, ByteString byteString) {
            deviceSubReq.setAppUuidBytes(byteString);
        }

        public static void doSetChannelId(DeviceSubReq deviceSubReq, String str) {
            deviceSubReq.setChannelId(str);
        }

        public static void doSetChannelIdBytes(DeviceSubReq deviceSubReq, ByteString byteString) {
            deviceSubReq.setChannelIdBytes(byteString);
        }

        public static void doSetDeviceId(DeviceSubReq deviceSubReq, String str) {
            deviceSubReq.setDeviceId(str);
        }

        public static void doSetDeviceIdBytes(DeviceSubReq deviceSubReq, ByteString byteString) {
            deviceSubReq.setDeviceIdBytes(byteString);
        }

        public static DeviceSubReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceSubReq parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSubReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(DeviceSubReq deviceSubReq) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(deviceSubReq);
        }

        public static DeviceSubReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSubReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceSubReq parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceSubReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceSubReq parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSubReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSubReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceSubReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceSubReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceSubReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSubReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceSubReq() {
        }

        private void clearAppUuid() {
            this.appUuid_ = getDefaultInstance().getAppUuid();
        }

        private void clearChannelId() {
            this.channelId_ = getDefaultInstance().getChannelId();
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public static DeviceSubReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppUuid(String str) {
            str.getClass();
            this.appUuid_ = str;
        }

        private void setAppUuidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.appUuid_ = byteString.toStringUtf8();
        }

        private void setChannelId(String str) {
            str.getClass();
            this.channelId_ = str;
        }

        private void setChannelIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.channelId_ = byteString.toStringUtf8();
        }

        private void setDeviceId(String str) {
            str.getClass();
            this.deviceId_ = str;
        }

        private void setDeviceIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceId_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"channelId_", "deviceId_", "appUuid_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objArr);
                case 3:
                    return new DeviceSubReq();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceSubReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAppUuid() {
            return this.appUuid_;
        }

        @Override
        public ByteString getAppUuidBytes() {
            return ByteString.copyFromUtf8(this.appUuid_);
        }

        @Override
        public String getChannelId() {
            return this.channelId_;
        }

        @Override
        public ByteString getChannelIdBytes() {
            return ByteString.copyFromUtf8(this.channelId_);
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceSubReq, Builder> implements DeviceSubReqOrBuilder {
            private Builder() {
                super(DeviceSubReq.defaultInstance());
            }

            public Builder(int i) {
                this();
            }

            public Builder clearAppUuid() {
                copyOnWrite();
                DeviceSubReq.doClearAppUuid((DeviceSubReq) this.instance);
                return this;
            }

            public Builder clearChannelId() {
                copyOnWrite();
                DeviceSubReq.doClearChannelId((DeviceSubReq) this.instance);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                DeviceSubReq.doClearDeviceId((DeviceSubReq) this.instance);
                return this;
            }

            @Override
            public String getAppUuid() {
                return ((DeviceSubReq) this.instance).getAppUuid();
            }

            @Override
            public ByteString getAppUuidBytes() {
                return ((DeviceSubReq) this.instance).getAppUuidBytes();
            }

            @Override
            public String getChannelId() {
                return ((DeviceSubReq) this.instance).getChannelId();
            }

            @Override
            public ByteString getChannelIdBytes() {
                return ((DeviceSubReq) this.instance).getChannelIdBytes();
            }

            @Override
            public String getDeviceId() {
                return ((DeviceSubReq) this.instance).getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return ((DeviceSubReq) this.instance).getDeviceIdBytes();
            }

            public Builder setAppUuid(String str) {
                copyOnWrite();
                DeviceSubReq.doSetAppUuid((DeviceSubReq) this.instance, str);
                return this;
            }

            public Builder setAppUuidBytes(ByteString byteString) {
                copyOnWrite();
                DeviceSubReq.doSetAppUuidBytes((DeviceSubReq) this.instance, byteString);
                return this;
            }

            public Builder setChannelId(String str) {
                copyOnWrite();
                DeviceSubReq.doSetChannelId((DeviceSubReq) this.instance, str);
                return this;
            }

            public Builder setChannelIdBytes(ByteString byteString) {
                copyOnWrite();
                DeviceSubReq.doSetChannelIdBytes((DeviceSubReq) this.instance, byteString);
                return this;
            }

            public Builder setDeviceId(String str) {
                copyOnWrite();
                DeviceSubReq.doSetDeviceId((DeviceSubReq) this.instance, str);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString byteString) {
                copyOnWrite();
                DeviceSubReq.doSetDeviceIdBytes((DeviceSubReq) this.instance, byteString);
                return this;
            }
        }
    }

    public interface DeviceSubReqOrBuilder extends MessageLiteOrBuilder {
        String getAppUuid();

        ByteString getAppUuidBytes();

        String getChannelId();

        ByteString getChannelIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        @Override
        boolean isInitialized();
    }

    public static final class Subscription extends GeneratedMessageLite<Subscription, Subscription.Builder> implements SubscriptionOrBuilder {
        private static final Subscription DEFAULT_INSTANCE = new Subscription();
        public static final int EXPIRE_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        public static final int PAYMARK_FIELD_NUMBER = 5;
        public static final int REMAINING_FIELD_NUMBER = 3;
        public static final int SOURCE_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        private long expire_;
        private int remaining_;
        private int source_;
        private int type_;
        private String payMark_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Subscription.class, DEFAULT_INSTANCE);
        }

        public static void doClearExpire(Subscription subscription) {
            subscription.clearExpire();
        }

        public static void doClearPayMark(Subscription subscription) {
            subscription.clearPayMark();
        }

        public static void doClearRemaining(Subscription subscription) {
            subscription.clearRemaining();
        }

        public static void doClearSource(Subscription subscription) {
            subscription.clearSource();
        }

        public static void doClearType(Subscription subscription) {
            subscription.clearType();
        }

        public static void doSetExpire(Subscription subscription, long value) {
            subscription.setExpire(value);
        }

        public static void doSetPayMark(Subscription subscription, String str) {
            subscription.setPayMark(str);
        }

        public static void doSetPayMarkBytes(Subscription subscription, ByteString byteString) {
            subscription.setPayMarkBytes(byteString);
        }

        public static void doSetRemaining(int value, Subscription subscription) {
            subscription.setRemaining(value);
        }

        public static void doSetSource(int value, Subscription subscription) {
            subscription.setSource(value);
        }

        public static void doSetType(int value, Subscription subscription) {
            subscription.setType(value);
        }

        public static Subscription defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Subscription parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Subscription parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(Subscription subscription) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(subscription);
        }

        public static Subscription parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Subscription parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Subscription parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Subscription parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Subscription parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Subscription parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Subscription parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Subscription parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Subscription parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Subscription parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private Subscription() {
        }

        private void clearExpire() {
            this.expire_ = 0;
        }

        private void clearPayMark() {
            this.payMark_ = getDefaultInstance().getPayMark();
        }

        private void clearRemaining() {
            this.remaining_ = 0;
        }

        private void clearSource() {
            this.source_ = 0;
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static Subscription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setExpire(long value) {
            this.expire_ = value;
        }

        private void setPayMark(String str) {
            str.getClass();
            this.payMark_ = str;
        }

        private void setPayMarkBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.payMark_ = byteString.toStringUtf8();
        }

        private void setRemaining(int value) {
            this.remaining_ = value;
        }

        private void setSource(int value) {
            this.source_ = value;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"source_", "type_", "remaining_", "expire_", "payMark_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0002\u0005\u0208", objArr);
                case 3:
                    return new Subscription();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Subscription.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getExpire() {
            return this.expire_;
        }

        @Override
        public String getPayMark() {
            return this.payMark_;
        }

        @Override
        public ByteString getPayMarkBytes() {
            return ByteString.copyFromUtf8(this.payMark_);
        }

        @Override
        public int getRemaining() {
            return this.remaining_;
        }

        @Override
        public int getSource() {
            return this.source_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Subscription, Builder> implements SubscriptionOrBuilder {
            private Builder() {
                super(Subscription.defaultInstance());
            }

            public Builder(int i) {
                this();
            }

            public Builder clearExpire() {
                copyOnWrite();
                Subscription.doClearExpire((Subscription) this.instance);
                return this;
            }

            public Builder clearPayMark() {
                copyOnWrite();
                Subscription.doClearPayMark((Subscription) this.instance);
                return this;
            }

            public Builder clearRemaining() {
                copyOnWrite();
                Subscription.doClearRemaining((Subscription) this.instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                Subscription.doClearSource((Subscription) this.instance);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                Subscription.doClearType((Subscription) this.instance);
                return this;
            }

            @Override
            public long getExpire() {
                return ((Subscription) this.instance).getExpire();
            }

            @Override
            public String getPayMark() {
                return ((Subscription) this.instance).getPayMark();
            }

            @Override
            public ByteString getPayMarkBytes() {
                return ((Subscription) this.instance).getPayMarkBytes();
            }

            @Override
            public int getRemaining() {
                return ((Subscription) this.instance).getRemaining();
            }

            @Override
            public int getSource() {
                return ((Subscription) this.instance).getSource();
            }

            @Override
            public int getType() {
                return ((Subscription) this.instance).getType();
            }

            public Builder setExpire(long value) {
                copyOnWrite();
                Subscription.doSetExpire((Subscription) this.instance, value);
                return this;
            }

            public Builder setPayMark(String str) {
                copyOnWrite();
                Subscription.doSetPayMark((Subscription) this.instance, str);
                return this;
            }

            public Builder setPayMarkBytes(ByteString byteString) {
                copyOnWrite();
                Subscription.doSetPayMarkBytes((Subscription) this.instance, byteString);
                return this;
            }

            public Builder setRemaining(int value) {
                copyOnWrite();
                Subscription.doSetRemaining(value, (Subscription) this.instance);
                return this;
            }

            public Builder setSource(int value) {
                copyOnWrite();
                Subscription.doSetSource(value, (Subscription) this.instance);
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                Subscription.doSetType(value, (Subscription) this.instance);
                return this;
            }
        }
    }

    public interface SubscriptionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getExpire();

        String getPayMark();

        ByteString getPayMarkBytes();

        int getRemaining();

        int getSource();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceSession extends GeneratedMessageLite<DeviceSession, DeviceSession.Builder> implements DeviceSessionOrBuilder {
        private static final DeviceSession DEFAULT_INSTANCE = new DeviceSession();
        public static final int DEVICEID_FIELD_NUMBER = 1;
        public static final int DEVICENAME_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private String deviceId_ = "";
        private String deviceName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceSession.class, DEFAULT_INSTANCE);
        }

        public static void doClearDeviceId(DeviceSession deviceSession) {
            deviceSession.clearDeviceId();
        }

        public static void doClearDeviceName(DeviceSession deviceSession) {
            deviceSession.clearDeviceName();
        }

        public static void doSetDeviceId(DeviceSession deviceSession, String str) {
            deviceSession.setDeviceId(str);
        }

        public static void doSetDeviceIdBytes(DeviceSession deviceSession, ByteString byteString) {
            deviceSession.setDeviceIdBytes(byteString);
        }

        public static void doSetDeviceName(DeviceSession deviceSession, String str) {
            deviceSession.setDeviceName(str);
        }

        public static void doSetDeviceNameBytes(DeviceSession deviceSession, ByteString byteString) {
            deviceSession.setDeviceNameBytes(byteString);
        }

        public static DeviceSession defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceSession parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSession parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(DeviceSession deviceSession) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(deviceSession);
        }

        public static DeviceSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSession parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceSession parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceSession parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceSession parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceSession parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceSession parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceSession() {
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        public static DeviceSession getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDeviceId(String str) {
            str.getClass();
            this.deviceId_ = str;
        }

        private void setDeviceIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceId_ = byteString.toStringUtf8();
        }

        private void setDeviceName(String str) {
            str.getClass();
            this.deviceName_ = str;
        }

        private void setDeviceNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceName_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"deviceId_", "deviceName_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objArr);
                case 3:
                    return new DeviceSession();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceSession.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        @Override
        public String getDeviceName() {
            return this.deviceName_;
        }

        @Override
        public ByteString getDeviceNameBytes() {
            return ByteString.copyFromUtf8(this.deviceName_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceSession, Builder> implements DeviceSessionOrBuilder {
            private Builder() {
                super(DeviceSession.defaultInstance());
            }

            public Builder(int i) {
                this();
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                DeviceSession.doClearDeviceId((DeviceSession) this.instance);
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                DeviceSession.doClearDeviceName((DeviceSession) this.instance);
                return this;
            }

            @Override
            public String getDeviceId() {
                return ((DeviceSession) this.instance).getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return ((DeviceSession) this.instance).getDeviceIdBytes();
            }

            @Override
            public String getDeviceName() {
                return ((DeviceSession) this.instance).getDeviceName();
            }

            @Override
            public ByteString getDeviceNameBytes() {
                return ((DeviceSession) this.instance).getDeviceNameBytes();
            }

            public Builder setDeviceId(String str) {
                copyOnWrite();
                DeviceSession.doSetDeviceId((DeviceSession) this.instance, str);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString byteString) {
                copyOnWrite();
                DeviceSession.doSetDeviceIdBytes((DeviceSession) this.instance, byteString);
                return this;
            }

            public Builder setDeviceName(String str) {
                copyOnWrite();
                DeviceSession.doSetDeviceName((DeviceSession) this.instance, str);
                return this;
            }

            public Builder setDeviceNameBytes(ByteString byteString) {
                copyOnWrite();
                DeviceSession.doSetDeviceNameBytes((DeviceSession) this.instance, byteString);
                return this;
            }
        }
    }

    public interface DeviceSessionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getDeviceName();

        ByteString getDeviceNameBytes();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceInitData extends GeneratedMessageLite<DeviceInitData, DeviceInitData.Builder> implements DeviceInitDataOrBuilder {
        public static final int DEVICESESSION_FIELD_NUMBER = 1;
        private static final DeviceInitData DEFAULT_INSTANCE = new DeviceInitData();
        private static volatile Parser PARSER;
        public static final int SUBSCRIPTIONS_FIELD_NUMBER = 2;
        private int bitField0_;
        private DeviceSession deviceSession_;
        private Internal.ProtobufList subscriptions_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceInitData.class, DEFAULT_INSTANCE);
        }

        private void addSubscriptions(int index, Subscription subscription) {
            subscription.getClass();
            ensureSubscriptionsIsMutable();
            this.subscriptions_.add(index, subscription);
        }

        public static void doAddAllSubscriptions(DeviceInitData data, Iterable iterable) {
            data.addAllSubscriptions(iterable);
        }

        public static void doAddSubscriptions(DeviceInitData data, int index, Subscription subscription) {
            data.addSubscriptions(index, subscription);
        }

        public static void doAddSubscriptions(DeviceInitData data, Subscription subscription) {
            data.addSubscriptions(subscription);
        }

        public static void doClearDeviceSession(DeviceInitData data) {
            data.clearDeviceSession();
        }

        private void ensureSubscriptionsIsMutable() {
            Internal.ProtobufList protobufList = this.subscriptions_;
            if (!protobufList.isModifiable()) {
                this.subscriptions_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static void doClearSubscriptions(DeviceInitData data) {
            data.clearSubscriptions();
        }

        public static void doMergeDeviceSession(DeviceInitData data, DeviceSession deviceSession) {
            data.mergeDeviceSession(deviceSession);
        }

        public static void doRemoveSubscriptions(DeviceInitData data, int index) {
            data.removeSubscriptions(index);
        }

        public static void doSetDeviceSession(DeviceInitData data, DeviceSession deviceSession) {
            data.setDeviceSession(deviceSession);
        }

        public static void doSetSubscriptions(DeviceInitData data, int index, Subscription subscription) {
            data.setSubscriptions(index, subscription);
        }

        public static DeviceInitData defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceInitData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInitData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        private void addSubscriptions(Subscription subscription) {
            subscription.getClass();
            ensureSubscriptionsIsMutable();
            this.subscriptions_.add(subscription);
        }

        public static Builder newBuilder(DeviceInitData data) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(data);
        }

        public static DeviceInitData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceInitData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceInitData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceInitData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceInitData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInitData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceInitData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceInitData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceInitData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceInitData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceInitData() {
        }

        private void addAllSubscriptions(Iterable<? extends Subscription> iterable) {
            ensureSubscriptionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.subscriptions_);
        }

        private void clearDeviceSession() {
            this.deviceSession_ = null;
            this.bitField0_ &= -2;
        }

        private void clearSubscriptions() {
            this.subscriptions_ = emptyProtobufList();
        }

        public static DeviceInitData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDeviceSession(DeviceSession deviceSession) {
            deviceSession.getClass();
            DeviceSession deviceSession2 = this.deviceSession_;
            if (deviceSession2 == null || deviceSession2 == DeviceSession.getDefaultInstance()) {
                this.deviceSession_ = deviceSession;
            } else {
                this.deviceSession_ = (DeviceSession) ((DeviceSession.Builder) DeviceSession.newBuilder(this.deviceSession_).mergeFrom((GeneratedMessageLite) deviceSession)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeSubscriptions(int index) {
            ensureSubscriptionsIsMutable();
            this.subscriptions_.remove(index);
        }

        private void setDeviceSession(DeviceSession deviceSession) {
            deviceSession.getClass();
            this.deviceSession_ = deviceSession;
            this.bitField0_ |= 1;
        }

        private void setSubscriptions(int index, Subscription subscription) {
            subscription.getClass();
            ensureSubscriptionsIsMutable();
            this.subscriptions_.set(index, subscription);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "deviceSession_", "subscriptions_", Subscription.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1009\0\u0002\u001b", objArr);
                case 3:
                    return new DeviceInitData();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInitData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public DeviceSession getDeviceSession() {
            DeviceSession deviceSession = this.deviceSession_;
            return deviceSession == null ? DeviceSession.getDefaultInstance() : deviceSession;
        }

        @Override
        public Subscription getSubscriptions(int index) {
            return (Subscription) this.subscriptions_.get(index);
        }

        @Override
        public int getSubscriptionsCount() {
            return this.subscriptions_.size();
        }

        @Override
        public List<Subscription> getSubscriptionsList() {
            return this.subscriptions_;
        }

        public SubscriptionOrBuilder getSubscriptionsOrBuilder(int index) {
            return (SubscriptionOrBuilder) this.subscriptions_.get(index);
        }

        public List<? extends SubscriptionOrBuilder> getSubscriptionsOrBuilderList() {
            return this.subscriptions_;
        }

        @Override
        public boolean hasDeviceSession() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInitData, Builder> implements DeviceInitDataOrBuilder {
            private Builder() {
                super(DeviceInitData.defaultInstance());
            }

            public Builder addSubscriptions(int index, Subscription.Builder builder) {
                copyOnWrite();
                DeviceInitData.doAddSubscriptions((DeviceInitData) this.instance, index, (Subscription) builder.build());
                return this;
            }

            public Builder setDeviceSession(DeviceSession.Builder builder) {
                copyOnWrite();
                DeviceInitData.doSetDeviceSession((DeviceInitData) this.instance, (DeviceSession) builder.build());
                return this;
            }

            public Builder setSubscriptions(int index, Subscription.Builder builder) {
                copyOnWrite();
                DeviceInitData.doSetSubscriptions((DeviceInitData) this.instance, index, (Subscription) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder addSubscriptions(int index, Subscription subscription) {
                copyOnWrite();
                DeviceInitData.doAddSubscriptions((DeviceInitData) this.instance, index, subscription);
                return this;
            }

            public Builder setDeviceSession(DeviceSession deviceSession) {
                copyOnWrite();
                DeviceInitData.doSetDeviceSession((DeviceInitData) this.instance, deviceSession);
                return this;
            }

            public Builder setSubscriptions(int index, Subscription subscription) {
                copyOnWrite();
                DeviceInitData.doSetSubscriptions((DeviceInitData) this.instance, index, subscription);
                return this;
            }

            public Builder addSubscriptions(Subscription.Builder builder) {
                copyOnWrite();
                DeviceInitData.doAddSubscriptions((DeviceInitData) this.instance, (Subscription) builder.build());
                return this;
            }

            public Builder addSubscriptions(Subscription subscription) {
                copyOnWrite();
                DeviceInitData.doAddSubscriptions((DeviceInitData) this.instance, subscription);
                return this;
            }

            public Builder addAllSubscriptions(Iterable<? extends Subscription> iterable) {
                copyOnWrite();
                DeviceInitData.doAddAllSubscriptions((DeviceInitData) this.instance, iterable);
                return this;
            }

            public Builder clearDeviceSession() {
                copyOnWrite();
                DeviceInitData.doClearDeviceSession((DeviceInitData) this.instance);
                return this;
            }

            public Builder clearSubscriptions() {
                copyOnWrite();
                DeviceInitData.doClearSubscriptions((DeviceInitData) this.instance);
                return this;
            }

            @Override
            public DeviceSession getDeviceSession() {
                return ((DeviceInitData) this.instance).getDeviceSession();
            }

            @Override
            public Subscription getSubscriptions(int index) {
                return ((DeviceInitData) this.instance).getSubscriptions(index);
            }

            @Override
            public int getSubscriptionsCount() {
                return ((DeviceInitData) this.instance).getSubscriptionsCount();
            }

            @Override
            public List<Subscription> getSubscriptionsList() {
                return Collections.unmodifiableList(((DeviceInitData) this.instance).getSubscriptionsList());
            }

            @Override
            public boolean hasDeviceSession() {
                return ((DeviceInitData) this.instance).hasDeviceSession();
            }

            public Builder mergeDeviceSession(DeviceSession deviceSession) {
                copyOnWrite();
                DeviceInitData.doMergeDeviceSession((DeviceInitData) this.instance, deviceSession);
                return this;
            }

            public Builder removeSubscriptions(int index) {
                copyOnWrite();
                DeviceInitData.doRemoveSubscriptions((DeviceInitData) this.instance, index);
                return this;
            }
        }
    }

    public interface DeviceInitDataOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        DeviceSession getDeviceSession();

        Subscription getSubscriptions(int index);

        int getSubscriptionsCount();

        List<Subscription> getSubscriptionsList();

        boolean hasDeviceSession();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceInitRes extends GeneratedMessageLite<DeviceInitRes, DeviceInitRes.Builder> implements DeviceInitResOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final DeviceInitRes DEFAULT_INSTANCE = new DeviceInitRes();
        public static final int INFO_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int bitField0_;
        private int code_;
        private DeviceInitData data_;
        private String info_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceInitRes.class, DEFAULT_INSTANCE);
        }

        public static void doClearCode(DeviceInitRes deviceInitRes) {
            deviceInitRes.clearCode();
        }

        public static void doClearData(DeviceInitRes deviceInitRes) {
            deviceInitRes.clearData();
        }

        public static void doClearInfo(DeviceInitRes deviceInitRes) {
            deviceInitRes.clearInfo();
        }

        public static void doMergeData(DeviceInitRes deviceInitRes, DeviceInitData deviceInitData) {
            deviceInitRes.mergeData(deviceInitData);
        }

        public static void doSetCode(DeviceInitRes deviceInitRes, int value) {
            deviceInitRes.setCode(value);
        }

        public static void doSetData(DeviceInitRes deviceInitRes, DeviceInitData deviceInitData) {
            deviceInitRes.setData(deviceInitData);
        }

        public static void doSetInfo(DeviceInitRes deviceInitRes, String str) {
            deviceInitRes.setInfo(str);
        }

        public static void doSetInfoBytes(DeviceInitRes deviceInitRes, ByteString byteString) {
            deviceInitRes.setInfoBytes(byteString);
        }

        public static DeviceInitRes defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceInitRes parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInitRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(DeviceInitRes deviceInitRes) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(deviceInitRes);
        }

        public static DeviceInitRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceInitRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceInitRes parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceInitRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceInitRes parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInitRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceInitRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceInitRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceInitRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceInitRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceInitRes() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearData() {
            this.data_ = null;
            this.bitField0_ &= -2;
        }

        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        public static DeviceInitRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeData(DeviceInitData deviceInitData) {
            deviceInitData.getClass();
            DeviceInitData deviceInitData2 = this.data_;
            if (deviceInitData2 == null || deviceInitData2 == DeviceInitData.getDefaultInstance()) {
                this.data_ = deviceInitData;
            } else {
                this.data_ = (DeviceInitData) ((DeviceInitData.Builder) DeviceInitData.newBuilder(this.data_).mergeFrom((GeneratedMessageLite) deviceInitData)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void setData(DeviceInitData deviceInitData) {
            deviceInitData.getClass();
            this.data_ = deviceInitData;
            this.bitField0_ |= 1;
        }

        private void setInfo(String str) {
            str.getClass();
            this.info_ = str;
        }

        private void setInfoBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.info_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "code_", "info_", "data_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u1009\0", objArr);
                case 3:
                    return new DeviceInitRes();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInitRes.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public DeviceInitData getData() {
            DeviceInitData deviceInitData = this.data_;
            return deviceInitData == null ? DeviceInitData.getDefaultInstance() : deviceInitData;
        }

        @Override
        public String getInfo() {
            return this.info_;
        }

        @Override
        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(this.info_);
        }

        @Override
        public boolean hasData() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInitRes, Builder> implements DeviceInitResOrBuilder {
            private Builder() {
                super(DeviceInitRes.defaultInstance());
            }

            public Builder setData(DeviceInitData.Builder builder) {
                copyOnWrite();
                DeviceInitRes.doSetData((DeviceInitRes) this.instance, (DeviceInitData) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setData(DeviceInitData deviceInitData) {
                copyOnWrite();
                DeviceInitRes.doSetData((DeviceInitRes) this.instance, deviceInitData);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                DeviceInitRes.doClearCode((DeviceInitRes) this.instance);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                DeviceInitRes.doClearData((DeviceInitRes) this.instance);
                return this;
            }

            public Builder clearInfo() {
                copyOnWrite();
                DeviceInitRes.doClearInfo((DeviceInitRes) this.instance);
                return this;
            }

            @Override
            public int getCode() {
                return ((DeviceInitRes) this.instance).getCode();
            }

            @Override
            public DeviceInitData getData() {
                return ((DeviceInitRes) this.instance).getData();
            }

            @Override
            public String getInfo() {
                return ((DeviceInitRes) this.instance).getInfo();
            }

            @Override
            public ByteString getInfoBytes() {
                return ((DeviceInitRes) this.instance).getInfoBytes();
            }

            @Override
            public boolean hasData() {
                return ((DeviceInitRes) this.instance).hasData();
            }

            public Builder mergeData(DeviceInitData deviceInitData) {
                copyOnWrite();
                DeviceInitRes.doMergeData((DeviceInitRes) this.instance, deviceInitData);
                return this;
            }

            public Builder setCode(int value) {
                copyOnWrite();
                DeviceInitRes.doSetCode((DeviceInitRes) this.instance, value);
                return this;
            }

            public Builder setInfo(String str) {
                copyOnWrite();
                DeviceInitRes.doSetInfo((DeviceInitRes) this.instance, str);
                return this;
            }

            public Builder setInfoBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInitRes.doSetInfoBytes((DeviceInitRes) this.instance, byteString);
                return this;
            }
        }
    }

    public interface DeviceInitResOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        DeviceInitData getData();

        @Override
        MessageLite getDefaultInstanceForType();

        String getInfo();

        ByteString getInfoBytes();

        boolean hasData();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceConfig extends GeneratedMessageLite<DeviceConfig, DeviceConfig.Builder> implements DeviceConfigOrBuilder {
        private static final DeviceConfig DEFAULT_INSTANCE = new DeviceConfig();
        public static final int DEVICENAME_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int RESOLUTION_FIELD_NUMBER = 2;
        public static final int SUPPORTEDLANGUAGE_FIELD_NUMBER = 4;
        public static final int SYSTEMLANGUAGE_FIELD_NUMBER = 3;
        private String deviceName_ = "";
        private String resolution_ = "";
        private String systemLanguage_ = "";
        private String supportedLanguage_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceConfig.class, DEFAULT_INSTANCE);
        }

        public static void doClearDeviceName(DeviceConfig deviceConfig) {
            deviceConfig.clearDeviceName();
        }

        public static void doClearResolution(DeviceConfig deviceConfig) {
            deviceConfig.clearResolution();
        }

        public static void doClearSupportedLanguage(DeviceConfig deviceConfig) {
            deviceConfig.clearSupportedLanguage();
        }

        public static void doClearSystemLanguage(DeviceConfig deviceConfig) {
            deviceConfig.clearSystemLanguage();
        }

        public static void doSetDeviceName(DeviceConfig deviceConfig, String str) {
            deviceConfig.setDeviceName(str);
        }

        public static void doSetDeviceNameBytes(DeviceConfig deviceConfig, ByteString byteString) {
            deviceConfig.setDeviceNameBytes(byteString);
        }

        public static void doSetResolution(DeviceConfig deviceConfig, String str) {
            deviceConfig.setResolution(str);
        }

        public static void doSetResolutionBytes(DeviceConfig deviceConfig, ByteString byteString) {
            deviceConfig.setResolutionBytes(byteString);
        }

        public static void doSetSupportedLanguage(DeviceConfig deviceConfig, String str) {
            deviceConfig.setSupportedLanguage(str);
        }

        public static void doSetSupportedLanguageBytes(DeviceConfig deviceConfig, ByteString byteString) {
            deviceConfig.setSupportedLanguageBytes(byteString);
        }

        public static void doSetSystemLanguage(DeviceConfig deviceConfig, String str) {
            deviceConfig.setSystemLanguage(str);
        }

        public static void doSetSystemLanguageBytes(DeviceConfig deviceConfig, ByteString byteString) {
            deviceConfig.setSystemLanguageBytes(byteString);
        }

        public static DeviceConfig defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(DeviceConfig deviceConfig) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(deviceConfig);
        }

        public static DeviceConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceConfig() {
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        private void clearResolution() {
            this.resolution_ = getDefaultInstance().getResolution();
        }

        private void clearSupportedLanguage() {
            this.supportedLanguage_ = getDefaultInstance().getSupportedLanguage();
        }

        private void clearSystemLanguage() {
            this.systemLanguage_ = getDefaultInstance().getSystemLanguage();
        }

        public static DeviceConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDeviceName(String str) {
            str.getClass();
            this.deviceName_ = str;
        }

        private void setDeviceNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceName_ = byteString.toStringUtf8();
        }

        private void setResolution(String str) {
            str.getClass();
            this.resolution_ = str;
        }

        private void setResolutionBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.resolution_ = byteString.toStringUtf8();
        }

        private void setSupportedLanguage(String str) {
            str.getClass();
            this.supportedLanguage_ = str;
        }

        private void setSupportedLanguageBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.supportedLanguage_ = byteString.toStringUtf8();
        }

        private void setSystemLanguage(String str) {
            str.getClass();
            this.systemLanguage_ = str;
        }

        private void setSystemLanguageBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.systemLanguage_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"deviceName_", "resolution_", "systemLanguage_", "supportedLanguage_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objArr);
                case 3:
                    return new DeviceConfig();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getDeviceName() {
            return this.deviceName_;
        }

        @Override
        public ByteString getDeviceNameBytes() {
            return ByteString.copyFromUtf8(this.deviceName_);
        }

        @Override
        public String getResolution() {
            return this.resolution_;
        }

        @Override
        public ByteString getResolutionBytes() {
            return ByteString.copyFromUtf8(this.resolution_);
        }

        @Override
        public String getSupportedLanguage() {
            return this.supportedLanguage_;
        }

        @Override
        public ByteString getSupportedLanguageBytes() {
            return ByteString.copyFromUtf8(this.supportedLanguage_);
        }

        @Override
        public String getSystemLanguage() {
            return this.systemLanguage_;
        }

        @Override
        public ByteString getSystemLanguageBytes() {
            return ByteString.copyFromUtf8(this.systemLanguage_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceConfig, Builder> implements DeviceConfigOrBuilder {
            private Builder() {
                super(DeviceConfig.defaultInstance());
            }

            public Builder(int i) {
                this();
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                DeviceConfig.doClearDeviceName((DeviceConfig) this.instance);
                return this;
            }

            public Builder clearResolution() {
                copyOnWrite();
                DeviceConfig.doClearResolution((DeviceConfig) this.instance);
                return this;
            }

            public Builder clearSupportedLanguage() {
                copyOnWrite();
                DeviceConfig.doClearSupportedLanguage((DeviceConfig) this.instance);
                return this;
            }

            public Builder clearSystemLanguage() {
                copyOnWrite();
                DeviceConfig.doClearSystemLanguage((DeviceConfig) this.instance);
                return this;
            }

            @Override
            public String getDeviceName() {
                return ((DeviceConfig) this.instance).getDeviceName();
            }

            @Override
            public ByteString getDeviceNameBytes() {
                return ((DeviceConfig) this.instance).getDeviceNameBytes();
            }

            @Override
            public String getResolution() {
                return ((DeviceConfig) this.instance).getResolution();
            }

            @Override
            public ByteString getResolutionBytes() {
                return ((DeviceConfig) this.instance).getResolutionBytes();
            }

            @Override
            public String getSupportedLanguage() {
                return ((DeviceConfig) this.instance).getSupportedLanguage();
            }

            @Override
            public ByteString getSupportedLanguageBytes() {
                return ((DeviceConfig) this.instance).getSupportedLanguageBytes();
            }

            @Override
            public String getSystemLanguage() {
                return ((DeviceConfig) this.instance).getSystemLanguage();
            }

            @Override
            public ByteString getSystemLanguageBytes() {
                return ((DeviceConfig) this.instance).getSystemLanguageBytes();
            }

            public Builder setDeviceName(String str) {
                copyOnWrite();
                DeviceConfig.doSetDeviceName((DeviceConfig) this.instance, str);
                return this;
            }

            public Builder setDeviceNameBytes(ByteString byteString) {
                copyOnWrite();
                DeviceConfig.doSetDeviceNameBytes((DeviceConfig) this.instance, byteString);
                return this;
            }

            public Builder setResolution(String str) {
                copyOnWrite();
                DeviceConfig.doSetResolution((DeviceConfig) this.instance, str);
                return this;
            }

            public Builder setResolutionBytes(ByteString byteString) {
                copyOnWrite();
                DeviceConfig.doSetResolutionBytes((DeviceConfig) this.instance, byteString);
                return this;
            }

            public Builder setSupportedLanguage(String str) {
                copyOnWrite();
                DeviceConfig.doSetSupportedLanguage((DeviceConfig) this.instance, str);
                return this;
            }

            public Builder setSupportedLanguageBytes(ByteString byteString) {
                copyOnWrite();
                DeviceConfig.doSetSupportedLanguageBytes((DeviceConfig) this.instance, byteString);
                return this;
            }

            public Builder setSystemLanguage(String str) {
                copyOnWrite();
                DeviceConfig.doSetSystemLanguage((DeviceConfig) this.instance, str);
                return this;
            }

            public Builder setSystemLanguageBytes(ByteString byteString) {
                copyOnWrite();
                DeviceConfig.doSetSystemLanguageBytes((DeviceConfig) this.instance, byteString);
                return this;
            }
        }
    }

    public interface DeviceConfigOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getDeviceName();

        ByteString getDeviceNameBytes();

        String getResolution();

        ByteString getResolutionBytes();

        String getSupportedLanguage();

        ByteString getSupportedLanguageBytes();

        String getSystemLanguage();

        ByteString getSystemLanguageBytes();

        @Override
        boolean isInitialized();
    }

    public static final class App extends GeneratedMessageLite<App, App.Builder> implements AppOrBuilder {
        public static final int APPUUID_FIELD_NUMBER = 2;
        private static final App DEFAULT_INSTANCE = new App();
        public static final int OS_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        public static final int SDKUUID_FIELD_NUMBER = 1;
        public static final int SDKVERSION_FIELD_NUMBER = 3;
        private int os_;
        private String sdkUuid_ = "";
        private String appUuid_ = "";
        private String sdkVersion_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(App.class, DEFAULT_INSTANCE);
        }

        public static void doClearAppUuid(App app) {
            app.clearAppUuid();
        }

        public static void doClearOs(App app) {
            app.clearOs();
        }

        public static void doClearSdkUuid(App app) {
            app.clearSdkUuid();
        }

        public static void doClearSdkVersion(App app) {
            app.clearSdkVersion();
        }

        public static void doSetAppUuid(App app, String str) {
            app.setAppUuid(str);
        }

        public static void doSetAppUuidBytes(App app, ByteString byteString) {
            app.setAppUuidBytes(byteString);
        }

        public static void doSetOs(App app, int value) {
            app.setOs(value);
        }

        public static void doSetSdkUuid(App app, String str) {
            app.setSdkUuid(str);
        }

        public static void doSetSdkUuidBytes(App app, ByteString byteString) {
            app.setSdkUuidBytes(byteString);
        }

        public static void doSetSdkVersion(App app, String str) {
            app.setSdkVersion(str);
        }

        public static void doSetSdkVersionBytes(App app, ByteString byteString) {
            app.setSdkVersionBytes(byteString);
        }

        public static App defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static App parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static App parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(App app) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(app);
        }

        public static App parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static App parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static App parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static App parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static App parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static App parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static App parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static App parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static App parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static App parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (App) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private App() {
        }

        private void clearAppUuid() {
            this.appUuid_ = getDefaultInstance().getAppUuid();
        }

        private void clearOs() {
            this.os_ = 0;
        }

        private void clearSdkUuid() {
            this.sdkUuid_ = getDefaultInstance().getSdkUuid();
        }

        private void clearSdkVersion() {
            this.sdkVersion_ = getDefaultInstance().getSdkVersion();
        }

        public static App getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppUuid(String str) {
            str.getClass();
            this.appUuid_ = str;
        }

        private void setAppUuidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.appUuid_ = byteString.toStringUtf8();
        }

        private void setOs(int value) {
            this.os_ = value;
        }

        private void setSdkUuid(String str) {
            str.getClass();
            this.sdkUuid_ = str;
        }

        private void setSdkUuidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sdkUuid_ = byteString.toStringUtf8();
        }

        private void setSdkVersion(String str) {
            str.getClass();
            this.sdkVersion_ = str;
        }

        private void setSdkVersionBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sdkVersion_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"sdkUuid_", "appUuid_", "sdkVersion_", "os_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004", objArr);
                case 3:
                    return new App();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (App.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAppUuid() {
            return this.appUuid_;
        }

        @Override
        public ByteString getAppUuidBytes() {
            return ByteString.copyFromUtf8(this.appUuid_);
        }

        @Override
        public int getOs() {
            return this.os_;
        }

        @Override
        public String getSdkUuid() {
            return this.sdkUuid_;
        }

        @Override
        public ByteString getSdkUuidBytes() {
            return ByteString.copyFromUtf8(this.sdkUuid_);
        }

        @Override
        public String getSdkVersion() {
            return this.sdkVersion_;
        }

        @Override
        public ByteString getSdkVersionBytes() {
            return ByteString.copyFromUtf8(this.sdkVersion_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<App, Builder> implements AppOrBuilder {
            private Builder() {
                super(App.defaultInstance());
            }

            public Builder(int i) {
                this();
            }

            public Builder clearAppUuid() {
                copyOnWrite();
                App.doClearAppUuid((App) this.instance);
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                App.doClearOs((App) this.instance);
                return this;
            }

            public Builder clearSdkUuid() {
                copyOnWrite();
                App.doClearSdkUuid((App) this.instance);
                return this;
            }

            public Builder clearSdkVersion() {
                copyOnWrite();
                App.doClearSdkVersion((App) this.instance);
                return this;
            }

            @Override
            public String getAppUuid() {
                return ((App) this.instance).getAppUuid();
            }

            @Override
            public ByteString getAppUuidBytes() {
                return ((App) this.instance).getAppUuidBytes();
            }

            @Override
            public int getOs() {
                return ((App) this.instance).getOs();
            }

            @Override
            public String getSdkUuid() {
                return ((App) this.instance).getSdkUuid();
            }

            @Override
            public ByteString getSdkUuidBytes() {
                return ((App) this.instance).getSdkUuidBytes();
            }

            @Override
            public String getSdkVersion() {
                return ((App) this.instance).getSdkVersion();
            }

            @Override
            public ByteString getSdkVersionBytes() {
                return ((App) this.instance).getSdkVersionBytes();
            }

            public Builder setAppUuid(String str) {
                copyOnWrite();
                App.doSetAppUuid((App) this.instance, str);
                return this;
            }

            public Builder setAppUuidBytes(ByteString byteString) {
                copyOnWrite();
                App.doSetAppUuidBytes((App) this.instance, byteString);
                return this;
            }

            public Builder setOs(int value) {
                copyOnWrite();
                App.doSetOs((App) this.instance, value);
                return this;
            }

            public Builder setSdkUuid(String str) {
                copyOnWrite();
                App.doSetSdkUuid((App) this.instance, str);
                return this;
            }

            public Builder setSdkUuidBytes(ByteString byteString) {
                copyOnWrite();
                App.doSetSdkUuidBytes((App) this.instance, byteString);
                return this;
            }

            public Builder setSdkVersion(String str) {
                copyOnWrite();
                App.doSetSdkVersion((App) this.instance, str);
                return this;
            }

            public Builder setSdkVersionBytes(ByteString byteString) {
                copyOnWrite();
                App.doSetSdkVersionBytes((App) this.instance, byteString);
                return this;
            }
        }
    }

    public interface AppOrBuilder extends MessageLiteOrBuilder {
        String getAppUuid();

        ByteString getAppUuidBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        int getOs();

        String getSdkUuid();

        ByteString getSdkUuidBytes();

        String getSdkVersion();

        ByteString getSdkVersionBytes();

        @Override
        boolean isInitialized();
    }

    public static final class InitData extends GeneratedMessageLite<InitData, InitData.Builder> implements InitDataOrBuilder {
        public static final int APP_FIELD_NUMBER = 1;
        public static final int DEVICECONFIG_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private App app_;
        private int bitField0_;
        private DeviceConfig deviceConfig_;
        private static final InitData DEFAULT_INSTANCE = new InitData();

        static {
            GeneratedMessageLite.registerDefaultInstance(InitData.class, DEFAULT_INSTANCE);
        }

        public static void doClearApp(InitData initData) {
            initData.clearApp();
        }

        public static void doClearDeviceConfig(InitData initData) {
            initData.clearDeviceConfig();
        }

        public static void doMergeApp(InitData initData, App app) {
            initData.mergeApp(app);
        }

        public static void doMergeDeviceConfig(InitData initData, DeviceConfig deviceConfig) {
            initData.mergeDeviceConfig(deviceConfig);
        }

        public static void doSetApp(InitData initData, App app) {
            initData.setApp(app);
        }

        public static void doSetDeviceConfig(InitData initData, DeviceConfig deviceConfig) {
            initData.setDeviceConfig(deviceConfig);
        }

        public static InitData defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InitData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InitData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(InitData initData) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(initData);
        }

        public static InitData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InitData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InitData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static InitData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static InitData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InitData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InitData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InitData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static InitData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static InitData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InitData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private InitData() {
        }

        private void clearApp() {
            this.app_ = null;
            this.bitField0_ &= -2;
        }

        private void clearDeviceConfig() {
            this.deviceConfig_ = null;
            this.bitField0_ &= -3;
        }

        public static InitData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeApp(App app) {
            app.getClass();
            App app2 = this.app_;
            if (app2 == null || app2 == App.getDefaultInstance()) {
                this.app_ = app;
            } else {
                this.app_ = (App) ((App.Builder) App.newBuilder(this.app_).mergeFrom((GeneratedMessageLite) app)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeDeviceConfig(DeviceConfig deviceConfig) {
            deviceConfig.getClass();
            DeviceConfig deviceConfig2 = this.deviceConfig_;
            if (deviceConfig2 == null || deviceConfig2 == DeviceConfig.getDefaultInstance()) {
                this.deviceConfig_ = deviceConfig;
            } else {
                this.deviceConfig_ = (DeviceConfig) ((DeviceConfig.Builder) DeviceConfig.newBuilder(this.deviceConfig_).mergeFrom((GeneratedMessageLite) deviceConfig)).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setApp(App app) {
            app.getClass();
            this.app_ = app;
            this.bitField0_ |= 1;
        }

        private void setDeviceConfig(DeviceConfig deviceConfig) {
            deviceConfig.getClass();
            this.deviceConfig_ = deviceConfig;
            this.bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "app_", "deviceConfig_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objArr);
                case 3:
                    return new InitData();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (InitData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public App getApp() {
            App app = this.app_;
            return app == null ? App.getDefaultInstance() : app;
        }

        @Override
        public DeviceConfig getDeviceConfig() {
            DeviceConfig deviceConfig = this.deviceConfig_;
            return deviceConfig == null ? DeviceConfig.getDefaultInstance() : deviceConfig;
        }

        @Override
        public boolean hasApp() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasDeviceConfig() {
            return (this.bitField0_ & 2) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InitData, Builder> implements InitDataOrBuilder {
            private Builder() {
                super(InitData.defaultInstance());
            }

            public Builder setApp(App.Builder builder) {
                copyOnWrite();
                InitData.doSetApp((InitData) this.instance, (App) builder.build());
                return this;
            }

            public Builder setDeviceConfig(DeviceConfig.Builder builder) {
                copyOnWrite();
                InitData.doSetDeviceConfig((InitData) this.instance, (DeviceConfig) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setApp(App app) {
                copyOnWrite();
                InitData.doSetApp((InitData) this.instance, app);
                return this;
            }

            public Builder setDeviceConfig(DeviceConfig deviceConfig) {
                copyOnWrite();
                InitData.doSetDeviceConfig((InitData) this.instance, deviceConfig);
                return this;
            }

            public Builder clearApp() {
                copyOnWrite();
                InitData.doClearApp((InitData) this.instance);
                return this;
            }

            public Builder clearDeviceConfig() {
                copyOnWrite();
                InitData.doClearDeviceConfig((InitData) this.instance);
                return this;
            }

            @Override
            public App getApp() {
                return ((InitData) this.instance).getApp();
            }

            @Override
            public DeviceConfig getDeviceConfig() {
                return ((InitData) this.instance).getDeviceConfig();
            }

            @Override
            public boolean hasApp() {
                return ((InitData) this.instance).hasApp();
            }

            @Override
            public boolean hasDeviceConfig() {
                return ((InitData) this.instance).hasDeviceConfig();
            }

            public Builder mergeApp(App app) {
                copyOnWrite();
                InitData.doMergeApp((InitData) this.instance, app);
                return this;
            }

            public Builder mergeDeviceConfig(DeviceConfig deviceConfig) {
                copyOnWrite();
                InitData.doMergeDeviceConfig((InitData) this.instance, deviceConfig);
                return this;
            }
        }
    }

    public interface InitDataOrBuilder extends MessageLiteOrBuilder {
        App getApp();

        @Override
        MessageLite getDefaultInstanceForType();

        DeviceConfig getDeviceConfig();

        boolean hasApp();

        boolean hasDeviceConfig();

        @Override
        boolean isInitialized();
    }

    public static final class DeviceInitReq extends GeneratedMessageLite<DeviceInitReq, DeviceInitReq.Builder> implements DeviceInitReqOrBuilder {
        public static final int CHANNELID_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final DeviceInitReq DEFAULT_INSTANCE = new DeviceInitReq();
        public static final int DEVICEID_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int bitField0_;
        private InitData data_;
        private String channelId_ = "";
        private String deviceId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceInitReq.class, DEFAULT_INSTANCE);
        }

        public static void doClearChannelId(DeviceInitReq deviceInitReq) {
            deviceInitReq.clearChannelId();
        }

        public static void doClearData(DeviceInitReq deviceInitReq) {
            deviceInitReq.clearData();
        }

        public static void doClearDeviceId(DeviceInitReq deviceInitReq) {
            deviceInitReq.clearDeviceId();
        }

        public static void doMergeData(DeviceInitReq deviceInitReq, InitData initData) {
            deviceInitReq.mergeData(initData);
        }

        public static void doSetChannelId(DeviceInitReq deviceInitReq, String str) {
            deviceInitReq.setChannelId(str);
        }

        public static void doSetChannelIdBytes(DeviceInitReq deviceInitReq, ByteString byteString) {
            deviceInitReq.setChannelIdBytes(byteString);
        }

        public static void doSetData(DeviceInitReq deviceInitReq, InitData initData) {
            deviceInitReq.setData(initData);
        }

        public static void doSetDeviceId(DeviceInitReq deviceInitReq, String str) {
            deviceInitReq.setDeviceId(str);
        }

        public static void doSetDeviceIdBytes(DeviceInitReq deviceInitReq, ByteString byteString) {
            deviceInitReq.setDeviceIdBytes(byteString);
        }

        public static DeviceInitReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceInitReq parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInitReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Builder newBuilder(DeviceInitReq deviceInitReq) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(deviceInitReq);
        }

        public static DeviceInitReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceInitReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static DeviceInitReq parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceInitReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static DeviceInitReq parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceInitReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static DeviceInitReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceInitReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static DeviceInitReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceInitReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceInitReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        private DeviceInitReq() {
        }

        private void clearChannelId() {
            this.channelId_ = getDefaultInstance().getChannelId();
        }

        private void clearData() {
            this.data_ = null;
            this.bitField0_ &= -2;
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public static DeviceInitReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeData(InitData initData) {
            initData.getClass();
            InitData initData2 = this.data_;
            if (initData2 == null || initData2 == InitData.getDefaultInstance()) {
                this.data_ = initData;
            } else {
                this.data_ = (InitData) ((InitData.Builder) InitData.newBuilder(this.data_).mergeFrom((GeneratedMessageLite) initData)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChannelId(String str) {
            str.getClass();
            this.channelId_ = str;
        }

        private void setChannelIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.channelId_ = byteString.toStringUtf8();
        }

        private void setData(InitData initData) {
            initData.getClass();
            this.data_ = initData;
            this.bitField0_ |= 1;
        }

        private void setDeviceId(String str) {
            str.getClass();
            this.deviceId_ = str;
        }

        private void setDeviceIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.deviceId_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "channelId_", "deviceId_", "data_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0", objArr);
                case 3:
                    return new DeviceInitReq();
                case 4:
                    return new Builder(0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceInitReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getChannelId() {
            return this.channelId_;
        }

        @Override
        public ByteString getChannelIdBytes() {
            return ByteString.copyFromUtf8(this.channelId_);
        }

        @Override
        public InitData getData() {
            InitData initData = this.data_;
            return initData == null ? InitData.getDefaultInstance() : initData;
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        @Override
        public boolean hasData() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInitReq, Builder> implements DeviceInitReqOrBuilder {
            private Builder() {
                super(DeviceInitReq.defaultInstance());
            }

            public Builder setData(InitData.Builder builder) {
                copyOnWrite();
                DeviceInitReq.doSetData((DeviceInitReq) this.instance, (InitData) builder.build());
                return this;
            }

            public Builder(int i) {
                this();
            }

            public Builder setData(InitData initData) {
                copyOnWrite();
                DeviceInitReq.doSetData((DeviceInitReq) this.instance, initData);
                return this;
            }

            public Builder clearChannelId() {
                copyOnWrite();
                DeviceInitReq.doClearChannelId((DeviceInitReq) this.instance);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                DeviceInitReq.doClearData((DeviceInitReq) this.instance);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                DeviceInitReq.doClearDeviceId((DeviceInitReq) this.instance);
                return this;
            }

            @Override
            public String getChannelId() {
                return ((DeviceInitReq) this.instance).getChannelId();
            }

            @Override
            public ByteString getChannelIdBytes() {
                return ((DeviceInitReq) this.instance).getChannelIdBytes();
            }

            @Override
            public InitData getData() {
                return ((DeviceInitReq) this.instance).getData();
            }

            @Override
            public String getDeviceId() {
                return ((DeviceInitReq) this.instance).getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return ((DeviceInitReq) this.instance).getDeviceIdBytes();
            }

            @Override
            public boolean hasData() {
                return ((DeviceInitReq) this.instance).hasData();
            }

            public Builder mergeData(InitData initData) {
                copyOnWrite();
                DeviceInitReq.doMergeData((DeviceInitReq) this.instance, initData);
                return this;
            }

            public Builder setChannelId(String str) {
                copyOnWrite();
                DeviceInitReq.doSetChannelId((DeviceInitReq) this.instance, str);
                return this;
            }

            public Builder setChannelIdBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInitReq.doSetChannelIdBytes((DeviceInitReq) this.instance, byteString);
                return this;
            }

            public Builder setDeviceId(String str) {
                copyOnWrite();
                DeviceInitReq.doSetDeviceId((DeviceInitReq) this.instance, str);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString byteString) {
                copyOnWrite();
                DeviceInitReq.doSetDeviceIdBytes((DeviceInitReq) this.instance, byteString);
                return this;
            }
        }
    }

    public interface DeviceInitReqOrBuilder extends MessageLiteOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        InitData getData();

        @Override
        MessageLite getDefaultInstanceForType();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        boolean hasData();

        @Override
        boolean isInitialized();
    }
}

package router;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RouterOuterClass {
  private RouterOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code RouterChoiceReq}
   */
  public static  final class RouterChoiceReq extends
      GeneratedMessageLite<
          RouterChoiceReq, RouterChoiceReq.Builder> implements
      RouterChoiceReqOrBuilder {
    private RouterChoiceReq() {
      channelId_ = "";
      deviceId_ = "";
    }
    public static final int CHANNELID_FIELD_NUMBER = 1;
    private String channelId_;
    /**
     * <code>string channelId = 1;</code>
     * @return The channelId.
     */
    @Override
    public String getChannelId() {
      return channelId_;
    }
    /**
     * <code>string channelId = 1;</code>
     * @return The bytes for channelId.
     */
    @Override
    public ByteString
        getChannelIdBytes() {
      return ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <code>string channelId = 1;</code>
     * @param value The channelId to set.
     */
    private void setChannelId(
        String value) {
      value.getClass();
  
      channelId_ = value;
    }
    /**
     * <code>string channelId = 1;</code>
     */
    private void clearChannelId() {
      
      channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <code>string channelId = 1;</code>
     * @param value The bytes for channelId to set.
     */
    private void setChannelIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      channelId_ = value.toStringUtf8();
      
    }

    public static final int DEVICEID_FIELD_NUMBER = 2;
    private String deviceId_;
    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public ByteString
        getDeviceIdBytes() {
      return ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string deviceId = 2;</code>
     */
    private void clearDeviceId() {
      
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
      
    }

    public static RouterChoiceReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterChoiceReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterChoiceReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterChoiceReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterChoiceReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterChoiceReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterChoiceReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RouterChoiceReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouterChoiceReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RouterChoiceReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouterChoiceReq parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RouterChoiceReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RouterChoiceReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RouterChoiceReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RouterChoiceReq, Builder> implements
        RouterChoiceReqOrBuilder {
      // Construct using RouterOuterClass.RouterChoiceReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string channelId = 1;</code>
       * @return The channelId.
       */
      @Override
      public String getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>string channelId = 1;</code>
       * @return The bytes for channelId.
       */
      @Override
      public ByteString
          getChannelIdBytes() {
        return instance.getChannelIdBytes();
      }
      /**
       * <code>string channelId = 1;</code>
       * @param value The channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelId(
          String value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>string channelId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }
      /**
       * <code>string channelId = 1;</code>
       * @param value The bytes for channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setChannelIdBytes(value);
        return this;
      }

      /**
       * <code>string deviceId = 2;</code>
       * @return The deviceId.
       */
      @Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 2;</code>
       * @return The bytes for deviceId.
       */
      @Override
      public ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 2;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 2;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RouterChoiceReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "channelId_",
              "deviceId_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RouterChoiceReq> parser = PARSER;
          if (parser == null) {
            synchronized (RouterChoiceReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RouterChoiceReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
    case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final RouterChoiceReq DEFAULT_INSTANCE;
    static {
      RouterChoiceReq defaultInstance = new RouterChoiceReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RouterChoiceReq.class, defaultInstance);
    }

    public static RouterChoiceReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RouterChoiceReq> PARSER;

    public static Parser<RouterChoiceReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RouterChoiceReqOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string channelId = 1;</code>
     * @return The channelId.
     */
    String getChannelId();
    /**
     * <code>string channelId = 1;</code>
     * @return The bytes for channelId.
     */
    ByteString
        getChannelIdBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    ByteString
        getDeviceIdBytes();

    @Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code RouterData}
   */
  public static  final class RouterData extends
      GeneratedMessageLite<
          RouterData, RouterData.Builder> implements
      RouterDataOrBuilder {
    private RouterData() {
      router_ = "";
    }
    public static final int ROUTER_FIELD_NUMBER = 1;
    private String router_;
    /**
     * <code>string router = 1;</code>
     * @return The router.
     */
    @Override
    public String getRouter() {
      return router_;
    }
    /**
     * <code>string router = 1;</code>
     * @return The bytes for router.
     */
    @Override
    public ByteString
        getRouterBytes() {
      return ByteString.copyFromUtf8(router_);
    }
    /**
     * <code>string router = 1;</code>
     * @param value The router to set.
     */
    private void setRouter(
        String value) {
      value.getClass();
  
      router_ = value;
    }
    /**
     * <code>string router = 1;</code>
     */
    private void clearRouter() {
      
      router_ = getDefaultInstance().getRouter();
    }
    /**
     * <code>string router = 1;</code>
     * @param value The bytes for router to set.
     */
    private void setRouterBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      router_ = value.toStringUtf8();
      
    }

    public static RouterData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterData parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RouterData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouterData parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RouterData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouterData parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RouterData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RouterData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RouterData}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RouterData, Builder> implements
        RouterDataOrBuilder {
      // Construct using RouterOuterClass.RouterData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string router = 1;</code>
       * @return The router.
       */
      @Override
      public String getRouter() {
        return instance.getRouter();
      }
      /**
       * <code>string router = 1;</code>
       * @return The bytes for router.
       */
      @Override
      public ByteString
          getRouterBytes() {
        return instance.getRouterBytes();
      }
      /**
       * <code>string router = 1;</code>
       * @param value The router to set.
       * @return This builder for chaining.
       */
      public Builder setRouter(
          String value) {
        copyOnWrite();
        instance.setRouter(value);
        return this;
      }
      /**
       * <code>string router = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRouter() {
        copyOnWrite();
        instance.clearRouter();
        return this;
      }
      /**
       * <code>string router = 1;</code>
       * @param value The bytes for router to set.
       * @return This builder for chaining.
       */
      public Builder setRouterBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRouterBytes(value);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RouterData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "router_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RouterData> parser = PARSER;
          if (parser == null) {
            synchronized (RouterData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RouterData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
    case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final RouterData DEFAULT_INSTANCE;
    static {
      RouterData defaultInstance = new RouterData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RouterData.class, defaultInstance);
    }

    public static RouterData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RouterData> PARSER;

    public static Parser<RouterData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RouterDataOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string router = 1;</code>
     * @return The router.
     */
    String getRouter();
    /**
     * <code>string router = 1;</code>
     * @return The bytes for router.
     */
    ByteString
        getRouterBytes();

    @Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code RouterChoiceRes}
   */
  public static  final class RouterChoiceRes extends
      GeneratedMessageLite<
          RouterChoiceRes, RouterChoiceRes.Builder> implements
      RouterChoiceResOrBuilder {
    private RouterChoiceRes() {
      info_ = "";
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {
      
      code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {
      
      code_ = 0;
    }

    public static final int INFO_FIELD_NUMBER = 2;
    private String info_;
    /**
     * <code>string info = 2;</code>
     * @return The info.
     */
    @Override
    public String getInfo() {
      return info_;
    }
    /**
     * <code>string info = 2;</code>
     * @return The bytes for info.
     */
    @Override
    public ByteString
        getInfoBytes() {
      return ByteString.copyFromUtf8(info_);
    }
    /**
     * <code>string info = 2;</code>
     * @param value The info to set.
     */
    private void setInfo(
        String value) {
      value.getClass();
  
      info_ = value;
    }
    /**
     * <code>string info = 2;</code>
     */
    private void clearInfo() {
      
      info_ = getDefaultInstance().getInfo();
    }
    /**
     * <code>string info = 2;</code>
     * @param value The bytes for info to set.
     */
    private void setInfoBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      info_ = value.toStringUtf8();
      
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private RouterData data_;
    /**
     * <code>RouterData data = 3;</code>
     */
    @Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>RouterData data = 3;</code>
     * @return The data.
     */
    @Override
    public RouterData getData() {
      return data_ == null ? RouterData.getDefaultInstance() : data_;
    }
    /**
     * <code>RouterData data = 3;</code>
     * @param value The data to set.
     */
    private void setData(RouterData value) {
      value.getClass();
  data_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>RouterData data = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeData(RouterData value) {
      value.getClass();
  if (data_ != null &&
          data_ != RouterData.getDefaultInstance()) {
        data_ =
          RouterData.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>RouterData data = 3;</code>
     */
    private void clearData() {  data_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static RouterChoiceRes parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterChoiceRes parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterChoiceRes parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterChoiceRes parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterChoiceRes parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RouterChoiceRes parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouterChoiceRes parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RouterChoiceRes parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouterChoiceRes parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RouterChoiceRes parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouterChoiceRes parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RouterChoiceRes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RouterChoiceRes prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RouterChoiceRes}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RouterChoiceRes, Builder> implements
        RouterChoiceResOrBuilder {
      // Construct using RouterOuterClass.RouterChoiceRes.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 code = 1;</code>
       * @return The code.
       */
      @Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>int32 code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>int32 code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string info = 2;</code>
       * @return The info.
       */
      @Override
      public String getInfo() {
        return instance.getInfo();
      }
      /**
       * <code>string info = 2;</code>
       * @return The bytes for info.
       */
      @Override
      public ByteString
          getInfoBytes() {
        return instance.getInfoBytes();
      }
      /**
       * <code>string info = 2;</code>
       * @param value The info to set.
       * @return This builder for chaining.
       */
      public Builder setInfo(
          String value) {
        copyOnWrite();
        instance.setInfo(value);
        return this;
      }
      /**
       * <code>string info = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearInfo() {
        copyOnWrite();
        instance.clearInfo();
        return this;
      }
      /**
       * <code>string info = 2;</code>
       * @param value The bytes for info to set.
       * @return This builder for chaining.
       */
      public Builder setInfoBytes(
          ByteString value) {
        copyOnWrite();
        instance.setInfoBytes(value);
        return this;
      }

      /**
       * <code>RouterData data = 3;</code>
       */
      @Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>RouterData data = 3;</code>
       * @return The data.
       */
      @Override
      public RouterData getData() {
        return instance.getData();
      }
      /**
       * <code>RouterData data = 3;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(RouterData value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>RouterData data = 3;</code>
       */
      public Builder setData(
          RouterData.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>RouterData data = 3;</code>
       */
      public Builder mergeData(RouterData value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>RouterData data = 3;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RouterChoiceRes();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "code_",
              "info_",
              "data_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0208\u0003\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RouterChoiceRes> parser = PARSER;
          if (parser == null) {
            synchronized (RouterChoiceRes.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RouterChoiceRes>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
    case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final RouterChoiceRes DEFAULT_INSTANCE;
    static {
      RouterChoiceRes defaultInstance = new RouterChoiceRes();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RouterChoiceRes.class, defaultInstance);
    }

    public static RouterChoiceRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RouterChoiceRes> PARSER;

    public static Parser<RouterChoiceRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RouterChoiceResOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string info = 2;</code>
     * @return The info.
     */
    String getInfo();
    /**
     * <code>string info = 2;</code>
     * @return The bytes for info.
     */
    ByteString
        getInfoBytes();

    /**
     * <code>RouterData data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>RouterData data = 3;</code>
     * @return The data.
     */
    RouterData getData();

    @Override
    boolean isInitialized();
  }


}

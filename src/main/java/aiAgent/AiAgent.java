package aiAgent;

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

public final class AiAgent {
  private AiAgent() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code aiAgent.AgentOutput}
   */
  public static final class AgentOutput extends
      GeneratedMessageLite<
          AgentOutput, AgentOutput.Builder> implements
      AgentOutputOrBuilder {
    private AgentOutput() {
      data_ = ByteString.EMPTY;
      contextId_ = "";
      lid_ = "";
    }
    /**
     * <code>.aiAgent.SourceType sourceType = 1;</code>
     * @return The enum numeric value on the wire for sourceType.
     */
    @Override
    public int getSourceTypeValue() {
      return sourceType_;
    }
    /**
     * <code>.aiAgent.SourceType sourceType = 1;</code>
     * @return The sourceType.
     */
    @Override
    public SourceType getSourceType() {
      SourceType result = SourceType.forNumber(sourceType_);
      return result == null ? SourceType.UNRECOGNIZED : result;
    }
    /**
     * <code>.aiAgent.SourceType sourceType = 1;</code>
     * @param value The enum numeric value on the wire for sourceType to set.
     */
    private void setSourceTypeValue(int value) {
        sourceType_ = value;
    }
    /**
     * <code>.aiAgent.SourceType sourceType = 1;</code>
     * @param value The sourceType to set.
     */
    private void setSourceType(SourceType value) {
      sourceType_ = value.getNumber();

    }
    /**
     * <code>.aiAgent.SourceType sourceType = 1;</code>
     */
    private void clearSourceType() {

      sourceType_ = 0;
    }

    /**
     * <code>.aiAgent.MessageType messageType = 2;</code>
     * @return The enum numeric value on the wire for messageType.
     */
    @Override
    public int getMessageTypeValue() {
      return messageType_;
    }
    /**
     * <code>.aiAgent.MessageType messageType = 2;</code>
     * @return The messageType.
     */
    @Override
    public MessageType getMessageType() {
      MessageType result = MessageType.forNumber(messageType_);
      return result == null ? MessageType.UNRECOGNIZED : result;
    }
    /**
     * <code>.aiAgent.MessageType messageType = 2;</code>
     * @param value The enum numeric value on the wire for messageType to set.
     */
    private void setMessageTypeValue(int value) {
        messageType_ = value;
    }
    /**
     * <code>.aiAgent.MessageType messageType = 2;</code>
     * @param value The messageType to set.
     */
    private void setMessageType(MessageType value) {
      messageType_ = value.getNumber();

    }
    /**
     * <code>.aiAgent.MessageType messageType = 2;</code>
     */
    private void clearMessageType() {

      messageType_ = 0;
    }

    /**
     * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
     * @return The enum numeric value on the wire for messageFormat.
     */
    @Override
    public int getMessageFormatValue() {
      return messageFormat_;
    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
     * @return The messageFormat.
     */
    @Override
    public MessageFormat getMessageFormat() {
      MessageFormat result = MessageFormat.forNumber(messageFormat_);
      return result == null ? MessageFormat.UNRECOGNIZED : result;
    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
     * @param value The enum numeric value on the wire for messageFormat to set.
     */
    private void setMessageFormatValue(int value) {
        messageFormat_ = value;
    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
     * @param value The messageFormat to set.
     */
    private void setMessageFormat(MessageFormat value) {
      messageFormat_ = value.getNumber();

    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
     */
    private void clearMessageFormat() {

      messageFormat_ = 0;
    }

    /**
     * <code>bytes data = 4;</code>
     */
    @Override
    public ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data = 4;</code>
     * @param value The data to set.
     */
    private void setData(ByteString value) {
      value.getClass();

      data_ = value;
    }
    /**
     * <code>bytes data = 4;</code>
     */
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    /**
     * <code>string contextId = 5;</code>
     */
    @Override
    public String getContextId() {
      return contextId_;
    }
    /**
     * <code>string contextId = 5;</code>
     */
    @Override
    public ByteString
        getContextIdBytes() {
      return ByteString.copyFromUtf8(contextId_);
    }
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 5;</code>
     * @param value The contextId to set.
     */
    private void setContextId(
        String value) {
      value.getClass();

      contextId_ = value;
    }
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 5;</code>
     */
    private void clearContextId() {

      contextId_ = getDefaultInstance().getContextId();
    }
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 5;</code>
     * @param value The bytes for contextId to set.
     */
    private void setContextIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      contextId_ = value.toStringUtf8();

    }

    /**
     * <code>int32 status = 7;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 7;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

      status_ = value;
    }
    /**
     * <code>int32 status = 7;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    /**
     * <code>string lid = 8;</code>
     * @return The lid.
     */
    @Override
    public String getLid() {
      return lid_;
    }
    /**
     * <code>string lid = 8;</code>
     * @return The bytes for lid.
     */
    @Override
    public ByteString
        getLidBytes() {
      return ByteString.copyFromUtf8(lid_);
    }
    /**
     * <code>string lid = 8;</code>
     * @param value The lid to set.
     */
    private void setLid(
        String value) {
      value.getClass();

      lid_ = value;
    }
    /**
     * <code>string lid = 8;</code>
     */
    private void clearLid() {

      lid_ = getDefaultInstance().getLid();
    }
    /**
     * <code>string lid = 8;</code>
     * @param value The bytes for lid to set.
     */
    private void setLidBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      lid_ = value.toStringUtf8();

    }

    public static AgentOutput parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentOutput parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentOutput parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentOutput parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentOutput parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentOutput parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentOutput parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentOutput parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentOutput parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentOutput parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentOutput parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentOutput parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentOutput prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code aiAgent.AgentOutput}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            AgentOutput, Builder> implements
        AgentOutputOrBuilder {
      // Construct using aiAgent.AgentOutput.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.aiAgent.SourceType sourceType = 1;</code>
       * @return The enum numeric value on the wire for sourceType.
       */
      @Override
      public int getSourceTypeValue() {
        return instance.getSourceTypeValue();
      }
      /**
       * <code>.aiAgent.SourceType sourceType = 1;</code>
       * @param value The enum numeric value on the wire for sourceType to set.
       * @return This builder for chaining.
       */
      public Builder setSourceTypeValue(int value) {
        copyOnWrite();
        instance.setSourceTypeValue(value);
        return this;
      }
      /**
       * <code>.aiAgent.SourceType sourceType = 1;</code>
       * @return The sourceType.
       */
      @Override
      public SourceType getSourceType() {
        return instance.getSourceType();
      }
      /**
       * <code>.aiAgent.SourceType sourceType = 1;</code>
       * @param value The sourceType to set.
       * @return This builder for chaining.
       */
      public Builder setSourceType(SourceType value) {
        copyOnWrite();
        instance.setSourceType(value);
        return this;
      }
      /**
       * <code>.aiAgent.SourceType sourceType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSourceType() {
        copyOnWrite();
        instance.clearSourceType();
        return this;
      }

      /**
       * <code>.aiAgent.MessageType messageType = 2;</code>
       * @return The enum numeric value on the wire for messageType.
       */
      @Override
      public int getMessageTypeValue() {
        return instance.getMessageTypeValue();
      }
      /**
       * <code>.aiAgent.MessageType messageType = 2;</code>
       * @param value The enum numeric value on the wire for messageType to set.
       * @return This builder for chaining.
       */
      public Builder setMessageTypeValue(int value) {
        copyOnWrite();
        instance.setMessageTypeValue(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageType messageType = 2;</code>
       * @return The messageType.
       */
      @Override
      public MessageType getMessageType() {
        return instance.getMessageType();
      }
      /**
       * <code>.aiAgent.MessageType messageType = 2;</code>
       * @param value The messageType to set.
       * @return This builder for chaining.
       */
      public Builder setMessageType(MessageType value) {
        copyOnWrite();
        instance.setMessageType(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageType messageType = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageType() {
        copyOnWrite();
        instance.clearMessageType();
        return this;
      }


      /**
       * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
       * @return The enum numeric value on the wire for messageFormat.
       */
      @Override
      public int getMessageFormatValue() {
        return instance.getMessageFormatValue();
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
       * @param value The enum numeric value on the wire for messageFormat to set.
       * @return This builder for chaining.
       */
      public Builder setMessageFormatValue(int value) {
        copyOnWrite();
        instance.setMessageFormatValue(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
       * @return The messageFormat.
       */
      @Override
      public MessageFormat getMessageFormat() {
        return instance.getMessageFormat();
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
       * @param value The messageFormat to set.
       * @return This builder for chaining.
       */
      public Builder setMessageFormat(MessageFormat value) {
        copyOnWrite();
        instance.setMessageFormat(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageFormat() {
        copyOnWrite();
        instance.clearMessageFormat();
        return this;
      }


      /**
       * <code>bytes data = 4;</code>
       */
      @Override
      public ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data = 4;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }


      /**
       * <code>string contextId = 5;</code>
       * @return The contextId.
       */
      @Override
      public String getContextId() {
        return instance.getContextId();
      }
      /**
       * <code>string contextId = 5;</code>
       * @return The bytes for contextId.
       */
      @Override
      public ByteString
          getContextIdBytes() {
        return instance.getContextIdBytes();
      }
      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 5;</code>
       * @param value The contextId to set.
       * @return This builder for chaining.
       */
      public Builder setContextId(
          String value) {
        copyOnWrite();
        instance.setContextId(value);
        return this;
      }
      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearContextId() {
        copyOnWrite();
        instance.clearContextId();
        return this;
      }
      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 5;</code>
       * @param value The bytes for contextId to set.
       * @return This builder for chaining.
       */
      public Builder setContextIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContextIdBytes(value);
        return this;
      }



      /**
       * <code>int32 status = 7;</code>
       * @return The status.
       */
      @Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>int32 status = 7;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>int32 status = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }


      /**
       * <code>string lid = 8;</code>
       * @return The lid.
       */
      @Override
      public String getLid() {
        return instance.getLid();
      }
      /**
       * <code>string lid = 8;</code>
       * @return The bytes for lid.
       */
      @Override
      public ByteString
          getLidBytes() {
        return instance.getLidBytes();
      }
      /**
       * <code>string lid = 8;</code>
       * @param value The lid to set.
       * @return This builder for chaining.
       */
      public Builder setLid(
          String value) {
        copyOnWrite();
        instance.setLid(value);
        return this;
      }
      /**
       * <code>string lid = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearLid() {
        copyOnWrite();
        instance.clearLid();
        return this;
      }
      /**
       * <code>string lid = 8;</code>
       * @param value The bytes for lid to set.
       * @return This builder for chaining.
       */
      public Builder setLidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLidBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "sourceType_",
                "messageType_",
                "messageFormat_",
                "data_",
                "contextId_",
                "status_",
                "lid_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f\u0004\n" +
                    "\u0005\u0208\u0007\u0004\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new AgentOutput();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          Parser<AgentOutput> parser = PARSER;
          if (parser == null) {
            synchronized (AgentOutput.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final AgentOutput DEFAULT_INSTANCE;
    static {
      AgentOutput defaultInstance = new AgentOutput();
      GeneratedMessageLite.registerDefaultInstance(
          AgentOutput.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static AgentOutput getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AgentOutput> PARSER;

    private int sourceType_;
    private int messageType_;
    private int messageFormat_;
    private ByteString data_;
    private String contextId_;
    private int status_;
    private String lid_;
    public static final int SOURCETYPE_FIELD_NUMBER = 1;
    public static final int MESSAGETYPE_FIELD_NUMBER = 2;
    public static final int MESSAGEFORMAT_FIELD_NUMBER = 3;
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int CONTEXTID_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 7;
    public static final int LID_FIELD_NUMBER = 8;

    public static Parser<AgentOutput> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface AgentOutputOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.aiAgent.SourceType sourceType = 1;</code>
     * @return The enum numeric value on the wire for sourceType.
     */
    int getSourceTypeValue();
    /**
     * <code>.aiAgent.SourceType sourceType = 1;</code>
     * @return The sourceType.
     */
    SourceType getSourceType();

    /**
     * <code>.aiAgent.MessageType messageType = 2;</code>
     * @return The enum numeric value on the wire for messageType.
     */
    int getMessageTypeValue();
    /**
     * <code>.aiAgent.MessageType messageType = 2;</code>
     * @return The messageType.
     */
    MessageType getMessageType();

    /**
     * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
     * @return The enum numeric value on the wire for messageFormat.
     */
    int getMessageFormatValue();
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 3;</code>
     * @return The messageFormat.
     */
    MessageFormat getMessageFormat();

    /**
     * <code>bytes data = 4;</code>
     * @return The data.
     */
    ByteString getData();

    /**
     * <code>string contextId = 5;</code>
     * @return The contextId.
     */
    String getContextId();
    /**
     * <code>string contextId = 5;</code>
     * @return The bytes for contextId.
     */
    ByteString
        getContextIdBytes();

    /**
     * <code>int32 status = 7;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <code>string lid = 8;</code>
     * @return The lid.
     */
    String getLid();
    /**
     * <code>string lid = 8;</code>
     * @return The bytes for lid.
     */
    ByteString
        getLidBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 来源类型枚举
   * </pre>
   *
   * Protobuf enum {@code aiAgent.SourceType}
   */
  public enum SourceType
      implements Internal.EnumLite {
    /**
     * <code>AGENT = 0;</code>
     */
    AGENT(0),
    /**
     * <code>STT = 1;</code>
     */
    STT(1),
    /**
     * <code>TTS = 2;</code>
     */
    TTS(2),
    /**
     * <code>IMAGE_RECOGNITION = 3;</code>
     */
    IMAGE_RECOGNITION(3),
    /**
     * <code>FILE_RECOGNITION = 4;</code>
     */
    FILE_RECOGNITION(4),
    /**
     * <code>AGENT_REASONING = 5;</code>
     */
    AGENT_REASONING(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>AGENT = 0;</code>
     */
    public static final int AGENT_VALUE = 0;
    /**
     * <code>STT = 1;</code>
     */
    public static final int STT_VALUE = 1;
    /**
     * <code>TTS = 2;</code>
     */
    public static final int TTS_VALUE = 2;
    /**
     * <code>IMAGE_RECOGNITION = 3;</code>
     */
    public static final int IMAGE_RECOGNITION_VALUE = 3;
    /**
     * <code>FILE_RECOGNITION = 4;</code>
     */
    public static final int FILE_RECOGNITION_VALUE = 4;
    /**
     * <code>AGENT_REASONING = 5;</code>
     */
    public static final int AGENT_REASONING_VALUE = 5;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SourceType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SourceType forNumber(int value) {
      switch (value) {
        case 0: return AGENT;
        case 1: return STT;
        case 2: return TTS;
        case 3: return IMAGE_RECOGNITION;
        case 4: return FILE_RECOGNITION;
        case 5: return AGENT_REASONING;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap
        internalValueMap =
          new Internal.EnumLiteMap() {
            @Override
            public SourceType findValueByNumber(int number) {
              return SourceType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return SourceTypeVerifier.INSTANCE;
    }

    public static final class SourceTypeVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new SourceTypeVerifier();
      private SourceTypeVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return SourceType.forNumber(number) != null;
      }
    };

    private final int value;

    private SourceType(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code aiAgent.MessageFormat}
   */
  public enum MessageFormat
      implements Internal.EnumLite {
    /**
     * <code>TEXT = 0;</code>
     */
    TEXT(0),
    /**
     * <code>PCM = 10;</code>
     */
    PCM(10),
    /**
     * <code>OPUS = 11;</code>
     */
    OPUS(11),
        /**
     * <code>RAW_OPUS = 19;</code>
     */
    RAW_OPUS(19),
    /**
     * <code>OGG = 12;</code>
     */
    OGG(12),
    /**
     * <code>AMR = 13;</code>
     */
    AMR(13),
    /**
     * <code>WAV = 14;</code>
     */
    WAV(14),
    /**
     * <code>PNG = 20;</code>
     */
    PNG(20),
    /**
     * <code>JPEG = 21;</code>
     */
    JPEG(21),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TEXT = 0;</code>
     */
    public static final int TEXT_VALUE = 0;
    /**
     * <code>PCM = 10;</code>
     */
    public static final int PCM_VALUE = 10;
    /**
     * <code>OPUS = 11;</code>
     */
    public static final int OPUS_VALUE = 11;
    /**
     * <code>RAW_OPUS = 19;</code>
     */
    public static final int RAW_OPUS_VALUE = 19;
    /**
     * <code>OGG = 12;</code>
     */
    public static final int OGG_VALUE = 12;
    /**
     * <code>AMR = 13;</code>
     */
    public static final int AMR_VALUE = 13;
    /**
     * <code>WAV = 14;</code>
     */
    public static final int WAV_VALUE = 14;
    /**
     * <code>PNG = 20;</code>
     */
    public static final int PNG_VALUE = 20;
    /**
     * <code>JPEG = 21;</code>
     */
    public static final int JPEG_VALUE = 21;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MessageFormat valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageFormat forNumber(int value) {
      switch (value) {
        case 0: return TEXT;
        case 10: return PCM;
        case 11: return OPUS;
        case 19: return RAW_OPUS;
        case 12: return OGG;
        case 13: return AMR;
        case 14: return WAV;
        case 20: return PNG;
        case 21: return JPEG;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap
        internalValueMap =
          new Internal.EnumLiteMap() {
            @Override
            public MessageFormat findValueByNumber(int number) {
              return MessageFormat.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return MessageFormatVerifier.INSTANCE;
    }

    public static final class MessageFormatVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new MessageFormatVerifier();
      private MessageFormatVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return MessageFormat.forNumber(number) != null;
      }
    };

    private final int value;

    private MessageFormat(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code aiAgent.MessageType}
   */
  public enum MessageType
      implements Internal.EnumLite {
    /**
     * <code>TEXT_BLOCK_BYTES = 0;</code>
     */
    TEXT_BLOCK_BYTES(0),
    /**
     * <code>TEXT_STREAM_BYTES = 1;</code>
     */
    TEXT_STREAM_BYTES(1),
    /**
     * <code>TEXT_STATIC_STREAM_BYTES = 2;</code>
     */
    TEXT_STATIC_STREAM_BYTES(2),
    /**
     * <code>TEXT_LID = 9;</code>
     */
    TEXT_LID(9),
    /**
     * <code>AUDIO_STREAM_BYTES = 10;</code>
     */
    AUDIO_STREAM_BYTES(10),
    /**
     * <code>AUDIO_FILE_BYTES = 11;</code>
     */
    AUDIO_FILE_BYTES(11),
    /**
     * <code>AUDIO_FILE_URL = 12;</code>
     */
    AUDIO_FILE_URL(12),
    /**
     * <code>AUDIO_LID_BYTES = 13;</code>
     */
    AUDIO_LID_BYTES(13),
    /**
     * <code>IMG_FILE_BYTES = 20;</code>
     */
    IMG_FILE_BYTES(20),
    /**
     * <code>IMG_FILE_URL = 21;</code>
     */
    IMG_FILE_URL(21),
    /**
     * <code>BILINGUAL_SENTENCE_END = 90;</code>
     */
    BILINGUAL_SENTENCE_END(90),
    /**
     * <code>BILINGUAL_REQUEST = 99;</code>
     */
    BILINGUAL_REQUEST(99),
    /**
     * <code>STREAM_STOP = 95;</code>
     */
    STREAM_STOP(95),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TEXT_BLOCK_BYTES = 0;</code>
     */
    public static final int TEXT_BLOCK_BYTES_VALUE = 0;
    /**
     * <code>TEXT_STREAM_BYTES = 1;</code>
     */
    public static final int TEXT_STREAM_BYTES_VALUE = 1;
    /**
     * <code>TEXT_STATIC_STREAM_BYTES = 2;</code>
     */
    public static final int TEXT_STATIC_STREAM_BYTES_VALUE = 2;
    /**
     * <code>TEXT_LID = 9;</code>
     */
    public static final int TEXT_LID_VALUE = 9;
    /**
     * <code>AUDIO_STREAM_BYTES = 10;</code>
     */
    public static final int AUDIO_STREAM_BYTES_VALUE = 10;
    /**
     * <code>AUDIO_FILE_BYTES = 11;</code>
     */
    public static final int AUDIO_FILE_BYTES_VALUE = 11;
    /**
     * <code>AUDIO_FILE_URL = 12;</code>
     */
    public static final int AUDIO_FILE_URL_VALUE = 12;
    /**
     * <code>AUDIO_LID_BYTES = 13;</code>
     */
    public static final int AUDIO_LID_BYTES_VALUE = 13;
    /**
     * <code>IMG_FILE_BYTES = 20;</code>
     */
    public static final int IMG_FILE_BYTES_VALUE = 20;
    /**
     * <code>IMG_FILE_URL = 21;</code>
     */
    public static final int IMG_FILE_URL_VALUE = 21;
    /**
     * <code>BILINGUAL_SENTENCE_END = 90;</code>
     */
    public static final int BILINGUAL_SENTENCE_END_VALUE = 90;
    /**
     * <code>BILINGUAL_REQUEST = 99;</code>
     */
    public static final int BILINGUAL_REQUEST_VALUE = 99;
    /**
     * <code>STREAM_STOP = 95;</code>
     */
    public static final int STREAM_STOP_VALUE = 95;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MessageType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageType forNumber(int value) {
      switch (value) {
        case 0: return TEXT_BLOCK_BYTES;
        case 1: return TEXT_STREAM_BYTES;
        case 2: return TEXT_STATIC_STREAM_BYTES;
        case 9: return TEXT_LID;
        case 10: return AUDIO_STREAM_BYTES;
        case 11: return AUDIO_FILE_BYTES;
        case 12: return AUDIO_FILE_URL;
        case 13: return AUDIO_LID_BYTES;
        case 20: return IMG_FILE_BYTES;
        case 21: return IMG_FILE_URL;
        case 90: return BILINGUAL_SENTENCE_END;
        case 99: return BILINGUAL_REQUEST;
        case 95: return STREAM_STOP;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap
        internalValueMap =
          new Internal.EnumLiteMap() {
            @Override
            public MessageType findValueByNumber(int number) {
              return MessageType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return MessageTypeVerifier.INSTANCE;
    }

    public static final class MessageTypeVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();
      private MessageTypeVerifier() {}
      @Override
      public boolean isInRange(int number) {
        return MessageType.forNumber(number) != null;
      }
    };

    private final int value;

    private MessageType(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf type {@code aiAgent.InputConfig}
   */
  public static final class InputConfig extends
      GeneratedMessageLite<
          InputConfig, InputConfig.Builder> implements
      InputConfigOrBuilder {
    private InputConfig() {
      data_ = ByteString.EMPTY;
      contextId_ = "";
    }
    /**
     * <code>.aiAgent.MessageType messageType = 1;</code>
     * @return The enum numeric value on the wire for messageType.
     */
    @Override
    public int getMessageTypeValue() {
      return messageType_;
    }
    /**
     * <code>.aiAgent.MessageType messageType = 1;</code>
     * @return The messageType.
     */
    @Override
    public MessageType getMessageType() {
      MessageType result = MessageType.forNumber(messageType_);
      return result == null ? MessageType.UNRECOGNIZED : result;
    }
    /**
     * <code>.aiAgent.MessageType messageType = 1;</code>
     * @param value The enum numeric value on the wire for messageType to set.
     */
    private void setMessageTypeValue(int value) {
        messageType_ = value;
    }
    /**
     * <code>.aiAgent.MessageType messageType = 1;</code>
     * @param value The messageType to set.
     */
    private void setMessageType(MessageType value) {
      messageType_ = value.getNumber();

    }
    /**
     * <code>.aiAgent.MessageType messageType = 1;</code>
     */
    private void clearMessageType() {

      messageType_ = 0;
    }

    /**
     * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
     * @return The enum numeric value on the wire for messageFormat.
     */
    @Override
    public int getMessageFormatValue() {
      return messageFormat_;
    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
     * @return The messageFormat.
     */
    @Override
    public MessageFormat getMessageFormat() {
      MessageFormat result = MessageFormat.forNumber(messageFormat_);
      return result == null ? MessageFormat.UNRECOGNIZED : result;
    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
     * @param value The enum numeric value on the wire for messageFormat to set.
     */
    private void setMessageFormatValue(int value) {
        messageFormat_ = value;
    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
     * @param value The messageFormat to set.
     */
    private void setMessageFormat(MessageFormat value) {
      messageFormat_ = value.getNumber();

    }
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
     */
    private void clearMessageFormat() {

      messageFormat_ = 0;
    }

    /**
     * <code>bytes data = 3;</code>
     */
    @Override
    public ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data = 3;</code>
     * @param value The data to set.
     */
    private void setData(ByteString value) {
      value.getClass();

      data_ = value;
    }
    /**
     * <code>bytes data = 3;</code>
     */
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 4;</code>
     */
    @Override
    public String getContextId() {
      return contextId_;
    }
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 4;</code>
     */
    @Override
    public ByteString
        getContextIdBytes() {
      return ByteString.copyFromUtf8(contextId_);
    }
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 4;</code>
     * @param value The contextId to set.
     */
    private void setContextId(
        String value) {
      value.getClass();

      contextId_ = value;
    }
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 4;</code>
     */
    private void clearContextId() {

      contextId_ = getDefaultInstance().getContextId();
    }
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 4;</code>
     * @param value The bytes for contextId to set.
     */
    private void setContextIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      contextId_ = value.toStringUtf8();

    }

    public static InputConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InputConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InputConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputConfig parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InputConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputConfig parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InputConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InputConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputConfig parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InputConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InputConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code aiAgent.InputConfig}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            InputConfig, Builder> implements
        InputConfigOrBuilder {
      // Construct using aiAgent.InputConfig.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.aiAgent.MessageType messageType = 1;</code>
       * @return The enum numeric value on the wire for messageType.
       */
      @Override
      public int getMessageTypeValue() {
        return instance.getMessageTypeValue();
      }
      /**
       * <code>.aiAgent.MessageType messageType = 1;</code>
       * @param value The enum numeric value on the wire for messageType to set.
       * @return This builder for chaining.
       */
      public Builder setMessageTypeValue(int value) {
        copyOnWrite();
        instance.setMessageTypeValue(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageType messageType = 1;</code>
       * @return The messageType.
       */
      @Override
      public MessageType getMessageType() {
        return instance.getMessageType();
      }
      /**
       * <code>.aiAgent.MessageType messageType = 1;</code>
       * @param value The messageType to set.
       * @return This builder for chaining.
       */
      public Builder setMessageType(MessageType value) {
        copyOnWrite();
        instance.setMessageType(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageType messageType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageType() {
        copyOnWrite();
        instance.clearMessageType();
        return this;
      }


      /**
       * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
       * @return The enum numeric value on the wire for messageFormat.
       */
      @Override
      public int getMessageFormatValue() {
        return instance.getMessageFormatValue();
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
       * @param value The enum numeric value on the wire for messageFormat to set.
       * @return This builder for chaining.
       */
      public Builder setMessageFormatValue(int value) {
        copyOnWrite();
        instance.setMessageFormatValue(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
       * @return The messageFormat.
       */
      @Override
      public MessageFormat getMessageFormat() {
        return instance.getMessageFormat();
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
       * @param value The messageFormat to set.
       * @return This builder for chaining.
       */
      public Builder setMessageFormat(MessageFormat value) {
        copyOnWrite();
        instance.setMessageFormat(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageFormat() {
        copyOnWrite();
        instance.clearMessageFormat();
        return this;
      }


      /**
       * <code>bytes data = 3;</code>
       */
      @Override
      public ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data = 3;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }


      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 4;</code>
       */
      @Override
      public String getContextId() {
        return instance.getContextId();
      }
      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 4;</code>
       */
      @Override
      public ByteString
          getContextIdBytes() {
        return instance.getContextIdBytes();
      }
      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 4;</code>
       * @param value The contextId to set.
       * @return This builder for chaining.
       */
      public Builder setContextId(
          String value) {
        copyOnWrite();
        instance.setContextId(value);
        return this;
      }
      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearContextId() {
        copyOnWrite();
        instance.clearContextId();
        return this;
      }
      /**
       * <pre>
       *上下文id
       * </pre>
       *
       * <code>string contextId = 4;</code>
       * @param value The bytes for contextId to set.
       * @return This builder for chaining.
       */
      public Builder setContextIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContextIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "messageType_",
                "messageFormat_",
                "data_",
                "contextId_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003\n" +
                    "\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new InputConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          Parser<InputConfig> parser = PARSER;
          if (parser == null) {
            synchronized (InputConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final InputConfig DEFAULT_INSTANCE;
    static {
      InputConfig defaultInstance = new InputConfig();
      GeneratedMessageLite.registerDefaultInstance(
          InputConfig.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static InputConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InputConfig> PARSER;

    private int messageType_;
    private int messageFormat_;
    private ByteString data_;
    private String contextId_;
    public static final int MESSAGETYPE_FIELD_NUMBER = 1;
    public static final int MESSAGEFORMAT_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int CONTEXTID_FIELD_NUMBER = 4;

    public static Parser<InputConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface InputConfigOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.aiAgent.MessageType messageType = 1;</code>
     * @return The enum numeric value on the wire for messageType.
     */
    int getMessageTypeValue();
    /**
     * <code>.aiAgent.MessageType messageType = 1;</code>
     * @return The messageType.
     */
    MessageType getMessageType();

    /**
     * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
     * @return The enum numeric value on the wire for messageFormat.
     */
    int getMessageFormatValue();
    /**
     * <code>.aiAgent.MessageFormat messageFormat = 2;</code>
     * @return The messageFormat.
     */
    MessageFormat getMessageFormat();

    /**
     * <code>bytes data = 3;</code>
     * @return The data.
     */
    ByteString getData();

    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 4;</code>
     * @return The contextId.
     */
    String getContextId();
    /**
     * <pre>
     *上下文id
     * </pre>
     *
     * <code>string contextId = 4;</code>
     * @return The bytes for contextId.
     */
    ByteString
        getContextIdBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code aiAgent.OutputConfig}
   */
  public static final class OutputConfig extends
      GeneratedMessageLite<
          OutputConfig, OutputConfig.Builder> implements
      OutputConfigOrBuilder {
    private OutputConfig() {
      outputLanguage_ = "";
      drawResolution_ = "";
    }
    /**
     * <code>string outputLanguage = 1;</code>
     * @return The outputLanguage.
     */
    @Override
    public String getOutputLanguage() {
      return outputLanguage_;
    }
    /**
     * <code>string outputLanguage = 1;</code>
     * @return The bytes for outputLanguage.
     */
    @Override
    public ByteString
        getOutputLanguageBytes() {
      return ByteString.copyFromUtf8(outputLanguage_);
    }
    /**
     * <code>string outputLanguage = 1;</code>
     * @param value The outputLanguage to set.
     */
    private void setOutputLanguage(
        String value) {
      value.getClass();

      outputLanguage_ = value;
    }
    /**
     * <code>string outputLanguage = 1;</code>
     */
    private void clearOutputLanguage() {

      outputLanguage_ = getDefaultInstance().getOutputLanguage();
    }
    /**
     * <code>string outputLanguage = 1;</code>
     * @param value The bytes for outputLanguage to set.
     */
    private void setOutputLanguageBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      outputLanguage_ = value.toStringUtf8();

    }

    /**
     * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
     * @return The enum numeric value on the wire for outputFormat.
     */
    @Override
    public int getOutputFormatValue() {
      return outputFormat_;
    }
    /**
     * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
     * @return The outputFormat.
     */
    @Override
    public MessageFormat getOutputFormat() {
      MessageFormat result = MessageFormat.forNumber(outputFormat_);
      return result == null ? MessageFormat.UNRECOGNIZED : result;
    }
    /**
     * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
     * @param value The enum numeric value on the wire for outputFormat to set.
     */
    private void setOutputFormatValue(int value) {
        outputFormat_ = value;
    }
    /**
     * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
     * @param value The outputFormat to set.
     */
    private void setOutputFormat(MessageFormat value) {
      outputFormat_ = value.getNumber();

    }
    /**
     * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
     */
    private void clearOutputFormat() {

      outputFormat_ = 0;
    }

    /**
     * <code>string drawResolution = 3;</code>
     * @return The drawResolution.
     */
    @Override
    public String getDrawResolution() {
      return drawResolution_;
    }
    /**
     * <code>string drawResolution = 3;</code>
     * @return The bytes for drawResolution.
     */
    @Override
    public ByteString
        getDrawResolutionBytes() {
      return ByteString.copyFromUtf8(drawResolution_);
    }
    /**
     * <code>string drawResolution = 3;</code>
     * @param value The drawResolution to set.
     */
    private void setDrawResolution(
        String value) {
      value.getClass();

      drawResolution_ = value;
    }
    /**
     * <code>string drawResolution = 3;</code>
     */
    private void clearDrawResolution() {

      drawResolution_ = getDefaultInstance().getDrawResolution();
    }
    /**
     * <code>string drawResolution = 3;</code>
     * @param value The bytes for drawResolution to set.
     */
    private void setDrawResolutionBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      drawResolution_ = value.toStringUtf8();

    }

    public static OutputConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OutputConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutputConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OutputConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutputConfig parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OutputConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OutputConfig parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OutputConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OutputConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OutputConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutputConfig parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OutputConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OutputConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code aiAgent.OutputConfig}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            OutputConfig, Builder> implements
        OutputConfigOrBuilder {
      // Construct using aiAgent.OutputConfig.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string outputLanguage = 1;</code>
       * @return The outputLanguage.
       */
      @Override
      public String getOutputLanguage() {
        return instance.getOutputLanguage();
      }
      /**
       * <code>string outputLanguage = 1;</code>
       * @return The bytes for outputLanguage.
       */
      @Override
      public ByteString
          getOutputLanguageBytes() {
        return instance.getOutputLanguageBytes();
      }
      /**
       * <code>string outputLanguage = 1;</code>
       * @param value The outputLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setOutputLanguage(
          String value) {
        copyOnWrite();
        instance.setOutputLanguage(value);
        return this;
      }
      /**
       * <code>string outputLanguage = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOutputLanguage() {
        copyOnWrite();
        instance.clearOutputLanguage();
        return this;
      }
      /**
       * <code>string outputLanguage = 1;</code>
       * @param value The bytes for outputLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setOutputLanguageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOutputLanguageBytes(value);
        return this;
      }


      /**
       * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
       * @return The enum numeric value on the wire for outputFormat.
       */
      @Override
      public int getOutputFormatValue() {
        return instance.getOutputFormatValue();
      }
      /**
       * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
       * @param value The enum numeric value on the wire for outputFormat to set.
       * @return This builder for chaining.
       */
      public Builder setOutputFormatValue(int value) {
        copyOnWrite();
        instance.setOutputFormatValue(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
       * @return The outputFormat.
       */
      @Override
      public MessageFormat getOutputFormat() {
        return instance.getOutputFormat();
      }
      /**
       * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
       * @param value The outputFormat to set.
       * @return This builder for chaining.
       */
      public Builder setOutputFormat(MessageFormat value) {
        copyOnWrite();
        instance.setOutputFormat(value);
        return this;
      }
      /**
       * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOutputFormat() {
        copyOnWrite();
        instance.clearOutputFormat();
        return this;
      }


      /**
       * <code>string drawResolution = 3;</code>
       * @return The drawResolution.
       */
      @Override
      public String getDrawResolution() {
        return instance.getDrawResolution();
      }
      /**
       * <code>string drawResolution = 3;</code>
       * @return The bytes for drawResolution.
       */
      @Override
      public ByteString
          getDrawResolutionBytes() {
        return instance.getDrawResolutionBytes();
      }
      /**
       * <code>string drawResolution = 3;</code>
       * @param value The drawResolution to set.
       * @return This builder for chaining.
       */
      public Builder setDrawResolution(
          String value) {
        copyOnWrite();
        instance.setDrawResolution(value);
        return this;
      }
      /**
       * <code>string drawResolution = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDrawResolution() {
        copyOnWrite();
        instance.clearDrawResolution();
        return this;
      }
      /**
       * <code>string drawResolution = 3;</code>
       * @param value The bytes for drawResolution to set.
       * @return This builder for chaining.
       */
      public Builder setDrawResolutionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDrawResolutionBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "outputLanguage_",
                "outputFormat_",
                "drawResolution_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003" +
                    "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new OutputConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          Parser<OutputConfig> parser = PARSER;
          if (parser == null) {
            synchronized (OutputConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final OutputConfig DEFAULT_INSTANCE;
    static {
      OutputConfig defaultInstance = new OutputConfig();
      GeneratedMessageLite.registerDefaultInstance(
          OutputConfig.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static OutputConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OutputConfig> PARSER;

    private String outputLanguage_;
    private int outputFormat_;
    private String drawResolution_;
    public static final int OUTPUTLANGUAGE_FIELD_NUMBER = 1;
    public static final int OUTPUTFORMAT_FIELD_NUMBER = 2;
    public static final int DRAWRESOLUTION_FIELD_NUMBER = 3;

    public static Parser<OutputConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface OutputConfigOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string outputLanguage = 1;</code>
     * @return The outputLanguage.
     */
    String getOutputLanguage();
    /**
     * <code>string outputLanguage = 1;</code>
     * @return The bytes for outputLanguage.
     */
    ByteString
        getOutputLanguageBytes();

    /**
     * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
     * @return The enum numeric value on the wire for outputFormat.
     */
    int getOutputFormatValue();
    /**
     * <code>.aiAgent.MessageFormat outputFormat = 2;</code>
     * @return The outputFormat.
     */
    MessageFormat getOutputFormat();

    /**
     * <code>string drawResolution = 3;</code>
     * @return The drawResolution.
     */
    String getDrawResolution();
    /**
     * <code>string drawResolution = 3;</code>
     * @return The bytes for drawResolution.
     */
    ByteString
        getDrawResolutionBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code aiAgent.AgentReq}
   */
  public static final class AgentReq extends
      GeneratedMessageLite<
          AgentReq, AgentReq.Builder> implements
      AgentReqOrBuilder {
    private AgentReq() {
    }
    private int bitField0_;
    public static final int INPUTCONFIG_FIELD_NUMBER = 1;
    private InputConfig inputConfig_;
    /**
     * <code>.aiAgent.InputConfig inputConfig = 1;</code>
     */
    @Override
    public boolean hasInputConfig() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.aiAgent.InputConfig inputConfig = 1;</code>
     */
    @Override
    public InputConfig getInputConfig() {
      return inputConfig_ == null ? InputConfig.getDefaultInstance() : inputConfig_;
    }
    /**
     * <code>.aiAgent.InputConfig inputConfig = 1;</code>
     */
    private void setInputConfig(InputConfig value) {
      value.getClass();
  inputConfig_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.aiAgent.InputConfig inputConfig = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeInputConfig(InputConfig value) {
      value.getClass();
  if (inputConfig_ != null &&
        inputConfig_ != InputConfig.getDefaultInstance()) {
      inputConfig_ =
        InputConfig.newBuilder(inputConfig_).mergeFrom(value).buildPartial();
    } else {
      inputConfig_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.aiAgent.InputConfig inputConfig = 1;</code>
     */
    private void clearInputConfig() {  inputConfig_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int OUTPUTCONFIG_FIELD_NUMBER = 2;
    private OutputConfig outputConfig_;
    /**
     * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
     */
    @Override
    public boolean hasOutputConfig() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
     */
    @Override
    public OutputConfig getOutputConfig() {
      return outputConfig_ == null ? OutputConfig.getDefaultInstance() : outputConfig_;
    }
    /**
     * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
     */
    private void setOutputConfig(OutputConfig value) {
      value.getClass();
  outputConfig_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeOutputConfig(OutputConfig value) {
      value.getClass();
  if (outputConfig_ != null &&
        outputConfig_ != OutputConfig.getDefaultInstance()) {
      outputConfig_ =
        OutputConfig.newBuilder(outputConfig_).mergeFrom(value).buildPartial();
    } else {
      outputConfig_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
     */
    private void clearOutputConfig() {  outputConfig_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static AgentReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentReq parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code aiAgent.AgentReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            AgentReq, Builder> implements
        AgentReqOrBuilder {
      // Construct using aiAgent.AgentReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.aiAgent.InputConfig inputConfig = 1;</code>
       */
      @Override
      public boolean hasInputConfig() {
        return instance.hasInputConfig();
      }
      /**
       * <code>.aiAgent.InputConfig inputConfig = 1;</code>
       */
      @Override
      public InputConfig getInputConfig() {
        return instance.getInputConfig();
      }
      /**
       * <code>.aiAgent.InputConfig inputConfig = 1;</code>
       */
      public Builder setInputConfig(InputConfig value) {
        copyOnWrite();
        instance.setInputConfig(value);
        return this;
        }
      /**
       * <code>.aiAgent.InputConfig inputConfig = 1;</code>
       */
      public Builder setInputConfig(
          InputConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setInputConfig(builderForValue.build());
        return this;
      }
      /**
       * <code>.aiAgent.InputConfig inputConfig = 1;</code>
       */
      public Builder mergeInputConfig(InputConfig value) {
        copyOnWrite();
        instance.mergeInputConfig(value);
        return this;
      }
      /**
       * <code>.aiAgent.InputConfig inputConfig = 1;</code>
       */
      public Builder clearInputConfig() {  copyOnWrite();
        instance.clearInputConfig();
        return this;
      }

      /**
       * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
       */
      @Override
      public boolean hasOutputConfig() {
        return instance.hasOutputConfig();
      }
      /**
       * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
       */
      @Override
      public OutputConfig getOutputConfig() {
        return instance.getOutputConfig();
      }
      /**
       * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
       */
      public Builder setOutputConfig(OutputConfig value) {
        copyOnWrite();
        instance.setOutputConfig(value);
        return this;
        }
      /**
       * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
       */
      public Builder setOutputConfig(
          OutputConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setOutputConfig(builderForValue.build());
        return this;
      }
      /**
       * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
       */
      public Builder mergeOutputConfig(OutputConfig value) {
        copyOnWrite();
        instance.mergeOutputConfig(value);
        return this;
      }
      /**
       * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
       */
      public Builder clearOutputConfig() {  copyOnWrite();
        instance.clearOutputConfig();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "inputConfig_",
                "outputConfig_",
            };
            String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                    "\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new AgentReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          Parser<AgentReq> parser = PARSER;
          if (parser == null) {
            synchronized (AgentReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final AgentReq DEFAULT_INSTANCE;
    static {
      AgentReq defaultInstance = new AgentReq();
      GeneratedMessageLite.registerDefaultInstance(
          AgentReq.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static AgentReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AgentReq> PARSER;

    public static Parser<AgentReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface AgentReqOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.aiAgent.InputConfig inputConfig = 1;</code>
     */
    boolean hasInputConfig();
    /**
     * <code>.aiAgent.InputConfig inputConfig = 1;</code>
     */
    InputConfig getInputConfig();

    /**
     * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
     */
    boolean hasOutputConfig();
    /**
     * <code>.aiAgent.OutputConfig outputConfig = 2;</code>
     */
    OutputConfig getOutputConfig();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code aiAgent.AgentResp}
   */
  public static final class AgentResp extends
      GeneratedMessageLite<
          AgentResp, AgentResp.Builder> implements
      AgentRespOrBuilder {
    private AgentResp() {
      utteranceId_ = "";
    }
    private int bitField0_;
    public static final int AGENTOUTPUT_FIELD_NUMBER = 1;
    private AgentOutput agentOutput_;
    /**
     * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
     */
    @Override
    public boolean hasAgentOutput() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
     */
    @Override
    public AgentOutput getAgentOutput() {
      return agentOutput_ == null ? AgentOutput.getDefaultInstance() : agentOutput_;
    }
    /**
     * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
     */
    private void setAgentOutput(AgentOutput value) {
      value.getClass();
  agentOutput_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAgentOutput(AgentOutput value) {
      value.getClass();
  if (agentOutput_ != null &&
        agentOutput_ != AgentOutput.getDefaultInstance()) {
      agentOutput_ =
        AgentOutput.newBuilder(agentOutput_).mergeFrom(value).buildPartial();
    } else {
      agentOutput_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
     */
    private void clearAgentOutput() {  agentOutput_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int UTTERANCEID_FIELD_NUMBER = 2;
    private String utteranceId_;
    /**
     * <code>string utteranceId = 2;</code>
     * @return The utteranceId.
     */
    @Override
    public String getUtteranceId() {
      return utteranceId_;
    }
    /**
     * <code>string utteranceId = 2;</code>
     * @return The bytes for utteranceId.
     */
    @Override
    public ByteString
        getUtteranceIdBytes() {
      return ByteString.copyFromUtf8(utteranceId_);
    }
    /**
     * <code>string utteranceId = 2;</code>
     * @param value The utteranceId to set.
     */
    private void setUtteranceId(
        String value) {
      value.getClass();

      utteranceId_ = value;
    }
    /**
     * <code>string utteranceId = 2;</code>
     */
    private void clearUtteranceId() {

      utteranceId_ = getDefaultInstance().getUtteranceId();
    }
    /**
     * <code>string utteranceId = 2;</code>
     * @param value The bytes for utteranceId to set.
     */
    private void setUtteranceIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      utteranceId_ = value.toStringUtf8();

    }

    public static AgentResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentResp parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentResp parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentResp parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code aiAgent.AgentResp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            AgentResp, Builder> implements
        AgentRespOrBuilder {
      // Construct using aiAgent.AgentResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
       */
      @Override
      public boolean hasAgentOutput() {
        return instance.hasAgentOutput();
      }
      /**
       * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
       */
      @Override
      public AgentOutput getAgentOutput() {
        return instance.getAgentOutput();
      }
      /**
       * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
       */
      public Builder setAgentOutput(AgentOutput value) {
        copyOnWrite();
        instance.setAgentOutput(value);
        return this;
        }
      /**
       * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
       */
      public Builder setAgentOutput(
          AgentOutput.Builder builderForValue) {
        copyOnWrite();
        instance.setAgentOutput(builderForValue.build());
        return this;
      }
      /**
       * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
       */
      public Builder mergeAgentOutput(AgentOutput value) {
        copyOnWrite();
        instance.mergeAgentOutput(value);
        return this;
      }
      /**
       * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
       */
      public Builder clearAgentOutput() {  copyOnWrite();
        instance.clearAgentOutput();
        return this;
      }

      /**
       * <code>string utteranceId = 2;</code>
       * @return The utteranceId.
       */
      @Override
      public String getUtteranceId() {
        return instance.getUtteranceId();
      }
      /**
       * <code>string utteranceId = 2;</code>
       * @return The bytes for utteranceId.
       */
      @Override
      public ByteString
          getUtteranceIdBytes() {
        return instance.getUtteranceIdBytes();
      }
      /**
       * <code>string utteranceId = 2;</code>
       * @param value The utteranceId to set.
       * @return This builder for chaining.
       */
      public Builder setUtteranceId(
          String value) {
        copyOnWrite();
        instance.setUtteranceId(value);
        return this;
      }
      /**
       * <code>string utteranceId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUtteranceId() {
        copyOnWrite();
        instance.clearUtteranceId();
        return this;
      }
      /**
       * <code>string utteranceId = 2;</code>
       * @param value The bytes for utteranceId to set.
       * @return This builder for chaining.
       */
      public Builder setUtteranceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUtteranceIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "agentOutput_",
                "utteranceId_",
            };
            String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                    "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new AgentResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          Parser<AgentResp> parser = PARSER;
          if (parser == null) {
            synchronized (AgentResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final AgentResp DEFAULT_INSTANCE;
    static {
      AgentResp defaultInstance = new AgentResp();
      GeneratedMessageLite.registerDefaultInstance(
          AgentResp.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static AgentResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AgentResp> PARSER;

    public static Parser<AgentResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface AgentRespOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
     */
    boolean hasAgentOutput();
    /**
     * <code>.aiAgent.AgentOutput agentOutput = 1;</code>
     */
    AgentOutput getAgentOutput();

    /**
     * <code>string utteranceId = 2;</code>
     * @return The utteranceId.
     */
    String getUtteranceId();
    /**
     * <code>string utteranceId = 2;</code>
     * @return The bytes for utteranceId.
     */
    ByteString
        getUtteranceIdBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code aiAgent.AgentStreamResp}
   */
  public static final class AgentStreamResp extends
      GeneratedMessageLite<
          AgentStreamResp, AgentStreamResp.Builder> implements
      AgentStreamRespOrBuilder {
    private AgentStreamResp() {
      info_ = "";
      messageId_ = "";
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

    public static final int MESSAGEID_FIELD_NUMBER = 3;
    private String messageId_;
    /**
     * <code>string messageId = 3;</code>
     * @return The messageId.
     */
    @Override
    public String getMessageId() {
      return messageId_;
    }
    /**
     * <code>string messageId = 3;</code>
     * @return The bytes for messageId.
     */
    @Override
    public ByteString
        getMessageIdBytes() {
      return ByteString.copyFromUtf8(messageId_);
    }
    /**
     * <code>string messageId = 3;</code>
     * @param value The messageId to set.
     */
    private void setMessageId(
        String value) {
      value.getClass();

      messageId_ = value;
    }
    /**
     * <code>string messageId = 3;</code>
     */
    private void clearMessageId() {

      messageId_ = getDefaultInstance().getMessageId();
    }
    /**
     * <code>string messageId = 3;</code>
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      messageId_ = value.toStringUtf8();

    }

    public static final int AGENTRESP_FIELD_NUMBER = 4;
    private AgentResp agentResp_;
    /**
     * <code>.aiAgent.AgentResp agentResp = 4;</code>
     */
    @Override
    public boolean hasAgentResp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.aiAgent.AgentResp agentResp = 4;</code>
     */
    @Override
    public AgentResp getAgentResp() {
      return agentResp_ == null ? AgentResp.getDefaultInstance() : agentResp_;
    }
    /**
     * <code>.aiAgent.AgentResp agentResp = 4;</code>
     */
    private void setAgentResp(AgentResp value) {
      value.getClass();
  agentResp_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.aiAgent.AgentResp agentResp = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAgentResp(AgentResp value) {
      value.getClass();
  if (agentResp_ != null &&
        agentResp_ != AgentResp.getDefaultInstance()) {
      agentResp_ =
        AgentResp.newBuilder(agentResp_).mergeFrom(value).buildPartial();
    } else {
      agentResp_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.aiAgent.AgentResp agentResp = 4;</code>
     */
    private void clearAgentResp() {  agentResp_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static AgentStreamResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentStreamResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentStreamResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamResp parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentStreamResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentStreamResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code aiAgent.AgentStreamResp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            AgentStreamResp, Builder> implements
        AgentStreamRespOrBuilder {
      // Construct using aiAgent.AgentStreamResp.newBuilder()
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
       * <code>string messageId = 3;</code>
       * @return The messageId.
       */
      @Override
      public String getMessageId() {
        return instance.getMessageId();
      }
      /**
       * <code>string messageId = 3;</code>
       * @return The bytes for messageId.
       */
      @Override
      public ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      /**
       * <code>string messageId = 3;</code>
       * @param value The messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageId(
          String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      /**
       * <code>string messageId = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      /**
       * <code>string messageId = 3;</code>
       * @param value The bytes for messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }


      /**
       * <code>.aiAgent.AgentResp agentResp = 4;</code>
       */
      @Override
      public boolean hasAgentResp() {
        return instance.hasAgentResp();
      }
      /**
       * <code>.aiAgent.AgentResp agentResp = 4;</code>
       */
      @Override
      public AgentResp getAgentResp() {
        return instance.getAgentResp();
      }
      /**
       * <code>.aiAgent.AgentResp agentResp = 4;</code>
       */
      public Builder setAgentResp(AgentResp value) {
        copyOnWrite();
        instance.setAgentResp(value);
        return this;
        }
      /**
       * <code>.aiAgent.AgentResp agentResp = 4;</code>
       */
      public Builder setAgentResp(
          AgentResp.Builder builderForValue) {
        copyOnWrite();
        instance.setAgentResp(builderForValue.build());
        return this;
      }
      /**
       * <code>.aiAgent.AgentResp agentResp = 4;</code>
       */
      public Builder mergeAgentResp(AgentResp value) {
        copyOnWrite();
        instance.mergeAgentResp(value);
        return this;
      }
      /**
       * <code>.aiAgent.AgentResp agentResp = 4;</code>
       */
      public Builder clearAgentResp() {  copyOnWrite();
        instance.clearAgentResp();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "code_",
                "info_",
                "messageId_",
                "agentResp_",
            };
            String info =
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                    "\u0003\u0208\u0004\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new AgentStreamResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          Parser<AgentStreamResp> parser = PARSER;
          if (parser == null) {
            synchronized (AgentStreamResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final AgentStreamResp DEFAULT_INSTANCE;
    static {
      AgentStreamResp defaultInstance = new AgentStreamResp();
      GeneratedMessageLite.registerDefaultInstance(
          AgentStreamResp.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static AgentStreamResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AgentStreamResp> PARSER;

    public static Parser<AgentStreamResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface AgentStreamRespOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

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
     * <code>string messageId = 3;</code>
     * @return The messageId.
     */
    String getMessageId();
    /**
     * <code>string messageId = 3;</code>
     * @return The bytes for messageId.
     */
    ByteString
        getMessageIdBytes();

    /**
     * <code>.aiAgent.AgentResp agentResp = 4;</code>
     */
    boolean hasAgentResp();
    /**
     * <code>.aiAgent.AgentResp agentResp = 4;</code>
     */
    AgentResp getAgentResp();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code aiAgent.AgentStreamReq}
   */
  public static final class AgentStreamReq extends
      GeneratedMessageLite<
          AgentStreamReq, AgentStreamReq.Builder> implements
      AgentStreamReqOrBuilder {
    private AgentStreamReq() {
      messageId_ = "";
    }
    private int bitField0_;
    public static final int MESSAGEID_FIELD_NUMBER = 1;
    private String messageId_;
    /**
     * <code>string messageId = 1;</code>
     * @return The messageId.
     */
    @Override
    public String getMessageId() {
      return messageId_;
    }
    /**
     * <code>string messageId = 1;</code>
     * @return The bytes for messageId.
     */
    @Override
    public ByteString
        getMessageIdBytes() {
      return ByteString.copyFromUtf8(messageId_);
    }
    /**
     * <code>string messageId = 1;</code>
     * @param value The messageId to set.
     */
    private void setMessageId(
        String value) {
      value.getClass();

      messageId_ = value;
    }
    /**
     * <code>string messageId = 1;</code>
     */
    private void clearMessageId() {

      messageId_ = getDefaultInstance().getMessageId();
    }
    /**
     * <code>string messageId = 1;</code>
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      messageId_ = value.toStringUtf8();

    }

    public static final int AGENTREQ_FIELD_NUMBER = 2;
    private AgentReq agentReq_;
    /**
     * <code>.aiAgent.AgentReq agentReq = 2;</code>
     */
    @Override
    public boolean hasAgentReq() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.aiAgent.AgentReq agentReq = 2;</code>
     */
    @Override
    public AgentReq getAgentReq() {
      return agentReq_ == null ? AgentReq.getDefaultInstance() : agentReq_;
    }
    /**
     * <code>.aiAgent.AgentReq agentReq = 2;</code>
     */
    private void setAgentReq(AgentReq value) {
      value.getClass();
  agentReq_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.aiAgent.AgentReq agentReq = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAgentReq(AgentReq value) {
      value.getClass();
  if (agentReq_ != null &&
        agentReq_ != AgentReq.getDefaultInstance()) {
      agentReq_ =
        AgentReq.newBuilder(agentReq_).mergeFrom(value).buildPartial();
    } else {
      agentReq_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.aiAgent.AgentReq agentReq = 2;</code>
     */
    private void clearAgentReq() {  agentReq_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static AgentStreamReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentStreamReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentStreamReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AgentStreamReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentStreamReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code aiAgent.AgentStreamReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            AgentStreamReq, Builder> implements
        AgentStreamReqOrBuilder {
      // Construct using aiAgent.AgentStreamReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string messageId = 1;</code>
       * @return The messageId.
       */
      @Override
      public String getMessageId() {
        return instance.getMessageId();
      }
      /**
       * <code>string messageId = 1;</code>
       * @return The bytes for messageId.
       */
      @Override
      public ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      /**
       * <code>string messageId = 1;</code>
       * @param value The messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageId(
          String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      /**
       * <code>string messageId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      /**
       * <code>string messageId = 1;</code>
       * @param value The bytes for messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }


      /**
       * <code>.aiAgent.AgentReq agentReq = 2;</code>
       */
      @Override
      public boolean hasAgentReq() {
        return instance.hasAgentReq();
      }
      /**
       * <code>.aiAgent.AgentReq agentReq = 2;</code>
       */
      @Override
      public AgentReq getAgentReq() {
        return instance.getAgentReq();
      }
      /**
       * <code>.aiAgent.AgentReq agentReq = 2;</code>
       */
      public Builder setAgentReq(AgentReq value) {
        copyOnWrite();
        instance.setAgentReq(value);
        return this;
        }
      /**
       * <code>.aiAgent.AgentReq agentReq = 2;</code>
       */
      public Builder setAgentReq(
          AgentReq.Builder builderForValue) {
        copyOnWrite();
        instance.setAgentReq(builderForValue.build());
        return this;
      }
      /**
       * <code>.aiAgent.AgentReq agentReq = 2;</code>
       */
      public Builder mergeAgentReq(AgentReq value) {
        copyOnWrite();
        instance.mergeAgentReq(value);
        return this;
      }
      /**
       * <code>.aiAgent.AgentReq agentReq = 2;</code>
       */
      public Builder clearAgentReq() {  copyOnWrite();
        instance.clearAgentReq();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "messageId_",
                "agentReq_",
            };
            String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009" +
                    "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new AgentStreamReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_PARSER: {
          Parser<AgentStreamReq> parser = PARSER;
          if (parser == null) {
            synchronized (AgentStreamReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final AgentStreamReq DEFAULT_INSTANCE;
    static {
      AgentStreamReq defaultInstance = new AgentStreamReq();
      GeneratedMessageLite.registerDefaultInstance(
          AgentStreamReq.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static AgentStreamReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AgentStreamReq> PARSER;

    public static Parser<AgentStreamReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface AgentStreamReqOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string messageId = 1;</code>
     * @return The messageId.
     */
    String getMessageId();
    /**
     * <code>string messageId = 1;</code>
     * @return The bytes for messageId.
     */
    ByteString
        getMessageIdBytes();

    /**
     * <code>.aiAgent.AgentReq agentReq = 2;</code>
     */
    boolean hasAgentReq();
    /**
     * <code>.aiAgent.AgentReq agentReq = 2;</code>
     */
    AgentReq getAgentReq();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}

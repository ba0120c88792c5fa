package talneVia;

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

public final class TalneViaOuterClass {
  private TalneViaOuterClass() {
  }

  public enum OssType
      implements Internal.EnumLite {
    ALI(0),
    AWS(1),
    UNRECOGNIZED(-1);
    public static final int ALI_VALUE = 0;
    public static final int AWS_VALUE = 1;
    private static final Internal.EnumLiteMap internalValueMap =
        new Internal.EnumLiteMap() {
          @Override
          public OssType findValueByNumber(int number) {
            return OssType.forNumber(number);
          }
        };
    private final int value;

    OssType(int value) {
      this.value = value;
    }

    @Deprecated
    public static OssType valueOf(int value) {
      return forNumber(value);
    }

    public static OssType forNumber(int value) {
      switch (value) {
        case 0:
          return ALI;
        case 1:
          return AWS;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return OssTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static final class OssTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new OssTypeVerifier();

      private OssTypeVerifier() {
      }

      @Override
      public boolean isInRange(int number) {
        return OssType.forNumber(number) != null;
      }
    }
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface GetOssConfigReqOrBuilder extends MessageLiteOrBuilder {
    String getChannelId();

    ByteString getChannelIdBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class GetOssConfigReq extends GeneratedMessageLite<GetOssConfigReq, GetOssConfigReq.Builder> implements GetOssConfigReqOrBuilder {
    private static final GetOssConfigReq DEFAULT_INSTANCE = new GetOssConfigReq();
    public static final int CHANNELID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String channelId_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(GetOssConfigReq.class, DEFAULT_INSTANCE);
    }

    private GetOssConfigReq() {
    }

    public static GetOssConfigReq defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static GetOssConfigReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOssConfigReq parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOssConfigReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOssConfigReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOssConfigReq parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOssConfigReq parseFrom(ByteBuffer reference) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, reference);
    }

    public static GetOssConfigReq parseFrom(byte[] resolver) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, resolver);
    }

    public static GetOssConfigReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOssConfigReq parseDelimitedFrom(InputStream resolver) throws InvalidProtocolBufferException {
      return (GetOssConfigReq) parseDelimitedFrom(DEFAULT_INSTANCE, resolver);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOssConfigReq req) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(req);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetOssConfigReq();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] fields;
          fields = new Object[1];
          fields[0] = "channelId_";
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", fields);
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (GetOssConfigReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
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

    @Override
    public String getChannelId() {
      return channelId_;
    }

    @Override
    public ByteString getChannelIdBytes() {
      return ByteString.copyFromUtf8(channelId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOssConfigReq, Builder> implements GetOssConfigReqOrBuilder {
      private Builder() {
        super(defaultInstance());
      }

      public Builder(int unused) {
        this();
      }

      public Builder setChannelId(String value) {
        copyOnWrite();
        setChannelIdOf((GetOssConfigReq) instance, value);
        return this;
      }

      public Builder clearChannelId() {
        copyOnWrite();
        clearChannelIdOf((GetOssConfigReq) instance);
        return this;
      }

      @Override
      public String getChannelId() {
        String channelId = instance.getChannelId();
        return channelId;
      }

      public Builder setChannelIdBytes(ByteString value) {
        copyOnWrite();
        setChannelIdBytesOf((GetOssConfigReq) instance, value);
        return this;
      }

      @Override
      public ByteString getChannelIdBytes() {
        ByteString byteString = instance.getChannelIdBytes();
        return byteString;
      }
    }

    public static void setChannelIdBytesOf(GetOssConfigReq req, ByteString value) {
      req.setChannelIdBytes(value);
    }

    public static void setChannelIdOf(GetOssConfigReq req, String value) {
      req.setChannelId(value);
    }

    private void setChannelId(String value) {
      value.getClass();
      this.channelId_ = value;
    }

    public static void clearChannelIdOf(GetOssConfigReq req) {
      req.clearChannelId();
    }

    private void clearChannelId() {
      this.channelId_ = getDefaultInstance().getChannelId();
    }

    private void setChannelIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.channelId_ = value.toStringUtf8();
    }
  }

  public interface OssConfigDataOrBuilder extends MessageLiteOrBuilder {
    String getBucket();

    ByteString getBucketBytes();

    String getCdn();

    ByteString getCdnBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getEndpoint();

    ByteString getEndpointBytes();

    String getKey();

    ByteString getKeyBytes();

    String getSecret();

    ByteString getSecretBytes();

    OssType getType();

    int getTypeValue();

    @Override
    boolean isInitialized();
  }

  public static final class OssConfigData extends GeneratedMessageLite<OssConfigData, OssConfigData.Builder> implements OssConfigDataOrBuilder {
    public static final int BUCKET_FIELD_NUMBER = 5;
    public static final int CDN_FIELD_NUMBER = 6;
    private static final OssConfigData DEFAULT_INSTANCE = new OssConfigData();
    public static final int ENDPOINT_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int SECRET_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String bucket_ = "";
    private String cdn_ = "";
    private String endpoint_ = "";
    private String key_ = "";
    private String secret_ = "";
    private int type_;

    static {
      GeneratedMessageLite.registerDefaultInstance(OssConfigData.class, DEFAULT_INSTANCE);
    }

    private OssConfigData() {
    }

    public static OssConfigData defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static OssConfigData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static OssConfigData parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OssConfigData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OssConfigData) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OssConfigData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OssConfigData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OssConfigData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OssConfigData parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OssConfigData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OssConfigData parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OssConfigData parseFrom(ByteBuffer reference) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, reference);
    }

    public static OssConfigData parseFrom(byte[] resolver) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, resolver);
    }

    public static OssConfigData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OssConfigData) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OssConfigData parseDelimitedFrom(InputStream resolver) throws InvalidProtocolBufferException {
      return (OssConfigData) parseDelimitedFrom(DEFAULT_INSTANCE, resolver);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OssConfigData req) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(req);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OssConfigData();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] fields;
          fields = new Object[6];
          fields[0] = "type_";
          fields[1] = "endpoint_";
          fields[2] = "key_";
          fields[3] = "secret_";
          fields[4] = "bucket_";
          fields[5] = "cdn_";
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", fields);
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (OssConfigData.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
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

    @Override
    public String getBucket() {
      return bucket_;
    }

    @Override
    public ByteString getBucketBytes() {
      return ByteString.copyFromUtf8(bucket_);
    }

    @Override
    public String getCdn() {
      return cdn_;
    }

    @Override
    public ByteString getCdnBytes() {
      return ByteString.copyFromUtf8(cdn_);
    }

    @Override
    public String getEndpoint() {
      return endpoint_;
    }

    @Override
    public ByteString getEndpointBytes() {
      return ByteString.copyFromUtf8(endpoint_);
    }

    @Override
    public String getKey() {
      return key_;
    }

    @Override
    public ByteString getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }

    @Override
    public String getSecret() {
      return secret_;
    }

    @Override
    public ByteString getSecretBytes() {
      return ByteString.copyFromUtf8(secret_);
    }

    @Override
    public OssType getType() {
      OssType t = OssType.forNumber(type_);
      return t == null ? OssType.UNRECOGNIZED : t;
    }

    @Override
    public int getTypeValue() {
      return type_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OssConfigData, Builder> implements OssConfigDataOrBuilder {
      private Builder() {
        super(defaultInstance());
      }

      public Builder(int unused) {
        this();
      }

      public Builder setType(OssType value) {
        copyOnWrite();
        setTypeOf((OssConfigData) instance, value);
        return this;
      }

      public Builder clearType() {
        copyOnWrite();
        clearTypeOf((OssConfigData) instance);
        return this;
      }

      @Override
      public OssType getType() {
        OssType t = instance.getType();
        return t;
      }

      public Builder setTypeValue(int value) {
        copyOnWrite();
        setTypeValueOf(value, (OssConfigData) instance);
        return this;
      }

      @Override
      public int getTypeValue() {
        int typeValue = instance.getTypeValue();
        return typeValue;
      }

      public Builder setEndpoint(String value) {
        copyOnWrite();
        setEndpointOf((OssConfigData) instance, value);
        return this;
      }

      public Builder clearEndpoint() {
        copyOnWrite();
        clearEndpointOf((OssConfigData) instance);
        return this;
      }

      @Override
      public String getEndpoint() {
        String endpoint = instance.getEndpoint();
        return endpoint;
      }

      public Builder setEndpointBytes(ByteString value) {
        copyOnWrite();
        setEndpointBytesOf((OssConfigData) instance, value);
        return this;
      }

      @Override
      public ByteString getEndpointBytes() {
        ByteString byteString = instance.getEndpointBytes();
        return byteString;
      }

      public Builder setKey(String value) {
        copyOnWrite();
        setKeyOf((OssConfigData) instance, value);
        return this;
      }

      public Builder clearKey() {
        copyOnWrite();
        clearKeyOf((OssConfigData) instance);
        return this;
      }

      @Override
      public String getKey() {
        String key = instance.getKey();
        return key;
      }

      public Builder setKeyBytes(ByteString value) {
        copyOnWrite();
        setKeyBytesOf((OssConfigData) instance, value);
        return this;
      }

      @Override
      public ByteString getKeyBytes() {
        ByteString byteString = instance.getKeyBytes();
        return byteString;
      }

      public Builder setSecret(String value) {
        copyOnWrite();
        setSecretOf((OssConfigData) instance, value);
        return this;
      }

      public Builder clearSecret() {
        copyOnWrite();
        clearSecretOf((OssConfigData) instance);
        return this;
      }

      @Override
      public String getSecret() {
        String secret = instance.getSecret();
        return secret;
      }

      public Builder setSecretBytes(ByteString value) {
        copyOnWrite();
        setSecretBytesOf((OssConfigData) instance, value);
        return this;
      }

      @Override
      public ByteString getSecretBytes() {
        ByteString byteString = instance.getSecretBytes();
        return byteString;
      }

      public Builder setBucket(String value) {
        copyOnWrite();
        setBucketOf((OssConfigData) instance, value);
        return this;
      }

      public Builder clearBucket() {
        copyOnWrite();
        clearBucketOf((OssConfigData) instance);
        return this;
      }

      @Override
      public String getBucket() {
        String bucket = instance.getBucket();
        return bucket;
      }

      public Builder setBucketBytes(ByteString value) {
        copyOnWrite();
        setBucketBytesOf((OssConfigData) instance, value);
        return this;
      }

      @Override
      public ByteString getBucketBytes() {
        ByteString byteString = instance.getBucketBytes();
        return byteString;
      }

      public Builder setCdn(String value) {
        copyOnWrite();
        setCdnOf((OssConfigData) instance, value);
        return this;
      }

      public Builder clearCdn() {
        copyOnWrite();
        clearCdnOf((OssConfigData) instance);
        return this;
      }

      @Override
      public String getCdn() {
        String cdn = instance.getCdn();
        return cdn;
      }

      public Builder setCdnBytes(ByteString value) {
        copyOnWrite();
        setCdnBytesOf((OssConfigData) instance, value);
        return this;
      }

      @Override
      public ByteString getCdnBytes() {
        ByteString byteString = instance.getCdnBytes();
        return byteString;
      }
    }

    public static void setTypeValueOf(int data, OssConfigData req) {
      req.setTypeValue(data);
    }

    public static void setCdnBytesOf(OssConfigData req, ByteString data) {
      req.setCdnBytes(data);
    }

    public static void clearCdnOf(OssConfigData req) {
      req.clearCdn();
    }

    public static void setCdnOf(OssConfigData req, String data) {
      req.setCdn(data);
    }

    public static void clearBucketOf(OssConfigData req) {
      req.clearBucket();
    }

    public static void setSecretOf(OssConfigData req, String data) {
      req.setSecret(data);
    }

    public static void clearKeyOf(OssConfigData req) {
      req.clearKey();
    }

    public static void clearSecretOf(OssConfigData req) {
      req.clearSecret();
    }

    public static void setEndpointOf(OssConfigData req, String data) {
      req.setEndpoint(data);
    }

    public static void setBucketBytesOf(OssConfigData req, ByteString data) {
      req.setBucketBytes(data);
    }

    public static void setTypeOf(OssConfigData req, OssType data) {
      req.setType(data);
    }

    public static void clearTypeOf(OssConfigData req) {
      req.clearType();
    }

    public static void setKeyOf(OssConfigData req, String data) {
      req.setKey(data);
    }

    public static void clearEndpointOf(OssConfigData req) {
      req.clearEndpoint();
    }

    public static void setKeyBytesOf(OssConfigData req, ByteString data) {
      req.setKeyBytes(data);
    }

    public static void setSecretBytesOf(OssConfigData req, ByteString data) {
      req.setSecretBytes(data);
    }

    public static void setBucketOf(OssConfigData req, String data) {
      req.setBucket(data);
    }

    public static void setEndpointBytesOf(OssConfigData req, ByteString data) {
      req.setEndpointBytes(data);
    }

    private void setType(OssType value) {
      this.type_ = value.getNumber();
    }

    private void clearType() {
      this.type_ = 0;
    }

    private void setTypeValue(int value) {
      this.type_ = value;
    }

    private void setEndpoint(String value) {
      value.getClass();
      this.endpoint_ = value;
    }

    private void clearEndpoint() {
      this.endpoint_ = getDefaultInstance().getEndpoint();
    }

    private void setEndpointBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.endpoint_ = value.toStringUtf8();
    }

    private void setKey(String value) {
      value.getClass();
      this.key_ = value;
    }

    private void clearKey() {
      this.key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.key_ = value.toStringUtf8();
    }

    private void setSecret(String value) {
      value.getClass();
      this.secret_ = value;
    }

    private void clearSecret() {
      this.secret_ = getDefaultInstance().getSecret();
    }

    private void setSecretBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.secret_ = value.toStringUtf8();
    }

    private void setBucket(String value) {
      value.getClass();
      this.bucket_ = value;
    }

    private void clearBucket() {
      this.bucket_ = getDefaultInstance().getBucket();
    }

    private void setBucketBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.bucket_ = value.toStringUtf8();
    }

    private void setCdn(String value) {
      value.getClass();
      this.cdn_ = value;
    }

    private void clearCdn() {
      this.cdn_ = getDefaultInstance().getCdn();
    }

    private void setCdnBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.cdn_ = value.toStringUtf8();
    }
  }

  public interface GetOssConfigResOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    OssConfigData getData(int index);

    int getDataCount();

    List<OssConfigData> getDataList();

    @Override
    MessageLite getDefaultInstanceForType();

    String getInfo();

    ByteString getInfoBytes();

    @Override
    boolean isInitialized();
  }

  public static final class GetOssConfigRes extends GeneratedMessageLite<GetOssConfigRes, GetOssConfigRes.Builder> implements GetOssConfigResOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 3;
    private static final GetOssConfigRes DEFAULT_INSTANCE = new GetOssConfigRes();
    public static final int INFO_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int code_;
    private Internal.ProtobufList<OssConfigData> data_ = emptyProtobufList();
    private String info_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(GetOssConfigRes.class, DEFAULT_INSTANCE);
    }

    private GetOssConfigRes() {
    }

    public static GetOssConfigRes defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static GetOssConfigRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOssConfigRes parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOssConfigRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOssConfigRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOssConfigRes parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOssConfigRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOssConfigRes parseFrom(ByteBuffer reference) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, reference);
    }

    public static GetOssConfigRes parseFrom(byte[] resolver) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, resolver);
    }

    public static GetOssConfigRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOssConfigRes parseDelimitedFrom(InputStream resolver) throws InvalidProtocolBufferException {
      return (GetOssConfigRes) parseDelimitedFrom(DEFAULT_INSTANCE, resolver);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOssConfigRes req) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(req);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetOssConfigRes();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] fields;
          fields = new Object[4];
          fields[0] = "code_";
          fields[1] = "info_";
          fields[2] = "data_";
          fields[3] = OssConfigData.class;
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u001b", fields);
        }
        case NEW_BUILDER: {
          return new Builder(0);
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (GetOssConfigRes.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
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

    @Override
    public OssConfigData getData(int index) {
      OssConfigData ossConfigData = (OssConfigData) data_.get(index);
      return ossConfigData;
    }

    @Override
    public int getDataCount() {
      int size = data_.size();
      return size;
    }

    @Override
    public int getCode() {
      int i = code_;
      return i;
    }

    @Override
    public String getInfo() {
      return info_;
    }

    @Override
    public List<OssConfigData> getDataList() {
      return data_;
    }

    public OssConfigDataOrBuilder getDataOrBuilder(int index) {
      return data_.get(index);
    }

    @Override
    public ByteString getInfoBytes() {
      return ByteString.copyFromUtf8(info_);
    }

    public List<? extends OssConfigDataOrBuilder> getDataOrBuilderList() {
      return data_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOssConfigRes, Builder> implements GetOssConfigResOrBuilder {
      private Builder() {
        super(defaultInstance());
      }

      public Builder(int unused) {
        this();
      }

      @Override
      public int getCode() {
        int code = instance.getCode();
        return code;
      }

      public Builder addAllData(Iterable<? extends OssConfigData> value) {
        copyOnWrite();
        addAllDataTo((GetOssConfigRes) instance, value);
        return this;
      }

      public Builder setCode(int value) {
        copyOnWrite();
        setCodeOf((GetOssConfigRes) instance, value);
        return this;
      }

      @Override
      public String getInfo() {
        String info = instance.getInfo();
        return info;
      }

      public Builder setInfoBytes(ByteString value) {
        copyOnWrite();
        setInfoBytesOf((GetOssConfigRes) instance, value);
        return this;
      }

      @Override
      public OssConfigData getData(int index) {
        OssConfigData data = instance.getData(index);
        return data;
      }

      @Override
      public ByteString getInfoBytes() {
        ByteString byteString = instance.getInfoBytes();
        return byteString;
      }

      public Builder removeData(int value) {
        copyOnWrite();
        removeDataFrom((GetOssConfigRes) instance, value);
        return this;
      }

      public Builder addData(OssConfigData.Builder value) {
        copyOnWrite();
        addDataTo((GetOssConfigRes) instance, (OssConfigData) value.build());
        return this;
      }

      public Builder addData(int index, OssConfigData.Builder value) {
        copyOnWrite();
        addDataAt((GetOssConfigRes) instance, index, (OssConfigData) value.build());
        return this;
      }

      @Override
      public int getDataCount() {
        int dataCount = instance.getDataCount();
        return dataCount;
      }

      @Override
      public List<OssConfigData> getDataList() {
        return Collections.unmodifiableList(instance.getDataList());
      }

      public Builder addData(int index, OssConfigData value) {
        copyOnWrite();
        addDataAt((GetOssConfigRes) instance, index, value);
        return this;
      }

      public Builder addData(OssConfigData value) {
        copyOnWrite();
        addDataTo((GetOssConfigRes) instance, value);
        return this;
      }

      public Builder clearInfo() {
        copyOnWrite();
        clearInfoOf((GetOssConfigRes) instance);
        return this;
      }

      public Builder setData(int index, OssConfigData.Builder value) {
        copyOnWrite();
        setDataAt((GetOssConfigRes) instance, index, (OssConfigData) value.build());
        return this;
      }

      public Builder setInfo(String value) {
        copyOnWrite();
        setInfoOf((GetOssConfigRes) instance, value);
        return this;
      }

      public Builder clearData() {
        copyOnWrite();
        clearDataOf((GetOssConfigRes) instance);
        return this;
      }

      public Builder clearCode() {
        copyOnWrite();
        clearCodeOf((GetOssConfigRes) instance);
        return this;
      }

      public Builder setData(int index, OssConfigData value) {
        copyOnWrite();
        setDataAt((GetOssConfigRes) instance, index, value);
        return this;
      }
    }

    public static void setInfoBytesOf(GetOssConfigRes res, ByteString value) {
      res.setInfoBytes(value);
    }

    public static void addDataTo(GetOssConfigRes res, OssConfigData value) {
      res.addData(value);
    }

    public static void setDataAt(GetOssConfigRes res, int index, OssConfigData value) {
      res.setData(index, value);
    }

    public static void setCodeOf(GetOssConfigRes res, int value) {
      res.setCode(value);
    }

    public static void removeDataFrom(GetOssConfigRes res, int value) {
      res.removeData(value);
    }

    public static void setInfoOf(GetOssConfigRes res, String value) {
      res.setInfo(value);
    }

    public static void addDataAt(GetOssConfigRes res, int index, OssConfigData value) {
      res.addData(index, value);
    }

    public static void clearDataOf(GetOssConfigRes res) {
      res.clearData();
    }

    private void addData(OssConfigData value) {
      value.getClass();
      ensureDataIsMutable();
      data_.add(value);
    }

    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    private void setCode(int value) {
      this.code_ = value;
    }

    private void setInfo(String value) {
      value.getClass();
      this.info_ = value;
    }

    private void setInfoBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.info_ = value.toStringUtf8();
    }

    public static void clearInfoOf(GetOssConfigRes res) {
      res.clearInfo();
    }

    private void clearInfo() {
      this.info_ = getDefaultInstance().getInfo();
    }

    private void clearData() {
      this.data_ = emptyProtobufList();
    }

    private void ensureDataIsMutable() {
      Internal.ProtobufList<OssConfigData> currentList = this.data_;
      Internal.ProtobufList<OssConfigData> listToCopy = currentList;
      if (!currentList.isModifiable()) {
        this.data_ = mutableCopy(listToCopy);
      }
    }

    public static void addAllDataTo(GetOssConfigRes res, Iterable<? extends OssConfigData> value) {
      res.addAllData(value);
    }

    private void addAllData(Iterable<? extends OssConfigData> values) {
      ensureDataIsMutable();
      AbstractMessageLite.addAll(values, data_);
    }

    public static void clearCodeOf(GetOssConfigRes res) {
      res.clearCode();
    }

    private void addData(int index, OssConfigData value) {
      value.getClass();
      ensureDataIsMutable();
      data_.add(index, value);
    }

    private void setData(int index, OssConfigData value) {
      value.getClass();
      ensureDataIsMutable();
      data_.set(index, value);
    }

    private void clearCode() {
      this.code_ = 0;
    }
  }
}

package agentConfig;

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

public final class AgentConfigOuterClass {
    private AgentConfigOuterClass() {};

    public static void registerAllExtensions(ExtensionRegistryLite registry) {};

    public interface AgentOrBuilder extends MessageLiteOrBuilder {
        String getAgentCode();

        ByteString getAgentCodeBytes();

        String getAgentName();

        ByteString getAgentNameBytes();

        String getIcon();

        ByteString getIconBytes();

        List<MessageType> getInputList();

        int getInputCount();

        MessageType getInput(int index);

        List<Integer> getInputValueList();

        int getInputValue(int index);

        int getAgentTypeValue();

        AgentType getAgentType();

        String getPresetGreet();

        ByteString getPresetGreetBytes();

        List<String> getPresetQuizList();

        int getPresetQuizCount();

        String getPresetQuiz(int index);

        ByteString getPresetQuizBytes(int index);

        String getPayMark();

        ByteString getPayMarkBytes();

        int getPayTypeValue();

        PayType getPayType();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Agent extends GeneratedMessageLite<Agent, Agent.Builder> implements AgentOrBuilder {
        private Agent() {
            this.agentCode_ = "";
            this.agentName_ = "";
            this.icon_ = "";
            this.input_ = emptyIntList();
            this.presetGreet_ = "";
            this.presetQuiz_ = emptyProtobufList();
            this.payMark_ = "";
        }

        public static Agent defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int AGENTCODE_FIELD_NUMBER = 1;
        private String agentCode_;
        @Override
        public String getAgentCode() {
            return this.agentCode_;
        }
        @Override
        public ByteString getAgentCodeBytes() {
            return ByteString.copyFromUtf8(this.agentCode_);
        }
        private void setAgentCode(String value) {
            value.getClass();
            this.agentCode_ = value;
        }
        private void setAgentCodeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.agentCode_ = value.toStringUtf8();
        }
        private void clearAgentCode() {
            this.agentCode_ = getDefaultInstance().getAgentCode();
        }

        public static void invokeSetAgentCode(Agent obj, String value) {
            obj.setAgentCode(value);
        }
        public static void invokeSetAgentCodeBytes(Agent obj, ByteString value) {
            obj.setAgentCodeBytes(value);
        }
        public static void invokeClearAgentCode(Agent obj) {
            obj.clearAgentCode();
        }

        public static final int AGENTNAME_FIELD_NUMBER = 2;
        private String agentName_;
        @Override
        public String getAgentName() {
            return this.agentName_;
        }
        @Override
        public ByteString getAgentNameBytes() {
            return ByteString.copyFromUtf8(this.agentName_);
        }
        private void setAgentName(String value) {
            value.getClass();
            this.agentName_ = value;
        }
        private void setAgentNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.agentName_ = value.toStringUtf8();
        }
        private void clearAgentName() {
            this.agentName_ = getDefaultInstance().getAgentName();
        }

        public static void invokeSetAgentName(Agent obj, String value) {
            obj.setAgentName(value);
        }

        public static void invokeSetAgentNameBytes(Agent obj, ByteString value) {
            obj.setAgentNameBytes(value);
        }

        public static void invokeClearAgentName(Agent obj) {
            obj.clearAgentName();
        }

        public static final int ICON_FIELD_NUMBER = 3;
        private String icon_;
        @Override
        public String getIcon() {
            return this.icon_;
        }
        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(this.icon_);
        }
        private void setIcon(String value) {
            value.getClass();
            this.icon_ = value;
        }
        private void setIconBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.icon_ = value.toStringUtf8();
        }
        private void clearIcon() {
            this.icon_ = getDefaultInstance().getIcon();
        }

        public static void invokeSetIcon(Agent obj, String value) {
            obj.setIcon(value);
        }

        public static void invokeSetIconBytes(Agent obj, ByteString value) {
            obj.setIconBytes(value);
        }

        public static void invokeClearIcon(Agent obj) {
            obj.clearIcon();
        }

        public static final int INPUT_FIELD_NUMBER = 4;
        private Internal.IntList input_;
        @Override
        public List<MessageType> getInputList() {
            return new Internal.ListAdapter(input_, input_converter_);
        }

        @Override
        public int getInputCount() {
            return input_.size();
        }

        @Override
        public MessageType getInput(int index) {
            MessageType result = MessageType.forNumber(input_.getInt(index));
            return result == null ? MessageType.UNRECOGNIZED : result;
        }

        @Override
        public List<Integer> getInputValueList() {
            return input_;
        }

        @Override
        public int getInputValue(int index) {
            return input_.getInt(index);
        }

        private void ensureInputIsMutable() {
            Internal.IntList tmp = input_;
            if (!tmp.isModifiable()) {
                input_ = mutableCopy(tmp);
            }
        }

        private void setInput(int index, MessageType value) {
            value.getClass();
            ensureInputIsMutable();
            Internal.IntList tmp = this.input_;
            int num = value.getNumber();
            tmp.setInt(index, num);
        }

        private void setInputValue(int index, int value) {
            this.ensureInputIsMutable();
            Internal.IntList tmp = this.input_;
            tmp.setInt(index, value);
        }

        private void addInput(MessageType value) {
            value.getClass();
            this.ensureInputIsMutable();
            this.input_.addInt(value.getNumber());
        }

        private void addInputValue(int value) {
            this.ensureInputIsMutable();
            this.input_.addInt(value);
        }

        private void addAllInput(Iterable<? extends MessageType> values) {
            this.ensureInputIsMutable();
            for (MessageType value : values) {
                this.input_.addInt(value.getNumber());
            }
        }

        private void addAllInputValue(Iterable<Integer> values) {
            this.ensureInputIsMutable();
            for (int value : values) {
                this.input_.addInt(value);
            }
        }

        private void clearInput() {
            this.input_ = emptyIntList();
        }

        public static void invokeSetInput(Agent obj, int index, MessageType value) {
            obj.setInput(index, value);
        }

        public static void invokeSetInputValue(Agent obj, int index, int value) {
            obj.setInputValue(index, value);
        }

        public static void invokeAddInput(Agent obj, MessageType value) {
            obj.addInput(value);
        }

        public static void invokeAddInputValue(int value, Agent obj) {
            obj.addInputValue(value);
        }

        public static void invokeAddAllInput(Agent obj, Iterable values) {
            obj.addAllInput(values);
        }

        public static void invokeAddAllInputValue(Agent obj, Iterable values) {
            obj.addAllInputValue(values);
        }

        public static void invokeClearInput(Agent obj) {
            obj.clearInput();
        }

        public static final int AGENTTYPE_FIELD_NUMBER = 5;
        private int agentType_;
        @Override
        public int getAgentTypeValue() {
            return this.agentType_;
        }
        @Override
        public AgentType getAgentType() {
            AgentType result = AgentType.forNumber(this.agentType_);
            return result == null ? AgentType.UNRECOGNIZED : result;
        }

        private void setAgentType(AgentType value) {
            this.agentType_ = value.getNumber();
        }
        private void setAgentTypeValue(int value) {
            this.agentType_ = value;
        }

        private void clearAgentType() {
            this.agentType_ = 0;
        }

        public static void invokeSetAgentType(Agent obj, AgentType value) {
            obj.setAgentType(value);
        }

        public static void invokeSetAgentTypeValue(int value, Agent obj) {
            obj.setAgentTypeValue(value);
        }

        public static void invokeClearAgentType(Agent obj) {
            obj.clearAgentType();
        }

        public static final int PRESETGREET_FIELD_NUMBER = 6;
        private String presetGreet_;
        @Override
        public String getPresetGreet() {
            return this.presetGreet_;
        }
        @Override
        public ByteString getPresetGreetBytes() {
            return ByteString.copyFromUtf8(this.presetGreet_);
        }
        private void setPresetGreet(String value) {
            value.getClass();
            this.presetGreet_ = value;
        }
        private void setPresetGreetBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.presetGreet_ = value.toStringUtf8();
        }
        private void clearPresetGreet() {
            this.presetGreet_ = getDefaultInstance().getPresetGreet();
        }

        public static void invokeSetPresetGreet(Agent obj, String value) {
            obj.setPresetGreet(value);
        }

        public static void invokeSetPresetGreetBytes(Agent obj, ByteString value) {
            obj.setPresetGreetBytes(value);
        }

        public static void invokeClearPresetGreet(Agent obj) {
            obj.clearPresetGreet();
        }

        public static final int PRESETQUIZ_FIELD_NUMBER = 7;
        private Internal.ProtobufList presetQuiz_;
        @Override
        public List<String> getPresetQuizList() {
            return this.presetQuiz_;
        }

        @Override
        public int getPresetQuizCount() {
            return this.presetQuiz_.size();
        }
        @Override
        public String getPresetQuiz(int index) {
            return (String) this.presetQuiz_.get(index);
        }
        @Override
        public ByteString getPresetQuizBytes(int index) {
            return ByteString.copyFromUtf8((String) this.presetQuiz_.get(index));
        }

        private void ensurePresetQuizIsMutable() {
            Internal.ProtobufList tmp = this.presetQuiz_;
            if (!tmp.isModifiable()) {
                this.presetQuiz_ = mutableCopy(tmp);
            }
        }

        private void setPresetQuiz(int index, String value) {
            value.getClass();
            this.ensurePresetQuizIsMutable();
            this.presetQuiz_.set(index, value);
        }

        private void addPresetQuiz(String value) {
            value.getClass();
            this.ensurePresetQuizIsMutable();
            this.presetQuiz_.add(value);
        }

        private void addAllPresetQuiz(Iterable<String> values) {
            this.ensurePresetQuizIsMutable();
            AbstractMessageLite.addAll(values, this.presetQuiz_);
        }

        private void clearPresetQuiz() {
            this.presetQuiz_ = emptyProtobufList();
        }

        private void addPresetQuizBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensurePresetQuizIsMutable();
            this.presetQuiz_.add(value.toStringUtf8());
        }

        public static void invokeSetPresetQuiz(Agent obj, int index, String value) {
            obj.setPresetQuiz(index, value);
        }

        public static void invokeAddPresetQuiz(Agent obj, String value) {
            obj.addPresetQuiz(value);
        }

        public static void invokeAddAllPresetQuiz(Agent obj, Iterable values) {
            obj.addAllPresetQuiz(values);
        }

        public static void invokeClearPresetQuiz(Agent obj) {
            obj.clearPresetQuiz();
        }

        public static void invokeAddPresetQuizBytes(Agent obj, ByteString value) {
            obj.addPresetQuizBytes(value);
        }

        public static final int PAYMARK_FIELD_NUMBER = 8;
        private String payMark_;
        @Override
        public String getPayMark() {
            return this.payMark_;
        }
        @Override
        public ByteString getPayMarkBytes() {
            return ByteString.copyFromUtf8(this.payMark_);
        }

        private void setPayMark(String value) {
            value.getClass();
            this.payMark_ = value;
        }
        private void setPayMarkBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.payMark_ = value.toStringUtf8();
        }

        private void clearPayMark() {
            this.payMark_ = getDefaultInstance().getPayMark();
        }

        public static void invokeSetPayMark(Agent obj, String value) {
            obj.setPayMark(value);
        }

        public static void invokeSetPayMarkBytes(Agent obj, ByteString value) {
            obj.setPayMarkBytes(value);
        }

        public static void invokeClearPayMark(Agent obj) {
            obj.clearPayMark();
        }

        public static final int PAYTYPE_FIELD_NUMBER = 9;
        private int payType_;
        @Override
        public int getPayTypeValue() {
            return this.payType_;
        }
        @Override
        public PayType getPayType() {
            PayType result = PayType.forNumber(this.payType_);
            return result == null ? PayType.UNRECOGNIZED : result;
        }

        private void setPayType(PayType value) {
            this.payType_ = value.getNumber();
        }

        private void setPayTypeValue(int value) {
            this.payType_ = value;
        }

        private void clearPayType() {
            this.payType_ = 0;
        }

        public static void invokeSetPayType(Agent obj, PayType value) {
            obj.setPayType(value);
        }

        public static void invokeSetPayTypeValue(int value, Agent obj) {
            obj.setPayTypeValue(value);
        }

        public static void invokeClearPayType(Agent obj) {
            obj.clearPayType();
        }

        private static final Internal.ListAdapter.Converter input_converter_ = new Internal.ListAdapter.Converter() {
            public MessageType convert(Integer from) {
                MessageType result = MessageType.forNumber(from);
                return result == null ? MessageType.UNRECOGNIZED : result;
            }

            @Override
            public Object convert(Object from) {
                return convert((Integer) from);
            }
        };
        private static final AgentConfigOuterClass.Agent DEFAULT_INSTANCE = new Agent();
        private static volatile Parser PARSER;
        private int inputMemoizedSerializedSize;

        static {
            GeneratedMessageLite.registerDefaultInstance(AgentConfigOuterClass.Agent.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.Agent, AgentConfigOuterClass.Agent.Builder> implements AgentConfigOuterClass.AgentOrBuilder {
            private Builder() {
                super(AgentConfigOuterClass.Agent.defaultInstance());
            }

            @Override
            public int getPayTypeValue() {
                return ((AgentConfigOuterClass.Agent) this.instance).getPayTypeValue();
            }

            @Override
            public AgentType getAgentType() {
                return ((AgentConfigOuterClass.Agent) this.instance).getAgentType();
            }

            public AgentConfigOuterClass.Agent.Builder setAgentTypeValue(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetAgentTypeValue(value, (AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public int getInputValue(int index) {
                return ((AgentConfigOuterClass.Agent) this.instance).getInputValue(index);
            }

            public String getIcon() {
                return ((AgentConfigOuterClass.Agent) this.instance).getIcon();
            }

            public AgentConfigOuterClass.Agent.Builder setInputValue(int index, int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetInputValue((AgentConfigOuterClass.Agent) this.instance, index, value);
                return this;
            }

            public String getPresetQuiz(int index) {
                return ((AgentConfigOuterClass.Agent) this.instance).getPresetQuiz(index);
            }

            public AgentConfigOuterClass.Agent.Builder setPayTypeValue(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetPayTypeValue(value, (AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            @Override
            public ByteString getIconBytes() {
                return ((AgentConfigOuterClass.Agent) this.instance).getIconBytes();
            }

            @Override
            public int getAgentTypeValue() {
                return ((AgentConfigOuterClass.Agent) this.instance).getAgentTypeValue();
            }

            public AgentConfigOuterClass.Agent.Builder setPayMarkBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetPayMarkBytes((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder addAllInput(Iterable<? extends MessageType> value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeAddAllInput((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder setInput(int index, MessageType value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetInput((AgentConfigOuterClass.Agent) this.instance, index, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder clearPresetGreet() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearPresetGreet((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public List<String> getPresetQuizList() {
                return Collections.unmodifiableList(((AgentConfigOuterClass.Agent) this.instance).getPresetQuizList());
            }

            public AgentConfigOuterClass.Agent.Builder setPresetQuiz(int index, String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetPresetQuiz((AgentConfigOuterClass.Agent) this.instance, index, value);
                return this;
            }

            public List<Integer> getInputValueList() {
                return Collections.unmodifiableList(((AgentConfigOuterClass.Agent) this.instance).getInputValueList());
            }

            public AgentConfigOuterClass.Agent.Builder setPresetGreet(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetPresetGreet((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder addPresetQuiz(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeAddPresetQuiz((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public String getAgentName() {
                return ((AgentConfigOuterClass.Agent) this.instance).getAgentName();
            }

            public String getAgentCode() {
                return ((AgentConfigOuterClass.Agent) this.instance).getAgentCode();
            }

            public AgentConfigOuterClass.Agent.Builder clearAgentCode() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearAgentCode((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder clearIcon() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearIcon((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder addPresetQuizBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeAddPresetQuizBytes((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public List<MessageType> getInputList() {
                return ((AgentConfigOuterClass.Agent) this.instance).getInputList();
            }

            public int getInputCount() {
                return ((AgentConfigOuterClass.Agent) this.instance).getInputCount();
            }

            public ByteString getPayMarkBytes() {
                return ((AgentConfigOuterClass.Agent) this.instance).getPayMarkBytes();
            }

            @Override
            public ByteString getPresetQuizBytes(int index) {
                return ((AgentConfigOuterClass.Agent) this.instance).getPresetQuizBytes(index);
            }

            public int getPresetQuizCount() {
                return ((AgentConfigOuterClass.Agent) this.instance).getPresetQuizCount();
            }

            @Override
            public PayType getPayType() {
                return ((AgentConfigOuterClass.Agent) this.instance).getPayType();
            }

            public AgentConfigOuterClass.Agent.Builder clearInput() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearInput((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder clearAgentName() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearAgentName((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder clearPresetQuiz() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearPresetQuiz((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public MessageType getInput(int index) {
                return ((AgentConfigOuterClass.Agent) this.instance).getInput(index);
            }

            public AgentConfigOuterClass.Agent.Builder setPayMark(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetPayMark((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder clearPayMark() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearPayMark((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public ByteString getAgentCodeBytes() {
                return ((AgentConfigOuterClass.Agent) this.instance).getAgentCodeBytes();
            }

            public ByteString getAgentNameBytes() {
                return ((AgentConfigOuterClass.Agent) this.instance).getAgentNameBytes();
            }

            public AgentConfigOuterClass.Agent.Builder setAgentCode(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetAgentCode((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder setAgentName(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetAgentName((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder clearAgentType() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearAgentType((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder setAgentCodeBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetAgentCodeBytes((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public String getPayMark() {
                return ((AgentConfigOuterClass.Agent) this.instance).getPayMark();
            }

            public AgentConfigOuterClass.Agent.Builder setIcon(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetIcon((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public String getPresetGreet() {
                return ((AgentConfigOuterClass.Agent) this.instance).getPresetGreet();
            }

            public AgentConfigOuterClass.Agent.Builder setAgentNameBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetAgentNameBytes((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder setPayType(PayType value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetPayType((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder clearPayType() {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeClearPayType((AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder setAgentType(AgentType value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetAgentType((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            @Override
            public ByteString getPresetGreetBytes() {
                return ((AgentConfigOuterClass.Agent) this.instance).getPresetGreetBytes();
            }

            public AgentConfigOuterClass.Agent.Builder setPresetGreetBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetPresetGreetBytes((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder setIconBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeSetIconBytes((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public Builder(int ignored) {
                this();
            }

            public AgentConfigOuterClass.Agent.Builder addInputValue(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeAddInputValue(value, (AgentConfigOuterClass.Agent) this.instance);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder addInput(MessageType value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeAddInput((AgentConfigOuterClass.Agent) this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder addAllInputValue(Iterable<Integer> value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeAddAllInputValue((AgentConfigOuterClass.Agent)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent.Builder addAllPresetQuiz(Iterable<String> value) {
                this.copyOnWrite();
                AgentConfigOuterClass.Agent.invokeAddAllPresetQuiz((AgentConfigOuterClass.Agent)this.instance, value);
                return this;
            }
        }

        public static Agent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Agent) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Agent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Agent)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Agent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Agent)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Agent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Agent)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Agent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Agent)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Agent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Agent)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Agent parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Agent)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Agent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Agent)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Agent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Agent)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Agent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Agent)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Agent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Agent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Agent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Agent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Agent.Builder newBuilder() {
            return (Agent.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Agent.Builder newBuilder(AgentConfigOuterClass.Agent prototype) {
            return (Agent.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentConfigOuterClass.Agent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            // Dispatch on the ordinal of the requested method kind
            switch(method.ordinal()) {
                case 3:
                    return new AgentConfigOuterClass.Agent();
                case 4:
                    return new AgentConfigOuterClass.Agent.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004,\u0005\f\u0006\u0208\u0007\u021a\b\u0208\t\f", new Object[]{"agentCode_", "agentName_", "icon_", "input_", "agentType_", "presetGreet_", "presetQuiz_", "payMark_", "payType_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentConfigOuterClass.Agent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface AgentDetailedResOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getInfo();

        ByteString getInfoBytes();

        boolean hasAgentDetailed();

        AgentConfigOuterClass.Agent getAgentDetailed();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AgentDetailedRes extends GeneratedMessageLite<AgentConfigOuterClass.AgentDetailedRes, AgentDetailedRes.Builder> implements AgentDetailedResOrBuilder {
        private AgentDetailedRes() {
            this.info_ = "";
        }

        public static AgentDetailedRes defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private int bitField0_;

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        @Override
        public int getCode() {
            return this.code_;
        }
        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        public static void invokeSetCode(AgentDetailedRes obj, int value) {
            obj.setCode(value);
        }
        public static void invokeClearCode(AgentDetailedRes obj) {
            obj.clearCode();
        }

        public static final int INFO_FIELD_NUMBER = 2;
        private String info_;
        @Override
        public String getInfo() {
            return this.info_;
        }
        @Override
        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(this.info_);
        }
        private void setInfo(String value) {
            value.getClass();
            this.info_ = value;
        }
        private void setInfoBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.info_ = value.toStringUtf8();
        }
        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        public static void invokeSetInfo(AgentDetailedRes obj, String value) {
            obj.setInfo(value);
        }
        public static void invokeSetInfoBytes(AgentDetailedRes obj, ByteString value) {
            obj.setInfoBytes(value);
        }
        public static void invokeClearInfo(AgentDetailedRes obj) {
            obj.clearInfo();
        }

        public static final int AGENTDETAILED_FIELD_NUMBER = 3;
        private AgentConfigOuterClass.Agent agentDetailed_;
        @Override
        public boolean hasAgentDetailed() {
            return (this.bitField0_ & 1) != 0;
        }
        @Override
        public AgentConfigOuterClass.Agent getAgentDetailed() {
            return this.agentDetailed_ == null ? AgentConfigOuterClass.Agent.getDefaultInstance() : this.agentDetailed_;
        }
        private void setAgentDetailed(AgentConfigOuterClass.Agent value) {
            value.getClass();
            this.agentDetailed_ = value;
            this.bitField0_ |= 1;
        }
        private void clearAgentDetailed() {
            this.agentDetailed_ = null;
            this.bitField0_ &= -2;
        }

        private void mergeAgentDetailed(AgentConfigOuterClass.Agent value) {
            value.getClass();
            AgentConfigOuterClass.Agent tmpValue = this.agentDetailed_;
            if (tmpValue != null && tmpValue != AgentConfigOuterClass.Agent.getDefaultInstance()) {
                tmpValue = (AgentConfigOuterClass.Agent)((AgentConfigOuterClass.Agent.Builder)AgentConfigOuterClass.Agent.newBuilder(this.agentDetailed_).mergeFrom((GeneratedMessageLite) value)).buildPartial();
            } else {
                tmpValue = value;
            }
            this.agentDetailed_ = (AgentConfigOuterClass.Agent) tmpValue;
            this.bitField0_ |= 1;
        }

        public static void invokeSetAgentDetailed(AgentDetailedRes obj, AgentConfigOuterClass.Agent value) {
            obj.setAgentDetailed(value);
        }
        public static void invokeMergeAgentDetailed(AgentDetailedRes obj, AgentConfigOuterClass.Agent value) {
            obj.mergeAgentDetailed(value);
        }
        public static void invokeClearAgentDetailed(AgentDetailedRes obj) {
            obj.clearAgentDetailed();
        }

        public static AgentDetailedRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDetailedRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDetailedRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDetailedRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDetailedRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDetailedRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDetailedRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDetailedRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDetailedRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDetailedRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDetailedRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDetailedRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDetailedRes.Builder newBuilder() {
            return (AgentDetailedRes.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static AgentDetailedRes.Builder newBuilder(AgentDetailedRes prototype) {
            return (AgentDetailedRes.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentDetailedRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final AgentDetailedRes DEFAULT_INSTANCE = new AgentDetailedRes();
        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.AgentDetailedRes, AgentConfigOuterClass.AgentDetailedRes.Builder> implements AgentConfigOuterClass.AgentDetailedResOrBuilder {
            private Builder() {
                super(AgentConfigOuterClass.AgentDetailedRes.defaultInstance());
            }

            public ByteString getInfoBytes() {
                return ((AgentConfigOuterClass.AgentDetailedRes)this.instance).getInfoBytes();
            }

            public Builder(int ignored) {
                this();
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder setAgentDetailed(AgentConfigOuterClass.Agent.Builder builderForValue) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeSetAgentDetailed((AgentConfigOuterClass.AgentDetailedRes)this.instance, (AgentConfigOuterClass.Agent)builderForValue.build());
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder clearAgentDetailed() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeClearAgentDetailed((AgentConfigOuterClass.AgentDetailedRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder clearCode() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeClearCode((AgentConfigOuterClass.AgentDetailedRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder clearInfo() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeClearInfo((AgentConfigOuterClass.AgentDetailedRes)this.instance);
                return this;
            }

            public String getInfo() {
                return ((AgentConfigOuterClass.AgentDetailedRes)this.instance).getInfo();
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder setCode(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeSetCode((AgentConfigOuterClass.AgentDetailedRes)this.instance, value);
                return this;
            }

            public int getCode() {
                return ((AgentConfigOuterClass.AgentDetailedRes)this.instance).getCode();
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder setAgentDetailed(AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeSetAgentDetailed((AgentConfigOuterClass.AgentDetailedRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.Agent getAgentDetailed() {
                return ((AgentConfigOuterClass.AgentDetailedRes)this.instance).getAgentDetailed();
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder setInfo(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeSetInfo((AgentConfigOuterClass.AgentDetailedRes)this.instance, value);
                return this;
            }

            public boolean hasAgentDetailed() {
                return ((AgentConfigOuterClass.AgentDetailedRes)this.instance).hasAgentDetailed();
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder mergeAgentDetailed(AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeMergeAgentDetailed((AgentConfigOuterClass.AgentDetailedRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedRes.Builder setInfoBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedRes.invokeSetInfoBytes((AgentConfigOuterClass.AgentDetailedRes)this.instance, value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new AgentConfigOuterClass.AgentDetailedRes();
                case 4:
                    return new AgentConfigOuterClass.AgentDetailedRes.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u1009\0", new Object[]{"bitField0_", "code_", "info_", "agentDetailed_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentConfigOuterClass.AgentDetailedRes.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AgentConfigOuterClass.AgentDetailedRes.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser PARSER;
    }

    public interface AgentDetailedReqOrBuilder extends MessageLiteOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getAgentCode();

        ByteString getAgentCodeBytes();

        String getLanguage();

        ByteString getLanguageBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AgentDetailedReq extends GeneratedMessageLite<AgentConfigOuterClass.AgentDetailedReq, AgentDetailedReq.Builder> implements AgentDetailedReqOrBuilder {
        private AgentDetailedReq() {
            this.channelId_ = "";
            this.deviceId_ = "";
            this.agentCode_ = "";
            this.language_ = "";
        }

        public static AgentDetailedReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int CHANNELID_FIELD_NUMBER = 1;
        private String channelId_;
        @Override
        public String getChannelId() {
            return this.channelId_;
        }
        @Override
        public ByteString getChannelIdBytes() {
            return ByteString.copyFromUtf8(this.channelId_);
        }
        private void setChannelId(String value) {
            value.getClass();
            this.channelId_ = value;
        }
        private void setChannelIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.channelId_ = value.toStringUtf8();
        }
        private void clearChannelId() {
            this.channelId_ = getDefaultInstance().getChannelId();
        }

        public static void invokeSetChannelId(AgentDetailedReq obj, String value) {
            obj.setChannelId(value);
        }
        public static void invokeSetChannelIdBytes(AgentDetailedReq obj, ByteString value) {
            obj.setChannelIdBytes(value);
        }
        public static void invokeClearChannelId(AgentDetailedReq obj) {
            obj.clearChannelId();
        }

        public static final int DEVICEID_FIELD_NUMBER = 2;
        private String deviceId_;
        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }
        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }
        private void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }
        private void setDeviceIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }
        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public static void invokeSetDeviceId(AgentDetailedReq obj, String value) {
            obj.setDeviceId(value);
        }
        public static void invokeSetDeviceIdBytes(AgentDetailedReq obj, ByteString value) {
            obj.setDeviceIdBytes(value);
        }
        public static void invokeClearDeviceId(AgentDetailedReq obj) {
            obj.clearDeviceId();
        }

        public static final int AGENTCODE_FIELD_NUMBER = 3;
        private String agentCode_;
        @Override
        public String getAgentCode() {
            return this.agentCode_;
        }
        @Override
        public ByteString getAgentCodeBytes() {
            return ByteString.copyFromUtf8(this.agentCode_);
        }
        private void setAgentCode(String value) {
            value.getClass();
            this.agentCode_ = value;
        }
        private void setAgentCodeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.agentCode_ = value.toStringUtf8();
        }
        private void clearAgentCode() {
            this.agentCode_ = getDefaultInstance().getAgentCode();
        }

        public static void invokeSetAgentCode(AgentDetailedReq obj, String value) {
            obj.setAgentCode(value);
        }
        public static void invokeSetAgentCodeBytes(AgentDetailedReq obj, ByteString value) {
            obj.setAgentCodeBytes(value);
        }
        public static void invokeClearAgentCode(AgentDetailedReq obj) {
            obj.clearAgentCode();
        }

        public static final int LANGUAGE_FIELD_NUMBER = 4;
        private String language_;
        @Override
        public String getLanguage() {
            return this.language_;
        }
        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(this.language_);
        }
        private void setLanguage(String value) {
            value.getClass();
            this.language_ = value;
        }
        private void setLanguageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.language_ = value.toStringUtf8();
        }
        private void clearLanguage() {
            this.language_ = getDefaultInstance().getLanguage();
        }

        public static void invokeSetLanguage(AgentDetailedReq obj, String value) {
            obj.setLanguage(value);
        }
        public static void invokeSetLanguageBytes(AgentDetailedReq obj, ByteString value) {
            obj.setLanguageBytes(value);
        }
        public static void invokeClearLanguage(AgentDetailedReq obj) {
            obj.clearLanguage();
        }

        public static AgentDetailedReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDetailedReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDetailedReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDetailedReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDetailedReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDetailedReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDetailedReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDetailedReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDetailedReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDetailedReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDetailedReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDetailedReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDetailedReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDetailedReq.Builder newBuilder() {
            return (AgentDetailedReq.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static AgentDetailedReq.Builder newBuilder(AgentDetailedReq prototype) {
            return (AgentDetailedReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentDetailedReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final AgentDetailedReq DEFAULT_INSTANCE = new AgentDetailedReq();
        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.AgentDetailedReq, AgentConfigOuterClass.AgentDetailedReq.Builder> implements AgentConfigOuterClass.AgentDetailedReqOrBuilder {
            private Builder() {
                super(AgentConfigOuterClass.AgentDetailedReq.defaultInstance());
            }

            public Builder(int ignored) {
                this();
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder clearAgentCode() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeClearAgentCode((AgentConfigOuterClass.AgentDetailedReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder clearChannelId() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeClearChannelId((AgentConfigOuterClass.AgentDetailedReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder clearDeviceId() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeClearDeviceId((AgentConfigOuterClass.AgentDetailedReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder clearLanguage() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeClearLanguage((AgentConfigOuterClass.AgentDetailedReq)this.instance);
                return this;
            }

            @Override
            public String getAgentCode() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getAgentCode();
            }

            @Override
            public ByteString getAgentCodeBytes() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getAgentCodeBytes();
            }

            @Override
            public String getChannelId() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getChannelId();
            }

            @Override
            public ByteString getChannelIdBytes() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getChannelIdBytes();
            }

            @Override
            public String getDeviceId() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getDeviceIdBytes();
            }

            @Override
            public String getLanguage() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return ((AgentConfigOuterClass.AgentDetailedReq)this.instance).getLanguageBytes();
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setAgentCode(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetAgentCode((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setAgentCodeBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetAgentCodeBytes((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setChannelId(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetChannelId((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setChannelIdBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetChannelIdBytes((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setDeviceId(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetDeviceId((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setDeviceIdBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetDeviceIdBytes((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setLanguage(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetLanguage((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDetailedReq.Builder setLanguageBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDetailedReq.invokeSetLanguageBytes((AgentConfigOuterClass.AgentDetailedReq)this.instance, value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new AgentConfigOuterClass.AgentDetailedReq();
                case 4:
                    return new AgentConfigOuterClass.AgentDetailedReq.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"channelId_", "deviceId_", "agentCode_", "language_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentConfigOuterClass.AgentDetailedReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AgentConfigOuterClass.AgentDetailedReq.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser PARSER;
    }

    public interface GetAgentDepotReqOrBuilder extends MessageLiteOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        int getPageNum();

        int getPageSize();

        int getDepotTypeValue();

        AgentConfigOuterClass.DepotType getDepotType();

        String getLanguage();

        ByteString getLanguageBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GetAgentDepotReq extends GeneratedMessageLite<AgentConfigOuterClass.GetAgentDepotReq, GetAgentDepotReq.Builder> implements GetAgentDepotReqOrBuilder {
        private GetAgentDepotReq() {
            this.channelId_ = "";
            this.deviceId_ = "";
            this.language_ = "";
        }

        public static GetAgentDepotReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int CHANNELID_FIELD_NUMBER = 1;
        private String channelId_;

        private void setChannelId(String value) {
            value.getClass();
            this.channelId_ = value;
        }
        @Override
        public String getChannelId() {
            return this.channelId_;
        }
        @Override
        public ByteString getChannelIdBytes() {
            return ByteString.copyFromUtf8(this.channelId_);
        }
        private void setChannelIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.channelId_ = value.toStringUtf8();
        }
        private void clearChannelId() {
            this.channelId_ = getDefaultInstance().getChannelId();
        }

        public static void invokeSetChannelId(GetAgentDepotReq obj, String value) {
            obj.setChannelId(value);
        }
        public static void invokeSetChannelIdBytes(GetAgentDepotReq obj, ByteString value) {
            obj.setChannelIdBytes(value);
        }
        public static void invokeClearChannelId(GetAgentDepotReq obj) {
            obj.clearChannelId();
        }

        public static final int DEVICEID_FIELD_NUMBER = 2;
        private String deviceId_;
        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }
        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }
        private void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }
        private void setDeviceIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }
        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public static void invokeSetDeviceId(GetAgentDepotReq obj, String value) {
            obj.setDeviceId(value);
        }
        public static void invokeSetDeviceIdBytes(GetAgentDepotReq obj, ByteString value) {
            obj.setDeviceIdBytes(value);
        }
        public static void invokeClearDeviceId(GetAgentDepotReq obj) {
            obj.clearDeviceId();
        }

        public static final int PAGENUM_FIELD_NUMBER = 3;
        private int pageNum_;
        @Override
        public int getPageNum() {
            return this.pageNum_;
        }

        private void setPageNum(int value) {
            this.pageNum_ = value;
        }

        private void clearPageNum() {
            this.pageNum_ = 0;
        }

        public static void invokeSetPageNum(GetAgentDepotReq obj, int value) {
            obj.setPageNum(value);
        }

        public static void invokeClearPageNum(GetAgentDepotReq obj) {
            obj.clearPageNum();
        }

        public static final int PAGESIZE_FIELD_NUMBER = 4;
        private int pageSize_;
        @Override
        public int getPageSize() {
            return this.pageSize_;
        }
        private void setPageSize(int value) {
            this.pageSize_ = value;
        }

        private void clearPageSize() {
            this.pageSize_ = 0;
        }

        public static void invokeSetPageSize(GetAgentDepotReq obj, int value) {
            obj.setPageSize(value);
        }
        public static void invokeClearPageSize(GetAgentDepotReq obj) {
            obj.clearPageSize();
        }

        public static final int DEPOTTYPE_FIELD_NUMBER = 5;
        private int depotType_;

        private void setDepotTypeValue(int value) {
            this.depotType_ = value;
        }
        @Override
        public DepotType getDepotType() {
            DepotType result = DepotType.forNumber(this.depotType_);
            return result == null ? DepotType.UNRECOGNIZED : result;
        }
        @Override
        public int getDepotTypeValue() {
            return this.depotType_;
        }
        private void setDepotType(DepotType value) {
            this.depotType_ = value.getNumber();
        }
        private void clearDepotType() {
            this.depotType_ = 0;
        }

        public static void invokeSetDepotTypeValue(GetAgentDepotReq obj, int value) {
            obj.setDepotTypeValue(value);
        }
        public static void invokeSetDepotType(GetAgentDepotReq obj, DepotType value) {
            obj.setDepotType(value);
        }
        public static void invokeClearDepotType(GetAgentDepotReq obj) {
            obj.clearDepotType();
        }

        public static final int LANGUAGE_FIELD_NUMBER = 6;
        private String language_;
        @Override
        public String getLanguage() {
            return this.language_;
        }
        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(this.language_);
        }
        private void setLanguage(String value) {
            value.getClass();
            this.language_ = value;
        }
        private void setLanguageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            language_ = value.toStringUtf8();
        }
        private void clearLanguage() {
            language_ = getDefaultInstance().getLanguage();
        }

        public static void invokeSetLanguage(GetAgentDepotReq obj, String value) {
            obj.setLanguage(value);
        }
        public static void invokeSetLanguageBytes(GetAgentDepotReq obj, ByteString value) {
            obj.setLanguageBytes(value);
        }
        public static void invokeClearLanguage(GetAgentDepotReq obj) {
            obj.clearLanguage();
        }

        public static GetAgentDepotReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetAgentDepotReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetAgentDepotReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetAgentDepotReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetAgentDepotReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetAgentDepotReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetAgentDepotReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetAgentDepotReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetAgentDepotReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetAgentDepotReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetAgentDepotReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetAgentDepotReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetAgentDepotReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetAgentDepotReq.Builder newBuilder() {
            return (GetAgentDepotReq.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static GetAgentDepotReq.Builder newBuilder(AgentConfigOuterClass.GetAgentDepotReq prototype) {
            return (GetAgentDepotReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentConfigOuterClass.GetAgentDepotReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final AgentConfigOuterClass.GetAgentDepotReq DEFAULT_INSTANCE = new GetAgentDepotReq();
        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.GetAgentDepotReq, AgentConfigOuterClass.GetAgentDepotReq.Builder> implements AgentConfigOuterClass.GetAgentDepotReqOrBuilder {
            private Builder() {
                super(AgentConfigOuterClass.GetAgentDepotReq.defaultInstance());
            }

            public ByteString getChannelIdBytes() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getChannelIdBytes();
            }

            public Builder(int ignored) {
                this();
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder clearLanguage() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeClearLanguage((AgentConfigOuterClass.GetAgentDepotReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder clearChannelId() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeClearChannelId((AgentConfigOuterClass.GetAgentDepotReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder clearDepotType() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeClearDepotType((AgentConfigOuterClass.GetAgentDepotReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder clearDeviceId() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeClearDeviceId((AgentConfigOuterClass.GetAgentDepotReq)this.instance);
                return this;
            }

            public String getChannelId() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getChannelId();
            }

            public int getDepotTypeValue() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getDepotTypeValue();
            }

            public int getPageNum() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getPageNum();
            }

            public int getPageSize() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getPageSize();
            }

            public DepotType getDepotType() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getDepotType();
            }

            public String getDeviceId() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getDeviceId();
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setDepotTypeValue(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetDepotTypeValue((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setChannelId(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetChannelId((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public ByteString getDeviceIdBytes() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getDeviceIdBytes();
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder clearPageNum() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeClearPageNum((AgentConfigOuterClass.GetAgentDepotReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setPageSize(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetPageSize((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setPageNum(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetPageNum((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public String getLanguage() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getLanguage();
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setDeviceId(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetDeviceId((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder clearPageSize() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeClearPageSize((AgentConfigOuterClass.GetAgentDepotReq)this.instance);
                return this;
            }

            public ByteString getLanguageBytes() {
                return ((AgentConfigOuterClass.GetAgentDepotReq)this.instance).getLanguageBytes();
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setLanguage(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetLanguage((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setLanguageBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetLanguageBytes((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setDeviceIdBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetDeviceIdBytes((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setChannelIdBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetChannelIdBytes((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAgentDepotReq.Builder setDepotType(DepotType value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAgentDepotReq.invokeSetDepotType((AgentConfigOuterClass.GetAgentDepotReq)this.instance, value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new GetAgentDepotReq();
                case 4:
                    return new GetAgentDepotReq.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\f\u0006\u0208", new Object[]{"channelId_", "deviceId_", "pageNum_", "pageSize_", "depotType_", "language_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(GetAgentDepotReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(GetAgentDepotReq.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser PARSER;
    }

    public interface AgentDepotResOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getInfo();

        ByteString getInfoBytes();

        List<AgentConfigOuterClass.Agent> getAgentDepotList();

        int getAgentDepotCount();

        AgentConfigOuterClass.Agent getAgentDepot(int index);

        int getCurrentPage();

        int getTotalPage();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AgentDepotRes extends GeneratedMessageLite<AgentConfigOuterClass.AgentDepotRes, AgentDepotRes.Builder> implements AgentDepotResOrBuilder {
        private AgentDepotRes() {
            this.info_ = "";
            this.agentDepot_ = emptyProtobufList();
        }

        public static AgentDepotRes defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        @Override
        public int getCode() {
            return this.code_;
        }
        private void setCode(int value) {
            this.code_ = value;
        }
        private void clearCode() {
            this.code_ = 0;
        }

        public static void invokeSetCode(AgentDepotRes obj, int value) {
            obj.setCode(value);
        }
        public static void invokeClearCode(AgentDepotRes obj) {
            obj.clearCode();
        }

        public static final int INFO_FIELD_NUMBER = 2;
        private String info_;
        @Override
        public String getInfo() {
            return this.info_;
        }
        @Override
        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(this.info_);
        }
        private void setInfo(String value) {
            value.getClass();
            this.info_ = value;
        }
        private void setInfoBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.info_ = value.toStringUtf8();
        }
        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        public static void invokeSetInfo(AgentDepotRes obj, String value) {
            obj.setInfo(value);
        }
        public static void invokeSetInfoBytes(AgentDepotRes obj, ByteString value) {
            obj.setInfoBytes(value);
        }
        public static void invokeClearInfo(AgentDepotRes obj) {
            obj.clearInfo();
        }

        public static final int AGENTDEPOT_FIELD_NUMBER = 3;
        private Internal.ProtobufList agentDepot_;
        @Override
        public List<AgentConfigOuterClass.Agent> getAgentDepotList() {
            return this.agentDepot_;
        }

        public List<? extends AgentConfigOuterClass.AgentOrBuilder> getAgentDepotOrBuilderList() {
            return this.agentDepot_;
        }

        @Override
        public int getAgentDepotCount() {
            return this.agentDepot_.size();
        }
        @Override
        public AgentConfigOuterClass.Agent getAgentDepot(int index) {
            return (AgentConfigOuterClass.Agent)this.agentDepot_.get(index);
        }

        public AgentConfigOuterClass.AgentOrBuilder getAgentDepotOrBuilder(int index) {
            return (AgentConfigOuterClass.AgentOrBuilder)this.agentDepot_.get(index);
        }

        private void ensureAgentDepotIsMutable() {
            Internal.ProtobufList tmp = this.agentDepot_;
            if (!tmp.isModifiable()) {
                this.agentDepot_ = mutableCopy(tmp);
            }
        }

        private void setAgentDepot(int index, AgentConfigOuterClass.Agent value) {
            value.getClass();
            this.ensureAgentDepotIsMutable();
            this.agentDepot_.set(index, value);
        }

        private void addAgentDepot(AgentConfigOuterClass.Agent value) {
            value.getClass();
            this.ensureAgentDepotIsMutable();
            this.agentDepot_.add(value);
        }

        private void addAgentDepot(int index, AgentConfigOuterClass.Agent value) {
            value.getClass();
            this.ensureAgentDepotIsMutable();
            this.agentDepot_.add(index, value);
        }

        private void addAllAgentDepot(Iterable<? extends AgentConfigOuterClass.Agent> values) {
            this.ensureAgentDepotIsMutable();
            AbstractMessageLite.addAll(values, this.agentDepot_);
        }

        private void clearAgentDepot() {
            this.agentDepot_ = emptyProtobufList();
        }

        private void removeAgentDepot(int index) {
            this.ensureAgentDepotIsMutable();
            this.agentDepot_.remove(index);
        }

        public static void invokeSetAgentDepot(AgentDepotRes obj, int index, AgentConfigOuterClass.Agent value) {
            obj.setAgentDepot(index, value);
        }

        public static void invokeAddAgentDepot(AgentDepotRes obj, AgentConfigOuterClass.Agent value) {
            obj.addAgentDepot(value);
        }

        public static void invokeAddAllAgentDepot(AgentDepotRes obj, Iterable values) {
            obj.addAllAgentDepot(values);
        }

        public static void invokeRemoveAgentDepot(AgentDepotRes obj, int index) {
            obj.removeAgentDepot(index);
        }

        public static void invokeAddAgentDepotAt(AgentDepotRes obj, int index, AgentConfigOuterClass.Agent agent) {
            obj.addAgentDepot(index, agent);
        }

        public static void invokeClearAgentDepot(AgentDepotRes obj) {
            obj.clearAgentDepot();
        }

        public static final int CURRENTPAGE_FIELD_NUMBER = 4;
        private int currentPage_;
        @Override
        public int getCurrentPage() {
            return this.currentPage_;
        }
        private void setCurrentPage(int value) {
            this.currentPage_ = value;
        }
        private void clearCurrentPage() {
            this.currentPage_ = 0;
        }

        public static void invokeSetCurrentPage(AgentDepotRes obj, int value) {
            obj.setCurrentPage(value);
        }
        public static void invokeClearCurrentPage(AgentDepotRes obj) {
            obj.clearCurrentPage();
        }

        public static final int TOTALPAGE_FIELD_NUMBER = 5;
        private int totalPage_;
        @Override
        public int getTotalPage() {
            return this.totalPage_;
        }
        private void setTotalPage(int value) {
            this.totalPage_ = value;
        }
        private void clearTotalPage() {
            this.totalPage_ = 0;
        }

        public static void invokeSetTotalPage(AgentDepotRes obj, int value) {
            obj.setTotalPage(value);
        }
        public static void invokeClearTotalPage(AgentDepotRes obj) {
            obj.clearTotalPage();
        }

        public static AgentDepotRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDepotRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDepotRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDepotRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDepotRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentDepotRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentDepotRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDepotRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDepotRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDepotRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDepotRes)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDepotRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AgentDepotRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentDepotRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentDepotRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentDepotRes.Builder newBuilder() {
            return (AgentDepotRes.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static AgentDepotRes.Builder newBuilder(AgentDepotRes prototype) {
            return (AgentDepotRes.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentDepotRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new AgentConfigOuterClass.AgentDepotRes();
                case 4:
                    return new AgentConfigOuterClass.AgentDepotRes.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u0004\u0002\u0208\u0003\u001b\u0004\u0004\u0005\u0004", new Object[]{"code_", "info_", "agentDepot_", AgentConfigOuterClass.Agent.class, "currentPage_", "totalPage_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentDepotRes.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final AgentDepotRes DEFAULT_INSTANCE = new AgentDepotRes();
        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.AgentDepotRes, AgentConfigOuterClass.AgentDepotRes.Builder> implements AgentConfigOuterClass.AgentDepotResOrBuilder {
            private Builder() {
                super(AgentConfigOuterClass.AgentDepotRes.defaultInstance());
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder setAgentDepot(int index, AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeSetAgentDepot((AgentConfigOuterClass.AgentDepotRes)this.instance, index, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder setAgentDepot(int index, AgentConfigOuterClass.Agent.Builder builderForValue) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeSetAgentDepot((AgentConfigOuterClass.AgentDepotRes)this.instance, index, (AgentConfigOuterClass.Agent)builderForValue.build());
                return this;
            }

            public String getInfo() {
                return ((AgentConfigOuterClass.AgentDepotRes)this.instance).getInfo();
            }

            public AgentConfigOuterClass.Agent getAgentDepot(int index) {
                return ((AgentConfigOuterClass.AgentDepotRes)this.instance).getAgentDepot(index);
            }

            public int getAgentDepotCount() {
                return ((AgentConfigOuterClass.AgentDepotRes)this.instance).getAgentDepotCount();
            }

            public ByteString getInfoBytes() {
                return ((AgentConfigOuterClass.AgentDepotRes)this.instance).getInfoBytes();
            }

            public int getCurrentPage() {
                return ((AgentConfigOuterClass.AgentDepotRes)this.instance).getCurrentPage();
            }

            public int getTotalPage() {
                return ((AgentConfigOuterClass.AgentDepotRes)this.instance).getTotalPage();
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder setTotalPage(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeSetTotalPage((AgentConfigOuterClass.AgentDepotRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder clearTotalPage() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeClearTotalPage((AgentConfigOuterClass.AgentDepotRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder clearInfo() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeClearInfo((AgentConfigOuterClass.AgentDepotRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder setCode(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeSetCode((AgentConfigOuterClass.AgentDepotRes)this.instance, value);
                return this;
            }

            public int getCode() {
                return ((AgentConfigOuterClass.AgentDepotRes)this.instance).getCode();
            }

            public List<AgentConfigOuterClass.Agent> getAgentDepotList() {
                return Collections.unmodifiableList(((AgentConfigOuterClass.AgentDepotRes)this.instance).getAgentDepotList());
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder setInfo(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeSetInfo((AgentConfigOuterClass.AgentDepotRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder setInfoBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeSetInfoBytes((AgentConfigOuterClass.AgentDepotRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder clearCode() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeClearCode((AgentConfigOuterClass.AgentDepotRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder setCurrentPage(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeSetCurrentPage((AgentConfigOuterClass.AgentDepotRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder clearCurrentPage() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeClearCurrentPage((AgentConfigOuterClass.AgentDepotRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder removeAgentDepot(int index) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeRemoveAgentDepot((AgentConfigOuterClass.AgentDepotRes)this.instance, index);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder addAgentDepot(AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeAddAgentDepot((AgentConfigOuterClass.AgentDepotRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder addAgentDepot(AgentConfigOuterClass.Agent.Builder builderForValue) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeAddAgentDepot((AgentConfigOuterClass.AgentDepotRes)this.instance, (AgentConfigOuterClass.Agent)builderForValue.build());
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder addAgentDepot(int index, AgentConfigOuterClass.Agent.Builder builderForValue) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeAddAgentDepotAt((AgentConfigOuterClass.AgentDepotRes)this.instance, index, (AgentConfigOuterClass.Agent)builderForValue.build());
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder clearAgentDepot() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeClearAgentDepot((AgentConfigOuterClass.AgentDepotRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder addAgentDepot(int index, AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeAddAgentDepotAt((AgentConfigOuterClass.AgentDepotRes)this.instance, index, value);
                return this;
            }

            public Builder(int ignored) {
                this();
            }

            public AgentConfigOuterClass.AgentDepotRes.Builder addAllAgentDepot(Iterable<? extends AgentConfigOuterClass.Agent> value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentDepotRes.invokeAddAllAgentDepot((AgentConfigOuterClass.AgentDepotRes)this.instance, value);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AgentDepotRes.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser PARSER;
    }

    public interface AgentOperateReqOrBuilder extends MessageLiteOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        List<String> getAgentCodeListList();

        int getAgentCodeListCount();

        String getAgentCodeList(int index);

        ByteString getAgentCodeListBytes(int index);

        int getOperateTypeValue();

        AgentConfigOuterClass.OperateType getOperateType();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AgentOperateReq extends GeneratedMessageLite<AgentConfigOuterClass.AgentOperateReq, AgentOperateReq.Builder> implements AgentOperateReqOrBuilder{
        private AgentOperateReq() {
            this.channelId_ = "";
            this.deviceId_ = "";
            this.agentCodeList_ = emptyProtobufList();
        }

        public static AgentOperateReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int CHANNELID_FIELD_NUMBER = 1;
        private String channelId_;
        @Override
        public String getChannelId() {
            return this.channelId_;
        }
        @Override
        public ByteString getChannelIdBytes() {
            return ByteString.copyFromUtf8(this.channelId_);
        }
        private void setChannelId(String value) {
            value.getClass();
            this.channelId_ = value;
        }
        private void setChannelIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.channelId_ = value.toStringUtf8();
        }
        private void clearChannelId() {
            this.channelId_ = getDefaultInstance().getChannelId();
        }

        public static void invokeSetChannelId(AgentOperateReq obj, String value) {
            obj.setChannelId(value);
        }
        public static void invokeSetChannelIdBytes(AgentOperateReq obj, ByteString value) {
            obj.setChannelIdBytes(value);
        }
        public static void invokeClearChannelId(AgentOperateReq obj) {
            obj.clearChannelId();
        }

        public static final int DEVICEID_FIELD_NUMBER = 2;
        private String deviceId_;
        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }
        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }
        private void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }
        private void setDeviceIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }
        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        public static void invokeSetDeviceId(AgentOperateReq obj, String value) {
            obj.setDeviceId(value);
        }
        public static void invokeSetDeviceIdBytes(AgentOperateReq obj, ByteString value) {
            obj.setDeviceIdBytes(value);
        }
        public static void invokeClearDeviceId(AgentOperateReq obj) {
            obj.clearDeviceId();
        }

        public static final int AGENTCODELIST_FIELD_NUMBER = 3;
        private Internal.ProtobufList agentCodeList_;
        @Override
        public List<String> getAgentCodeListList() {
            return this.agentCodeList_;
        }
        @Override
        public int getAgentCodeListCount() {
            return this.agentCodeList_.size();
        }
        @Override
        public String getAgentCodeList(int index) {
            return (String)this.agentCodeList_.get(index);
        }
        @Override
        public ByteString getAgentCodeListBytes(int index) {
            return ByteString.copyFromUtf8((String)this.agentCodeList_.get(index));
        }

        private void ensureAgentCodeListIsMutable() {
            Internal.ProtobufList tmp = this.agentCodeList_;
            if (!tmp.isModifiable()) {
                this.agentCodeList_ = mutableCopy(tmp);
            }
        }

        private void setAgentCodeList(int index, String value) {
            value.getClass();
            this.ensureAgentCodeListIsMutable();
            this.agentCodeList_.set(index, value);
        }

        private void addAgentCodeList(String value) {
            value.getClass();
            this.ensureAgentCodeListIsMutable();
            this.agentCodeList_.add(value);
        }

        private void addAgentCodeListBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureAgentCodeListIsMutable();
            this.agentCodeList_.add(value.toStringUtf8());
        }

        private void addAllAgentCodeList(Iterable<String> values) {
            this.ensureAgentCodeListIsMutable();
            AbstractMessageLite.addAll(values, this.agentCodeList_);
        }

        private void clearAgentCodeList() {
            this.agentCodeList_ = emptyProtobufList();
        }

        public static void invokeSetAgentCodeList(AgentOperateReq obj, int index, String value) {
            obj.setAgentCodeList(index, value);
        }
        public static void invokeAddAgentCodeList(AgentOperateReq obj, String value) {
            obj.addAgentCodeList(value);
        }
        public static void invokeAddAgentCodeListBytes(AgentOperateReq obj, ByteString value) {
            obj.addAgentCodeListBytes(value);
        }
        public static void invokeAddAllAgentCodeList(AgentOperateReq obj, Iterable values) {
            obj.addAllAgentCodeList(values);
        }
        public static void invokeClearAgentCodeList(AgentOperateReq obj) {
            obj.clearAgentCodeList();
        }

        public static final int OPERATETYPE_FIELD_NUMBER = 4;
        private int operateType_;
        @Override
        public int getOperateTypeValue() {
            return this.operateType_;
        }
        @Override
        public OperateType getOperateType() {
            OperateType result = OperateType.forNumber(this.operateType_);
            return result == null? OperateType.UNRECOGNIZED : result;
        }

        private void setOperateType(AgentConfigOuterClass.OperateType value) {
            this.operateType_ = value.getNumber();
        }

        private void setOperateTypeValue(int value) {
            this.operateType_ = value;
        }

        private void clearOperateType() {
            this.operateType_ = 0;
        }

        public static void invokeSetOperateType(AgentOperateReq obj, OperateType value) {
            obj.setOperateType(value);
        }
        public static void invokeSetOperateTypeValue(AgentOperateReq obj, int value) {
            obj.setOperateTypeValue(value);
        }
        public static void invokeClearOperateType(AgentOperateReq obj) {
            obj.clearOperateType();
        }
        public static AgentOperateReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AgentOperateReq) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentOperateReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentOperateReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentOperateReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentOperateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentOperateReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentOperateReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentOperateReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentOperateReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentOperateReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentOperateReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentOperateReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AgentOperateReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentOperateReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentOperateReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentOperateReq.Builder newBuilder() {
            return (AgentOperateReq.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static AgentOperateReq.Builder newBuilder(AgentConfigOuterClass.AgentOperateReq prototype) {
            return (AgentOperateReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentOperateReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new AgentOperateReq();
                case 4:
                    return new AgentOperateReq.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\f", new Object[]{"channelId_", "deviceId_", "agentCodeList_", "operateType_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentOperateReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.AgentOperateReq, AgentConfigOuterClass.AgentOperateReq.Builder> implements AgentOperateReqOrBuilder {
            private Builder() {
                super(AgentOperateReq.defaultInstance());
            }

            public String getDeviceId() {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getDeviceId();
            }

            public ByteString getAgentCodeListBytes(int index) {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getAgentCodeListBytes(index);
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder clearChannelId() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeClearChannelId((AgentConfigOuterClass.AgentOperateReq)this.instance);
                return this;
            }

            public Builder(int ignored) {
                this();
            }

            public String getChannelId() {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getChannelId();
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder clearOperateType() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeClearOperateType((AgentConfigOuterClass.AgentOperateReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder setOperateType(OperateType value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeSetOperateType((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public int getAgentCodeListCount() {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getAgentCodeListCount();
            }

            public ByteString getDeviceIdBytes() {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getDeviceIdBytes();
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder clearDeviceId() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeClearDeviceId((AgentConfigOuterClass.AgentOperateReq)this.instance);
                return this;
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder addAgentCodeList(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeAddAgentCodeList((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public List<String> getAgentCodeListList() {
                return Collections.unmodifiableList(((AgentConfigOuterClass.AgentOperateReq)this.instance).getAgentCodeListList());
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder addAllAgentCodeList(Iterable<String> value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeAddAllAgentCodeList((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder setDeviceId(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeSetDeviceId((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder setDeviceIdBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeSetDeviceIdBytes((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public OperateType getOperateType() {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getOperateType();
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder clearAgentCodeList() {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeClearAgentCodeList((AgentConfigOuterClass.AgentOperateReq)this.instance);
                return this;
            }

            public int getOperateTypeValue() {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getOperateTypeValue();
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder setChannelId(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeSetChannelId((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public ByteString getChannelIdBytes() {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getChannelIdBytes();
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder setOperateTypeValue(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeSetOperateTypeValue((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder setChannelIdBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeSetChannelIdBytes((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }

            public String getAgentCodeList(int index) {
                return ((AgentConfigOuterClass.AgentOperateReq)this.instance).getAgentCodeList(index);
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder setAgentCodeList(int index, String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeSetAgentCodeList((AgentConfigOuterClass.AgentOperateReq)this.instance, index, value);
                return this;
            }

            public AgentConfigOuterClass.AgentOperateReq.Builder addAgentCodeListBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.AgentOperateReq.invokeAddAgentCodeListBytes((AgentConfigOuterClass.AgentOperateReq)this.instance, value);
                return this;
            }
        }

        private static final AgentOperateReq DEFAULT_INSTANCE = new AgentOperateReq();

        static {
            GeneratedMessageLite.registerDefaultInstance(AgentOperateReq.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser PARSER;
    }

    public interface AgentOperateResOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getInfo();

        ByteString getInfoBytes();

        boolean getStatus();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AgentOperateRes extends GeneratedMessageLite<AgentConfigOuterClass.AgentOperateRes, AgentConfigOuterClass.AgentOperateRes.Builder> implements AgentOperateResOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        public static final int INFO_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        private String info_ = "";
        private boolean status_;

        public static AgentConfigOuterClass.AgentOperateRes defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getCode() {
            return this.code_;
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
        public boolean getStatus() {
            return this.status_;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        public static void invokeSetCode(AgentConfigOuterClass.AgentOperateRes obj, int value) {
            obj.setCode(value);
        }

        public static void invokeClearCode(AgentConfigOuterClass.AgentOperateRes obj) {
            obj.clearCode();
        }

        private void setInfo(String value) {
            value.getClass();
            this.info_ = value;
        }

        private void setInfoBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.info_ = value.toStringUtf8();
        }

        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        public static void invokeSetInfo(AgentConfigOuterClass.AgentOperateRes obj, String value) {
            obj.setInfo(value);
        }

        public static void invokeSetInfoBytes(AgentConfigOuterClass.AgentOperateRes obj, ByteString value) {
            obj.setInfoBytes(value);
        }

        public static void invokeClearInfo(AgentConfigOuterClass.AgentOperateRes obj) {
            obj.clearInfo();
        }

        private void setStatus(boolean value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = false;
        }

        public static void invokeSetStatus(AgentConfigOuterClass.AgentOperateRes obj, boolean value) {
            obj.setStatus(value);
        }

        public static void invokeClearStatus(AgentConfigOuterClass.AgentOperateRes obj) {
            obj.clearStatus();
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(ByteBuffer data,
                                                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(ByteString data,
                                                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(InputStream input,
                                                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseDelimitedFrom(InputStream input,
                                                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.AgentOperateRes parseFrom(CodedInputStream input,
                                                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.AgentOperateRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.AgentOperateRes.Builder newBuilder() {
            return (AgentConfigOuterClass.AgentOperateRes.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AgentConfigOuterClass.AgentOperateRes.Builder newBuilder(AgentConfigOuterClass.AgentOperateRes prototype) {
            return (AgentConfigOuterClass.AgentOperateRes.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentConfigOuterClass.AgentOperateRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private AgentOperateRes() {}
        private static final AgentConfigOuterClass.AgentOperateRes DEFAULT_INSTANCE = new AgentOperateRes();

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new AgentConfigOuterClass.AgentOperateRes();
                case 4:
                    return new AgentConfigOuterClass.AgentOperateRes.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u0007",
                            new Object[]{"code_", "info_", "status_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentConfigOuterClass.AgentOperateRes.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile Parser PARSER;


        static {
            GeneratedMessageLite.registerDefaultInstance(AgentOperateRes.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.AgentOperateRes, AgentConfigOuterClass.AgentOperateRes.Builder> implements AgentOperateResOrBuilder {
            public boolean getStatus() {
                return ((AgentOperateRes)this.instance).getStatus();
            }

            public Builder setInfoBytes(ByteString value) {
                this.copyOnWrite();
                AgentOperateRes.invokeSetInfoBytes((AgentOperateRes)this.instance, value);
                return this;
            }

            public int getCode() {
                return ((AgentOperateRes)this.instance).getCode();
            }

            public String getInfo() {
                return ((AgentOperateRes)this.instance).getInfo();
            }

            public Builder setStatus(boolean value) {
                this.copyOnWrite();
                AgentOperateRes.invokeSetStatus((AgentOperateRes)this.instance, value);
                return this;
            }

            private Builder() {
                super(AgentOperateRes.defaultInstance());
            }

            public Builder setCode(int value) {
                this.copyOnWrite();
                AgentOperateRes.invokeSetCode((AgentOperateRes)this.instance, value);
                return this;
            }


            public Builder clearStatus() {
                this.copyOnWrite();
                AgentOperateRes.invokeClearStatus((AgentOperateRes)this.instance);
                return this;
            }

            public Builder setInfo(String value) {
                this.copyOnWrite();
                AgentOperateRes.invokeSetInfo((AgentOperateRes)this.instance, value);
                return this;
            }

            public ByteString getInfoBytes() {
                return ((AgentOperateRes)this.instance).getInfoBytes();
            }

            public Builder clearInfo() {
                this.copyOnWrite();
                AgentOperateRes.invokeClearInfo((AgentOperateRes)this.instance);
                return this;
            }

            public Builder clearCode() {
                this.copyOnWrite();
                AgentOperateRes.invokeClearCode((AgentOperateRes)this.instance);
                return this;
            }

            public Builder(int ignored) {
                this();
            }
        }
    }

    public interface GetAllAgentReqOrBuilder extends MessageLiteOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        String getLanguage();

        ByteString getLanguageBytes();

        int getPageNum();

        int getPageSize();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GetAllAgentReq extends GeneratedMessageLite<AgentConfigOuterClass.GetAllAgentReq, AgentConfigOuterClass.GetAllAgentReq.Builder> implements GetAllAgentReqOrBuilder {
        public static final int CHANNELID_FIELD_NUMBER = 1;
        private String channelId_ = "";
        public static final int PAGENUM_FIELD_NUMBER = 2;
        private int pageNum_;
        public static final int PAGESIZE_FIELD_NUMBER = 3;
        private int pageSize_;
        public static final int LANGUAGE_FIELD_NUMBER = 4;
        private String language_ = "";

        public static AgentConfigOuterClass.GetAllAgentReq defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setChannelId(String value) {
            value.getClass();
            this.channelId_ = value;
        }

        private void setChannelIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.channelId_ = value.toStringUtf8();
        }

        private void clearChannelId() {
            this.channelId_ = getDefaultInstance().getChannelId();
        }

        public static void invokeSetChannelId(AgentConfigOuterClass.GetAllAgentReq obj, String value) {
            obj.setChannelId(value);
        }

        public static void invokeSetChannelIdBytes(AgentConfigOuterClass.GetAllAgentReq obj, ByteString value) {
            obj.setChannelIdBytes(value);
        }

        public static void invokeClearChannelId(AgentConfigOuterClass.GetAllAgentReq obj) {
            obj.clearChannelId();
        }

        private void setPageNum(int value) {
            this.pageNum_ = value;
        }

        private void clearPageNum() {
            this.pageNum_ = 0;
        }

        public static void invokeSetPageNum(AgentConfigOuterClass.GetAllAgentReq obj, int value) {
            obj.setPageNum(value);
        }

        public static void invokeClearPageNum(AgentConfigOuterClass.GetAllAgentReq obj) {
            obj.clearPageNum();
        }

        private void setPageSize(int value) {
            this.pageSize_ = value;
        }

        private void clearPageSize() {
            this.pageSize_ = 0;
        }

        public static void invokeSetPageSize(AgentConfigOuterClass.GetAllAgentReq obj, int value) {
            obj.setPageSize(value);
        }

        public static void invokeClearPageSize(AgentConfigOuterClass.GetAllAgentReq obj) {
            obj.clearPageSize();
        }

        private void setLanguage(String value) {
            value.getClass();
            this.language_ = value;
        }

        private void setLanguageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.language_ = value.toStringUtf8();
        }

        private void clearLanguage() {
            this.language_ = getDefaultInstance().getLanguage();
        }

        public static void invokeSetLanguage(AgentConfigOuterClass.GetAllAgentReq obj, String value) {
            obj.setLanguage(value);
        }

        public static void invokeSetLanguageBytes(AgentConfigOuterClass.GetAllAgentReq obj, ByteString value) {
            obj.setLanguageBytes(value);
        }

        public static void invokeClearLanguage(AgentConfigOuterClass.GetAllAgentReq obj) {
            obj.clearLanguage();
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.GetAllAgentReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentReq.Builder newBuilder() {
            return (AgentConfigOuterClass.GetAllAgentReq.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AgentConfigOuterClass.GetAllAgentReq.Builder newBuilder(AgentConfigOuterClass.GetAllAgentReq prototype) {
            return (AgentConfigOuterClass.GetAllAgentReq.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentConfigOuterClass.GetAllAgentReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private GetAllAgentReq() {}

        private static final AgentConfigOuterClass.GetAllAgentReq DEFAULT_INSTANCE = new GetAllAgentReq();

        static {
            GeneratedMessageLite.registerDefaultInstance(AgentConfigOuterClass.GetAllAgentReq.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser PARSER;

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new AgentConfigOuterClass.GetAllAgentReq();
                case 4:
                    return new AgentConfigOuterClass.GetAllAgentReq.Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0208", new Object[]{"channelId_", "pageNum_", "pageSize_", "language_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentConfigOuterClass.GetAllAgentReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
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
        public int getPageNum() {
            return this.pageNum_;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }

        @Override
        public String getLanguage() {
            return this.language_;
        }

        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(this.language_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.GetAllAgentReq, AgentConfigOuterClass.GetAllAgentReq.Builder> implements AgentConfigOuterClass.GetAllAgentReqOrBuilder {
            private Builder() {
                super(AgentConfigOuterClass.GetAllAgentReq.defaultInstance());
            }

            @Override
            public String getChannelId() {
                return ((AgentConfigOuterClass.GetAllAgentReq)this.instance).getChannelId();
            }

            @Override
            public ByteString getChannelIdBytes() {
                return ((AgentConfigOuterClass.GetAllAgentReq)this.instance).getChannelIdBytes();
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder setChannelId(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeSetChannelId((AgentConfigOuterClass.GetAllAgentReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder setChannelIdBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeSetChannelIdBytes((AgentConfigOuterClass.GetAllAgentReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder clearChannelId() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeClearChannelId((AgentConfigOuterClass.GetAllAgentReq)this.instance);
                return this;
            }

            @Override
            public int getPageNum() {
                return ((AgentConfigOuterClass.GetAllAgentReq)this.instance).getPageNum();
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder setPageNum(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeSetPageNum((AgentConfigOuterClass.GetAllAgentReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder clearPageNum() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeClearPageNum((AgentConfigOuterClass.GetAllAgentReq)this.instance);
                return this;
            }

            @Override
            public int getPageSize() {
                return ((AgentConfigOuterClass.GetAllAgentReq)this.instance).getPageSize();
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder setPageSize(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeSetPageSize((AgentConfigOuterClass.GetAllAgentReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder clearPageSize() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeClearPageSize((AgentConfigOuterClass.GetAllAgentReq)this.instance);
                return this;
            }

            @Override
            public String getLanguage() {
                return ((AgentConfigOuterClass.GetAllAgentReq)this.instance).getLanguage();
            }

            @Override
            public ByteString getLanguageBytes() {
                return ((AgentConfigOuterClass.GetAllAgentReq)this.instance).getLanguageBytes();
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder setLanguage(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeSetLanguage((AgentConfigOuterClass.GetAllAgentReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder setLanguageBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeSetLanguageBytes((AgentConfigOuterClass.GetAllAgentReq)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentReq.Builder clearLanguage() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentReq.invokeClearLanguage((AgentConfigOuterClass.GetAllAgentReq)this.instance);
                return this;
            }

            public Builder(int ignored) {
                this();
            }
        }
    }

    public interface GetAllAgentResOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getInfo();

        ByteString getInfoBytes();

        List<AgentConfigOuterClass.Agent> getAgentConfigsList();

        int getAgentConfigsCount();

        AgentConfigOuterClass.Agent getAgentConfigs(int index);

        int getCurrentPage();

        int getTotalPage();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GetAllAgentRes extends GeneratedMessageLite<AgentConfigOuterClass.GetAllAgentRes, AgentConfigOuterClass.GetAllAgentRes.Builder> implements GetAllAgentResOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        public static final int INFO_FIELD_NUMBER = 2;
        private String info_ = "";
        public static final int AGENTCONFIGS_FIELD_NUMBER = 3;
        private Internal.ProtobufList agentConfigs_;
        public static final int CURRENTPAGE_FIELD_NUMBER = 4;
        private int currentPage_;
        public static final int TOTALPAGE_FIELD_NUMBER = 5;
        private int totalPage_;

        public static AgentConfigOuterClass.GetAllAgentRes defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        public static void invokeSetCode(AgentConfigOuterClass.GetAllAgentRes obj, int value) {
            obj.setCode(value);
        }

        public static void invokeClearCode(AgentConfigOuterClass.GetAllAgentRes obj) {
            obj.clearCode();
        }

        private void setInfo(String value) {
            value.getClass();
            this.info_ = value;
        }

        private void setInfoBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.info_ = value.toStringUtf8();
        }

        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        public static void invokeSetInfo(AgentConfigOuterClass.GetAllAgentRes obj, String value) {
            obj.setInfo(value);
        }

        public static void invokeSetInfoBytes(AgentConfigOuterClass.GetAllAgentRes obj, ByteString value) {
            obj.setInfoBytes(value);
        }

        public static void invokeClearInfo(AgentConfigOuterClass.GetAllAgentRes obj) {
            obj.clearInfo();
        }

        private void setCurrentPage(int value) {
            this.currentPage_ = value;
        }

        private void clearCurrentPage() {
            this.currentPage_ = 0;
        }

        public static void invokeSetCurrentPage(AgentConfigOuterClass.GetAllAgentRes obj, int value) {
            obj.setCurrentPage(value);
        }

        public static void invokeClearCurrentPage(AgentConfigOuterClass.GetAllAgentRes obj) {
            obj.clearCurrentPage();
        }

        private void setTotalPage(int value) {
            this.totalPage_ = value;
        }

        private void clearTotalPage() {
            this.totalPage_ = 0;
        }

        public static void invokeSetTotalPage(AgentConfigOuterClass.GetAllAgentRes obj, int value) {
            obj.setTotalPage(value);
        }

        public static void invokeClearTotalPage(AgentConfigOuterClass.GetAllAgentRes obj) {
            obj.clearTotalPage();
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgentConfigOuterClass.GetAllAgentRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AgentConfigOuterClass.GetAllAgentRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgentConfigOuterClass.GetAllAgentRes.Builder newBuilder() {
            return (AgentConfigOuterClass.GetAllAgentRes.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static AgentConfigOuterClass.GetAllAgentRes.Builder newBuilder(AgentConfigOuterClass.GetAllAgentRes prototype) {
            return (AgentConfigOuterClass.GetAllAgentRes.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AgentConfigOuterClass.GetAllAgentRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private GetAllAgentRes() {
            this.info_ = "";
            this.agentConfigs_ = emptyProtobufList();
        }

        private static final AgentConfigOuterClass.GetAllAgentRes DEFAULT_INSTANCE = new GetAllAgentRes();

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
            switch(method.ordinal()) {
                case 3:
                    return new AgentConfigOuterClass.GetAllAgentRes();
                case 4:
                    return new Builder(0);
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u0004\u0002\u0208\u0003\u001b\u0004\u0004\u0005\u0004", new Object[]{"code_", "info_", "agentConfigs_", AgentConfigOuterClass.Agent.class, "currentPage_", "totalPage_"});
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(AgentConfigOuterClass.GetAllAgentRes.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile Parser PARSER;

        @Override
        public List<AgentConfigOuterClass.Agent> getAgentConfigsList() {
            return this.agentConfigs_;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        private void setAgentConfigs(int index, AgentConfigOuterClass.Agent value) {
            value.getClass();
            this.ensureAgentConfigsIsMutable();
            this.agentConfigs_.set(index, value);
        }

        private void addAgentConfigs(AgentConfigOuterClass.Agent value) {
            value.getClass();
            this.ensureAgentConfigsIsMutable();
            this.agentConfigs_.add(value);
        }

        private void addAgentConfigs(int index, AgentConfigOuterClass.Agent value) {
            value.getClass();
            this.ensureAgentConfigsIsMutable();
            this.agentConfigs_.add(index, value);
        }

        private void addAllAgentConfigs(Iterable<? extends AgentConfigOuterClass.Agent> values) {
            this.ensureAgentConfigsIsMutable();
            AbstractMessageLite.addAll(values, this.agentConfigs_);
        }

        private void clearAgentConfigs() {
            this.agentConfigs_ = emptyProtobufList();
        }

        private void removeAgentConfigs(int index) {
            this.ensureAgentConfigsIsMutable();
            this.agentConfigs_.remove(index);
        }

        public static void invokeSetAgentConfigs(AgentConfigOuterClass.GetAllAgentRes obj, int index, AgentConfigOuterClass.Agent value) {
            obj.setAgentConfigs(index, value);
        }

        public static void invokeAddAgentConfigs(AgentConfigOuterClass.GetAllAgentRes obj, AgentConfigOuterClass.Agent value) {
            obj.addAgentConfigs(value);
        }

        public static void invokeAddAllAgentConfigs(AgentConfigOuterClass.GetAllAgentRes obj, Iterable values) {
            obj.addAllAgentConfigs(values);
        }

        public static void invokeRemoveAgentConfigs(AgentConfigOuterClass.GetAllAgentRes obj, int index) {
            obj.removeAgentConfigs(index);
        }

        public static void invokeAddAgentConfigsAt(AgentConfigOuterClass.GetAllAgentRes obj, int index, AgentConfigOuterClass.Agent agent) {
            obj.addAgentConfigs(index, agent);
        }

        public static void invokeClearAgentConfigs(AgentConfigOuterClass.GetAllAgentRes obj) {
            obj.clearAgentConfigs();
        }

        @Override
        public int getCurrentPage() {
            return this.currentPage_;
        }

        @Override
        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(this.info_);
        }

        @Override
        public int getTotalPage() {
            return this.totalPage_;
        }

        @Override
        public String getInfo() {
            return this.info_;
        }

        public List<? extends AgentConfigOuterClass.AgentOrBuilder> getAgentConfigsOrBuilderList() {
            return this.agentConfigs_;
        }

        @Override
        public int getAgentConfigsCount() {
            return this.agentConfigs_.size();
        }

        @Override
        public AgentConfigOuterClass.Agent getAgentConfigs(int index) {
            return (AgentConfigOuterClass.Agent)this.agentConfigs_.get(index);
        }

        public AgentConfigOuterClass.AgentOrBuilder getAgentConfigsOrBuilder(int index) {
            return (AgentConfigOuterClass.AgentOrBuilder)this.agentConfigs_.get(index);
        }

        private void ensureAgentConfigsIsMutable() {
            Internal.ProtobufList tmp = this.agentConfigs_;
            if (!tmp.isModifiable()) {
                this.agentConfigs_ = mutableCopy(tmp);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AgentConfigOuterClass.GetAllAgentRes, AgentConfigOuterClass.GetAllAgentRes.Builder> implements AgentConfigOuterClass.GetAllAgentResOrBuilder {
            private Builder() {
                super(AgentConfigOuterClass.GetAllAgentRes.defaultInstance());
            }

            @Override
            public int getCode() {
                return ((AgentConfigOuterClass.GetAllAgentRes)this.instance).getCode();
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder setCode(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeSetCode((AgentConfigOuterClass.GetAllAgentRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder clearCode() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeClearCode((AgentConfigOuterClass.GetAllAgentRes)this.instance);
                return this;
            }

            @Override
            public String getInfo() {
                return ((AgentConfigOuterClass.GetAllAgentRes)this.instance).getInfo();
            }

            @Override
            public ByteString getInfoBytes() {
                return ((AgentConfigOuterClass.GetAllAgentRes)this.instance).getInfoBytes();
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder setInfo(String value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeSetInfo((AgentConfigOuterClass.GetAllAgentRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder setInfoBytes(ByteString value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeSetInfoBytes((AgentConfigOuterClass.GetAllAgentRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder clearInfo() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeClearInfo((AgentConfigOuterClass.GetAllAgentRes)this.instance);
                return this;
            }

            public List<AgentConfigOuterClass.Agent> getAgentConfigsList() {
                return Collections.unmodifiableList(((AgentConfigOuterClass.GetAllAgentRes)this.instance).getAgentConfigsList());
            }

            @Override
            public int getAgentConfigsCount() {
                return ((AgentConfigOuterClass.GetAllAgentRes)this.instance).getAgentConfigsCount();
            }

            @Override
            public AgentConfigOuterClass.Agent getAgentConfigs(int index) {
                return ((AgentConfigOuterClass.GetAllAgentRes)this.instance).getAgentConfigs(index);
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder setAgentConfigs(int index, AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeSetAgentConfigs((AgentConfigOuterClass.GetAllAgentRes)this.instance, index, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder setAgentConfigs(int index, AgentConfigOuterClass.Agent.Builder builderForValue) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeSetAgentConfigs((AgentConfigOuterClass.GetAllAgentRes)this.instance, index, (AgentConfigOuterClass.Agent)builderForValue.build());
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder addAgentConfigs(AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeAddAgentConfigs((AgentConfigOuterClass.GetAllAgentRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder addAgentConfigs(int index, AgentConfigOuterClass.Agent value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeAddAgentConfigsAt((AgentConfigOuterClass.GetAllAgentRes)this.instance, index, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder addAgentConfigs(AgentConfigOuterClass.Agent.Builder builderForValue) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeAddAgentConfigs((AgentConfigOuterClass.GetAllAgentRes)this.instance, (AgentConfigOuterClass.Agent)builderForValue.build());
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder addAgentConfigs(int index, AgentConfigOuterClass.Agent.Builder builderForValue) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeAddAgentConfigsAt((AgentConfigOuterClass.GetAllAgentRes)this.instance, index, (AgentConfigOuterClass.Agent)builderForValue.build());
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder addAllAgentConfigs(Iterable<? extends AgentConfigOuterClass.Agent> values) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeAddAllAgentConfigs((AgentConfigOuterClass.GetAllAgentRes)this.instance, values);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder clearAgentConfigs() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeClearAgentConfigs((AgentConfigOuterClass.GetAllAgentRes)this.instance);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder removeAgentConfigs(int index) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeRemoveAgentConfigs((AgentConfigOuterClass.GetAllAgentRes)this.instance, index);
                return this;
            }

            @Override
            public int getCurrentPage() {
                return ((AgentConfigOuterClass.GetAllAgentRes)this.instance).getCurrentPage();
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder setCurrentPage(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeSetCurrentPage((AgentConfigOuterClass.GetAllAgentRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder clearCurrentPage() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeClearCurrentPage((AgentConfigOuterClass.GetAllAgentRes)this.instance);
                return this;
            }

            @Override
            public int getTotalPage() {
                return ((AgentConfigOuterClass.GetAllAgentRes)this.instance).getTotalPage();
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder setTotalPage(int value) {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeSetTotalPage((AgentConfigOuterClass.GetAllAgentRes)this.instance, value);
                return this;
            }

            public AgentConfigOuterClass.GetAllAgentRes.Builder clearTotalPage() {
                this.copyOnWrite();
                AgentConfigOuterClass.GetAllAgentRes.invokeClearTotalPage((AgentConfigOuterClass.GetAllAgentRes)this.instance);
                return this;
            }

            public Builder(int ignored) {
                this();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AgentConfigOuterClass.GetAllAgentRes.class, DEFAULT_INSTANCE);
        }
    }

    public enum DepotType implements Internal.EnumLite {
        DEPOT(0),
        HOME(1),
        UNRECOGNIZED(-1);

        public static final int DEPOT_VALUE = 0;
        public static final int HOME_VALUE = 1;
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public DepotType findValueByNumber(int number) {
                return DepotType.forNumber(number);
            }
        };
        private final int value;

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DepotTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static DepotType valueOf(int number) {
            return forNumber(number);
        }

        public static DepotType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEPOT;
                case 1:
                    return HOME;
                default:
                    return null;
            }
        }

        DepotType(int value) {
            this.value = value;
        }

        public static final class DepotTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new DepotTypeVerifier();

            private DepotTypeVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return DepotType.forNumber(number) != null;
            }

        }

    }


    public enum OperateType implements Internal.EnumLite {
        ADD(0),
        DELETE(1),
        SORT(2),
        UNRECOGNIZED(-1);

        public static final int SORT_VALUE = 2;
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public OperateType findValueByNumber(int number) {
                return OperateType.forNumber(number);
            }
        };
        private final int value;
        public static final int DELETE_VALUE = 1;
        public static final int ADD_VALUE = 0;

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return OperateTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static OperateType valueOf(int number) {
            return forNumber(number);
        }

        public static OperateType forNumber(int value) {
            switch (value) {
                case 0:
                    return ADD;
                case 1:
                    return DELETE;
                case 2:
                    return SORT;
                default:
                    return null;
            }
        }


        OperateType(int value) {
            this.value = value;
        }

        public static final class OperateTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new OperateTypeVerifier();

            private OperateTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return OperateType.forNumber(number) != null;
            }
        }
    }

    public enum AgentType implements Internal.EnumLite {
        CHAT(0),
        DRAW(1),
        IMG_RECOGNITION(2),
        STT(3),
        STT_STREAM(4),
        TTS(5),
        TRANSLATE(6),
        MEETING(7),
        HEALTH(8),
        SETTING(99),
        UNRECOGNIZED(-1);

        public static final int SETTING_VALUE = 99;
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public AgentType findValueByNumber(int number) {
                return AgentType.forNumber(number);
            }
        };
        public static final int IMG_RECOGNITION_VALUE = 2;
        public static final int TRANSLATE_VALUE = 6;
        private final int value;
        public static final int HEALTH_VALUE = 8;
        public static final int DRAW_VALUE = 1;
        public static final int MEETING_VALUE = 7;
        public static final int TTS_VALUE = 5;
        public static final int STT_STREAM_VALUE = 4;
        public static final int CHAT_VALUE = 0;
        public static final int STT_VALUE = 3;

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AgentConfigOuterClass.AgentType.AgentTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static AgentType valueOf(int number) {
            return forNumber(number);
        }

        public static AgentType forNumber(int value) {
            switch (value) {
                case 0:
                    return CHAT;
                case 1:
                    return DRAW;
                case 2:
                    return AgentConfigOuterClass.AgentType.IMG_RECOGNITION;
                case 3:
                    return AgentConfigOuterClass.AgentType.STT;
                case 4:
                    return AgentConfigOuterClass.AgentType.STT_STREAM;
                case 5:
                    return AgentConfigOuterClass.AgentType.TTS;
                case 6:
                    return AgentConfigOuterClass.AgentType.TRANSLATE;
                case 7:
                    return AgentConfigOuterClass.AgentType.MEETING;
                case 8:
                    return AgentConfigOuterClass.AgentType.HEALTH;
                case 99:
                    return AgentConfigOuterClass.AgentType.SETTING;
                default:
                    return null;
            }
        }

        private AgentType(int value) {
            this.value = value;
        }

        public static final class AgentTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new AgentConfigOuterClass.AgentType.AgentTypeVerifier();

            private AgentTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return AgentConfigOuterClass.AgentType.forNumber(number) != null;
            }
        }
    }

    public enum PayType implements Internal.EnumLite {
        NUM(0),
        TIME(1),
        UNRECOGNIZED(-1);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public PayType findValueByNumber(int number) {
                return PayType.forNumber(number);
            }
        };
        public static final int TIME_VALUE = 1;
        private final int value;
        public static final int NUM_VALUE = 0;

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AgentConfigOuterClass.PayType.PayTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static PayType valueOf(int number) {
            return forNumber(number);
        }

        public static PayType forNumber(int value) {
            switch (value) {
                case 0:
                    return NUM;
                case 1:
                    return TIME;
                default:
                    return null;
            }
        }

        private PayType(int value) {
            this.value = value;
        }

        public static final class PayTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new AgentConfigOuterClass.PayType.PayTypeVerifier();

            private PayTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return AgentConfigOuterClass.PayType.forNumber(number) != null;
            }
        }
    }

    public enum MessageType implements Internal.EnumLite {
        TEXT_BLOCK_BYTES(0),
        TEXT_STREAM_BYTES(1),
        TEXT_STATIC_STREAM_BYTES(2),
        TEXT_LID(9),
        AUDIO_STREAM_BYTES(10),
        AUDIO_FILE_BYTES(11),
        AUDIO_FILE_URL(12),
        AUDIO_LID_BYTES(13),
        IMG_FILE_BYTES(20),
        IMG_FILE_URL(21),
        BILINGUAL_SENTENCE_END(90),
        BILINGUAL_REQUEST(99),
        STREAM_STOP(95),
        UNRECOGNIZED(-1);

        public static final int BILINGUAL_SENTENCE_END_VALUE = 90;
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public MessageType findValueByNumber(int number) {
                return MessageType.forNumber(number);
            }
        };
        public static final int TEXT_STREAM_BYTES_VALUE = 1;
        public static final int TEXT_BLOCK_BYTES_VALUE = 0;
        public static final int TEXT_STATIC_STREAM_BYTES_VALUE = 2;
        public static final int IMG_FILE_URL_VALUE = 21;
        public static final int AUDIO_FILE_BYTES_VALUE = 11;
        public static final int IMG_FILE_BYTES_VALUE = 20;
        public static final int BILINGUAL_REQUEST_VALUE = 99;
        public static final int AUDIO_LID_BYTES_VALUE = 13;
        public static final int TEXT_LID_VALUE = 9;
        public static final int STREAM_STOP_VALUE = 95;
        public static final int AUDIO_STREAM_BYTES_VALUE = 10;
        private final int value;
        public static final int AUDIO_FILE_URL_VALUE = 12;

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AgentConfigOuterClass.MessageType.MessageTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        @Deprecated
        public static MessageType valueOf(int number) {
            return forNumber(number);
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return TEXT_BLOCK_BYTES;
                case 1:
                    return TEXT_STREAM_BYTES;
                case 2:
                    return TEXT_STATIC_STREAM_BYTES;
                default:
                    switch (value) {
                        case 9:
                            return TEXT_LID;
                        case 10:
                            return AUDIO_STREAM_BYTES;
                        case 11:
                            return AUDIO_FILE_BYTES;
                        case 12:
                            return AUDIO_FILE_URL;
                        case 13:
                            return AUDIO_LID_BYTES;
                        default:
                            switch (value) {
                                case 20:
                                    return IMG_FILE_BYTES;
                                case 21:
                                    return IMG_FILE_URL;
                                default:
                                    switch (value) {
                                        case 90:
                                            return BILINGUAL_SENTENCE_END;
                                        case 91:
                                        case 92:
                                        case 93:
                                        case 94:
                                        default:
                                            return null;
                                        case 95:
                                            return STREAM_STOP;
                                        case 99:
                                            return BILINGUAL_REQUEST;
                                    }
                            }
                    }
            }
        }

        private MessageType(int value) {
            this.value = value;
        }

        public static final class MessageTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new AgentConfigOuterClass.MessageType.MessageTypeVerifier();

            private MessageTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return AgentConfigOuterClass.MessageType.forNumber(number) != null;
            }
        }
    }
}

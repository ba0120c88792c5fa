/*
 * Converts protobuf enums from the agentConfig and aiAgent messages into the SDK's own enums by
 * matching constant names. Each method switches over the incoming constant and maps the listed
 * names one to one. Every other constant falls to a default branch, so new or unrecognised proto
 * values still yield a usable SDK value instead of failing. Passing null throws
 * NullPointerException, because a Java switch on a null enum does.
 */
package com.peldenix.oa.core.data;

import agentConfig.AgentConfigOuterClass;

import aiAgent.AiAgent;

public final class ConvertEnumKt {
    /**
     * Three names map directly; any other message type, including text ones, becomes
     * TEXT_BLOCK_BYTES.
     */
    public static final InputType convertFromAgentConfigMessageTypeToInputType(AgentConfigOuterClass.MessageType messageType) {
        switch (messageType) {
            case AUDIO_FILE_BYTES:
                return InputType.AUDIO_FILE_BYTES;
            case IMG_FILE_URL:
                return InputType.IMG_FILE_URL;
            case AUDIO_FILE_URL:
                return InputType.AUDIO_FILE_URL;
            default:
                return InputType.TEXT_BLOCK_BYTES;
        }
    }

    /**
     * Nine agent types map by name; anything else, for example an unlisted proto constant, becomes
     * CHAT.
     */
    public static final AgentType convertFromAgentConfigType(AgentConfigOuterClass.AgentType agentType) {
        switch (agentType) {
            case STT:
                return AgentType.STT;
            case DRAW:
                return AgentType.DRAW;
            case IMG_RECOGNITION:
                return AgentType.IMG_RECOGNITION;
            case TTS:
                return AgentType.TTS;
            case STT_STREAM:
                return AgentType.STT_STREAM;
            case TRANSLATE:
                return AgentType.TRANSLATE;
            case SETTING:
                return AgentType.SETTING;
            case MEETING:
                return AgentType.MEETING;
            case HEALTH:
                return AgentType.HEALTH;
            default:
                return AgentType.CHAT;
        }
    }

    /**
     * Only TIME maps to TIME; every other pay type becomes NUM.
     */
    public static final PayType convertFromAgentPayType(AgentConfigOuterClass.PayType payType) {
        switch (payType) {
            case TIME:
                return PayType.TIME;
            default:
                return PayType.NUM;
        }
    }

    /**
     * Five formats map by name; any other format becomes TEXT.
     */
    public static final OutputFormat convertFromProtoFormat(AiAgent.MessageFormat messageFormat) {
        switch (messageFormat) {
            case OPUS:
                return OutputFormat.OPUS;
            case PCM:
                return OutputFormat.PCM;
            case OGG:
                return OutputFormat.OGG;
            case PNG:
                return OutputFormat.PNG;
            case JPEG:
                return OutputFormat.JPEG;
            default:
                return OutputFormat.TEXT;
        }
    }

    /**
     * This uses the aiAgent MessageType, not the agentConfig one. Five types map by name, and any
     * other becomes TEXT_STREAM_BYTES.
     */
    public static final OutputType convertFromProtoType(AiAgent.MessageType messageType) {
        switch (messageType) {
            case TEXT_STATIC_STREAM_BYTES:
                return OutputType.TEXT_STATIC_STREAM_BYTES;
            case AUDIO_FILE_BYTES:
                return OutputType.AUDIO_FILE_BYTES;
            case IMG_FILE_BYTES:
                return OutputType.IMG_FILE_BYTES;
            case TEXT_LID:
                return OutputType.TEXT_LID;
            case AUDIO_STREAM_BYTES:
                return OutputType.AUDIO_STREAM_BYTES;
            default:
                return OutputType.TEXT_STREAM_BYTES;
        }
    }

    /**
     * Five source types map by name; any other, for example an unlisted proto constant, becomes
     * AGENT.
     */
    public static final SourceType convertFromSourceType(AiAgent.SourceType sourceType) {
        switch (sourceType) {
            case STT:
                return SourceType.STT;
            case TTS:
                return SourceType.TTS;
            case AGENT_REASONING:
                return SourceType.AGENT_REASONING;
            case IMAGE_RECOGNITION:
                return SourceType.IMAGE_RECOGNITION;
            case FILE_RECOGNITION:
                return SourceType.FILE_RECOGNITION;
            default:
                return SourceType.AGENT;
        }
    }
}

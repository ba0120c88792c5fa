package ai;

/**
 * Names the AI feature an error belongs to: chat, ASR or AIGC.
 */
public enum AiErrorType {
    ERROR_TYPE_AI_CHAT,
    ERROR_TYPE_AI_ASR,
    ERROR_TYPE_AI_AIGC
}

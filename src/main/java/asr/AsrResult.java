package asr;

/**
 * One speech recognition result of the chat's voice question: the recognized text and its result
 * type ("final_result" marks the last result of an utterance; earlier ones are partial).
 */
public final class AsrResult {
    public String text = "";
    public String type = "";
}

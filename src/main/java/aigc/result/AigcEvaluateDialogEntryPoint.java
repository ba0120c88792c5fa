/*
 * Empty Hilt entry point; AigcEvaluateDialog casts its component to it on first attach.
 */
package aigc.result;

public interface AigcEvaluateDialogEntryPoint {
}

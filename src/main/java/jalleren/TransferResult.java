package jalleren;

/**
 * Common base type for transfer outcomes such as ProgressResult and ErrorResult.
 */
public abstract class TransferResult {
}

/*
 * Declares an interface with no members, so implementers supply no methods.
 */
package assist;

public interface AssistActionListener {
}

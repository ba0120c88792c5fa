/*
 * Abstract ConcurrentLinkedQueue subtype adding no members; all queue behavior is inherited.
 */
package app.download;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingQueue extends ConcurrentLinkedQueue {}

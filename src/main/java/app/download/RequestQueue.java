/*
 * Abstract, member-less ConcurrentLinkedQueue subtype; every queue operation comes from the parent
 * class.
 */
package app.download;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class RequestQueue extends ConcurrentLinkedQueue {}

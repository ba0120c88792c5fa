/*
 * Base type for chat updates; ChatCollector handles its EntityFinished and EntityChanged
 * subclasses.
 */
package app.chat;

public abstract class ChatEvent {

}

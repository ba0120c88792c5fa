/*
 * Common base type for the header, record and separator entries of the sport history list.
 */
package app.sport;

public abstract class SportHistoryItem
{
}

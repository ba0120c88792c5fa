/*
 * Base type for entities with a modification time, server id and sync flag.
 */
package entity;

abstract public class BaseEntity {
    abstract public long getLastModifyTime();

    public long serverId;

    public int syncFlag;
}
